package m2;

import android.app.Activity;

import ads.StartupAd;
import sdk.FullScreenAdCallback;

/**
 * Stand-in for the ads SDK's loaded app-open ad. With no ad server it has nothing to draw: show()
 * reports the ad as shown, and the ad stays on show until its callback hears of a dismissal.
 */
public final class f_2 extends StartupAd {
    public FullScreenAdCallback callback;

    @Override
    public final void setFullScreenCallback(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
    }
}
