package p2;

import android.content.Context;

/**
 * Stand-in for the consent SDK's provider of a form's WebView settings.
 */
public final class r_2 {
    public final Context context;

    public r_2(Context context) {
        this.context = context;
    }

    public final v1.j_2 d() {
        return new v1.j_2(context);
    }
}
