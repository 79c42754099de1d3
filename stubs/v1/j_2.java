package v1;

import android.content.Context;

/**
 * Stand-in for the consent SDK's WebView settings of a form: a is the context its WebView is made
 * in.
 */
public final class j_2 {
    public final Context a;

    public j_2(Context a) {
        this.a = a;
    }
}
