package p2;

import androidx.lifecycle.u_2;

import consentapi.FormLoadListener;

/**
 * Stand-in for the consent SDK's pair of form load listeners: a on success, b on failure.
 */
public final class i_2 {
    public final FormLoadListener a;
    public final u_2 b;

    public i_2(FormLoadListener a, u_2 b) {
        this.a = a;
        this.b = b;
    }
}
