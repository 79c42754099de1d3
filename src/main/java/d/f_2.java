package d;

import com.Valrolio.zalrilor.ZalriLor;

import p2.i_2;

import sdk.ConsentDialogForm;
import sdk.FormFailure;

/**
 * A deferred task of kind a on b: 8 loads the banner of the ZalriLor b, 12 fails the consent form
 * b when its page has not loaded by then (the load time-out).
 */
public final class f_2 implements Runnable {
    public final int a;
    public final Object b;

    public f_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (a) {
            case 8:
                ((ZalriLor) b).loadAdView();
                return;
            case 12:
                // A loaded page has already taken the listeners out of the form, so then nothing
                // fails.
                i_2 listeners = ((ConsentDialogForm) b).i.getAndSet(null);
                if (listeners != null) {
                    listeners.b.onFailure(new FormFailure("The form's page did not load in time.", 4).toError());
                }
                return;
        }
    }
}
