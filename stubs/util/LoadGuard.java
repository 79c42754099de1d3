package util;

import android.os.Looper;

/**
 * Stand-in for the ads SDK's check that an ad load starts on the main thread.
 */
public final class LoadGuard {

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Ads must be loaded on the main thread.");
        }
    }
}
