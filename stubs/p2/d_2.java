package p2;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the consent SDK's per-app component, one for each application: e provides the form
 * loader and h the consent information, which share one requester.
 */
public final class d_2 {
    private static d_2 component;

    public final Application application;
    public final e0_2 e;
    public final e0_2 h;

    private d_2(Application application) {
        this.application = application;
        k_2 formLoader = new k_2(this);
        e = new e0_2(formLoader);
        h = new e0_2(new j0_2(application, new c1.k_2(formLoader)));
    }

    public static d_2 a(Context context) {
        Context application = context.getApplicationContext();
        if (component == null || component.application != application) {
            component = new d_2((Application) application);
        }
        return component;
    }
}
