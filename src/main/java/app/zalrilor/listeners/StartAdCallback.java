/*
 * Writes load results into the shared AppOpenAdManager: K stores the loaded object as appOpenAd,
 * clears isLoadingAd and records loadTime in epoch milliseconds, while J only clears isLoadingAd
 * and logs.
 */
package app.zalrilor.listeners;

import android.util.Log;

import java.util.Date;

public final class StartAdCallback extends j2.a {

    public final AppOpenAdManager holder;

    public StartAdCallback(AppOpenAdManager holder) {
        this.holder = holder;
    }

    @Override
    public final void J(p1.k_2 loadError) {
        // Handle the error.
        holder.isLoadingAd = false;
        Log.d("ADOnStartManage", "onAdFailedToLoad: " + loadError.b);
    }

    @Override
    public final void K(Object loaded) {
        m2.f_2 ad = (m2.f_2) loaded;
        holder.appOpenAd = ad;
        holder.isLoadingAd = false;
        holder.loadTime = (new Date()).getTime();
        Log.d("ADOnStartManage", "onAdLoaded.");
    }
}
