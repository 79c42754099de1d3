package m2;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public final class d3_2 {

    /**
     * Logs a failed call to the SDK's remote side.
     */
    public static void g(Throwable error) {
        Log.w("Ads", "Remote call failed.", error);
    }
}
