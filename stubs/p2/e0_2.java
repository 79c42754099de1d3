package p2;

/**
 * Stand-in for the consent SDK's provider of one object, which d() gives.
 */
public final class e0_2 {
    public final Object a;

    public e0_2(Object a) {
        this.a = a;
    }

    public final Object d() {
        return a;
    }
}
