package p1;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's base banner view. d holds the banner's loaded ad; with no ad server,
 * load() answers at once and gives it one.
 */
public class j_2 extends FrameLayout {
    public final v1.e1_2 d = new v1.e1_2();

    public j_2(Context context) {
        super(context);
    }

    public final void load() {
        d.i = new v1.z_2();
    }
}
