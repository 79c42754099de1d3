package builders;

/**
 * Stand-in for the ads SDK's ad request builder; kind is the value its caller gives.
 */
public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
