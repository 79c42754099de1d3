package loading;

import android.content.Context;

import adcore.LoadRequest;
import ads.AppOpenLoader;

/**
 * Stand-in for the ads SDK's task that loads an app-open ad on a background thread. Its caller
 * gives it no ad unit, which the stand-in loader does not need.
 */
public final class BackgroundLoad implements Runnable {
    public final Context context;
    public final LoadRequest request;
    public final j2.a callback;

    public BackgroundLoad(Context context, LoadRequest request, j2.a callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new AppOpenLoader(context, null, request.payload, 1, callback).load();
    }
}
