package sdk;

import adcore.AdFailure;

/**
 * Stand-in for the ads SDK's callback for a full-screen ad's showing. The int is the kind its
 * subclass gives.
 */
public abstract class FullScreenAdCallback {

    public FullScreenAdCallback(int kind) {
    }

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdFailure adError);

    public abstract void onAdShowedFullScreenContent();
}
