package p1;

import android.content.Context;

/**
 * Stand-in for the ads SDK's banner view.
 */
public final class h_2 extends j_2 {

    public h_2(Context context) {
        super(context);
    }
}
