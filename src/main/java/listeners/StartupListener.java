package listeners;

import com.Valrolio.zalrilor.ZalriLor;

/**
 * Told by the ads SDK that its initialisation is complete. Only kind 1 is handed out, so nothing
 * depends on it.
 */
public final class StartupListener implements Runnable {

    public StartupListener(int kind) {
    }

    @Override
    public final void run() {
        // The SDK is ready, so the main screen's app-open ad can load.
        ZalriLor.instance.appOpenAdManager.loadAd(ZalriLor.instance);
    }
}
