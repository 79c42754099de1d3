package ads;

import android.app.Activity;

import sdk.FullScreenAdCallback;

/**
 * Stand-in for the ads SDK's app-open ad.
 */
public abstract class StartupAd {

    public abstract void setFullScreenCallback(FullScreenAdCallback callback);

    public abstract void show(Activity activity);
}
