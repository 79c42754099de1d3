package p1;

/**
 * Stand-in for the ads SDK's load error; b is its message.
 */
public final class k_2 {
    public final String b;

    public k_2(String b) {
        this.b = b;
    }
}
