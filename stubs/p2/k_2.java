package p2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's form loader: a provides the form builder, b holds the form
 * content once an update has fetched it.
 */
public final class k_2 {
    public final e0_2 a;
    public final AtomicReference<l> b = new AtomicReference<>();

    public k_2(d_2 component) {
        a = new e0_2(new androidx.activity.result.d_2(component));
    }
}
