package app.zalrilor.listeners;

import android.app.Activity;
import android.util.Log;

import adcore.AdFailure;
import callbacks.ShowCallback;
import sdk.FullScreenAdCallback;

/**
 * Handles one showing of an app-open ad. Dismissal and show failure both clear the manager's
 * cached ad and start loading the next one.
 */
public final class AppOpenFullScreenCallback extends FullScreenAdCallback {

    public final AppOpenAdManager manager;
    public final ShowCallback callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, ShowCallback callback, Activity activity) {
        super(0);
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        Log.d("ADOnStartManage", "onAdDismissedFullScreenContent.");
        // appOpenAd is cleared before this call on purpose. Otherwise isAdAvailable() could still
        // return true and loadAd would return without loading.
        manager.loadAd(activity);
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure adError) {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        Log.d("ADOnStartManage", "onAdFailedToShowFullScreenContent: " + adError.message);
        // Same order as on dismissal: clear the ad first, then reload, so the load is not skipped.
        manager.loadAd(activity);
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Manager state is left alone here; it is reset only on dismissal or show failure.
        Log.d("ADOnStartManage", "onAdShowedFullScreenContent.");
    }
}
