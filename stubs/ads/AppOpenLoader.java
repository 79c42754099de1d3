package ads;

import android.content.Context;

import builders.RequestBuilder;

/**
 * Stand-in for the ads SDK's app-open ad loader. There is no ad server to send the context, ad
 * unit, request and kind to, so load() answers at once with a loaded ad.
 */
public final class AppOpenLoader {
    public final j2.a callback;

    public AppOpenLoader(Context context, String adUnitId, RequestBuilder payload, int kind, j2.a callback) {
        this.callback = callback;
    }

    public final void load() {
        callback.K(new m2.f_2());
    }
}
