/*
 * Runs when the ads SDK reports ready and loads the app-open ad through the static
 * ZalriLor.instance, which must be set by then.
 */
package listeners;

import com.Valrolio.zalrilor.ZalriLor;

/**
 * Told by the ads SDK that its initialisation is complete.
 */
public final class StartupListener implements Runnable {

    @Override
    public final void run() {
        // The SDK is ready, so the main screen's app-open ad can load.
        ZalriLor.instance.appOpenAdManager.loadAd(ZalriLor.instance);
    }
}
