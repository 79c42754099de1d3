package j2;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point, which also serves as the base of its ad-load callbacks.
 * There is no ad server to reach, so initialising is done at once.
 */
public abstract class a {

    /**
     * Initialises the SDK for the given context and reports completion to the listener.
     */
    public static void B(Context context, Runnable listener) {
        listener.run();
    }

    /**
     * Called when a load fails.
     */
    public abstract void J(p1.k_2 loadError);

    /**
     * Called with the loaded ad.
     */
    public abstract void K(Object loaded);
}
