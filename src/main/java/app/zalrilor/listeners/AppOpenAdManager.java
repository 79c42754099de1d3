package app.zalrilor.listeners;

import android.app.Activity;

import java.util.Date;

import adcore.LoadRequest;
import ads.AdFlags;
import ads.AppOpenLoader;
import ads.BackgroundExecutors;
import ads.FeatureSwitches;
import ads.Flag;
import ads.StartupAd;
import builders.RequestBuilder;
import config.ConfigRegistry;
import loading.BackgroundLoad;
import util.LoadGuard;

/**
 * Holds at most one cached app-open ad, plus flags that keep loads from overlapping.
 */
public final class AppOpenAdManager {

    public StartupAd appOpenAd = null;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    public long loadTime = 0L;

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public final boolean isAdAvailable() {
        // 14400000 ms = 4 h × 3600 s × 1000 ms. An ad older than that counts as unavailable even
        // though appOpenAd is still set.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    /**
     * Request an ad.
     */
    public final void loadAd(Activity activity) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        // Set before the request is built, so any later call returns early. Nothing in this method
        // clears it again.
        isLoadingAd = true;

        RequestBuilder builder = new RequestBuilder(13);
        LoadRequest request = new LoadRequest(builder);
        StartAdCallback loadCallback = new StartAdCallback(this);
        if (activity == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        LoadGuard.check();
        AdFlags.init(activity);
        // The background pool is used only when both switches are true. In that case the direct
        // load below is skipped; otherwise the load starts on the calling thread.
        if ((Boolean) FeatureSwitches.backgroundLoad.value()) {
            Flag flag = AdFlags.backgroundLoading;
            if ((Boolean) ConfigRegistry.instance.reader.read(flag)) {
                BackgroundExecutors.pool.execute(new BackgroundLoad(activity, request, loadCallback));
                return;
            }
        }
        new AppOpenLoader(activity, "ca-app-pub-0000000000000000/0000000000", request.payload, 1, loadCallback).load();
    }

    /**
     * Shows the ad over the activity if one is available; otherwise loads one.
     */
    public final void showAdIfAvailable(Activity activity) {
        // An ad already on show is not shown again.
        if (isShowingAd) {
            return;
        }
        if (!isAdAvailable()) {
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenCallback(new AppOpenFullScreenCallback(this, null, activity));
        // Raised before show(), so a dismissal or failure reported during show() can clear it.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
