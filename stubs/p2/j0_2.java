package p2;

import android.content.Context;

import sdk.ConsentStore;

/**
 * Stand-in for the consent SDK's consent information: the requester b that updates it, and the
 * store that keeps the consent status.
 */
public final class j0_2 {
    public final c1.k_2 b;
    public final ConsentStore store;

    public j0_2(Context context, c1.k_2 requester) {
        b = requester;
        store = new ConsentStore(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }
}
