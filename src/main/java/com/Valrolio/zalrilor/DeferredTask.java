/*
 * Runnable that dispatches on kind to one of two deferred actions on target. Each case casts
 * target, so target's type must match kind or the run throws ClassCastException. Any kind other
 * than 8 and 12 does nothing. ConsentTest finds pending time-outs in the main looper's queue by
 * kind 12 and reads the form from target.
 */
package com.Valrolio.zalrilor;

import p2.i_2;

import sdk.ConsentDialogForm;
import sdk.FormFailure;

/**
 * A deferred task of a kind on a target: 8 loads the banner of the ZalriLor target, 12 fails the
 * consent form target when its page has not loaded by then (the load time-out).
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((ZalriLor) target).loadAdView();
                return;
            case 12:
                // A loaded page has already taken the listeners out of the form, so then nothing
                // fails.
                i_2 listeners = ((ConsentDialogForm) target).i.getAndSet(null);
                if (listeners != null) {
                    // The failure carries code 4 and is only reported when the taken value was
                    // non-null.
                    listeners.b.onFailure(new FormFailure("The form's page did not load in time.", 4).toError());
                }
                return;
        }
    }
}
