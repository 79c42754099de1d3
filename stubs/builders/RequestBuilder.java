package builders;

/**
 * Stand-in for the ads SDK's ad request builder. With no ad server, the kind its caller gives
 * goes nowhere.
 */
public final class RequestBuilder {

    public RequestBuilder(int kind) {
    }
}
