package androidx.lifecycle;

import android.util.Log;

/**
 * Stand-in for the failure listener ZalriLor hands the consent SDK: it logs the failure.
 */
public final class u_2 {

    public final void onFailure(String error) {
        Log.w("Consent", error);
    }
}
