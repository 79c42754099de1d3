package j3;

/**
 * Stand-in for the consent SDK's request parameters, which are also their own builder: a is the
 * under-age flag, copied from the builder.
 */
public final class a {
    public boolean a;

    public a() {
    }

    public a(a builder) {
        this.a = builder.a;
    }
}
