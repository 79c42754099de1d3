package androidx.activity.result;

import p2.l;

/**
 * Stand-in for the consent SDK's form builder: e is the per-app component, f the content to build
 * from.
 */
public final class d_2 {
    public final p2.d_2 e;
    public l f;

    public d_2(p2.d_2 component) {
        e = component;
    }
}
