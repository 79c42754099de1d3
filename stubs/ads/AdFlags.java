package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flags that a remote config can set. With no ad server there are no
 * remote values to fetch, so init() has nothing to do and every flag keeps its default.
 */
public final class AdFlags {
    public static final Flag backgroundLoading = new Flag(Boolean.FALSE);

    public static void init(Context context) {
    }
}
