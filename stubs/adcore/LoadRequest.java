package adcore;

import builders.RequestBuilder;

/**
 * Stand-in for the ads SDK's ad request; payload is what a loader is sent.
 */
public final class LoadRequest {
    public final RequestBuilder payload;

    public LoadRequest(RequestBuilder builder) {
        this.payload = builder;
    }
}
