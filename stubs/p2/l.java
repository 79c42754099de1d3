package p2;

/**
 * Stand-in for the consent SDK's form content: a is the base URL, b the HTML page.
 */
public final class l {
    public final String a;
    public final String b;

    public l(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
