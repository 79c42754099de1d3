package sdk;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consentapi.DismissListener;

import p2.i_2;
import p2.l;
import p2.n_2;
import p2.o_2;

/**
 * Stand-in for the consent SDK's form: its content d, its factory e, the load listeners i that
 * wait for its page, its WebView, and the state of its one showing in a dialog.
 */
public final class ConsentDialogForm {
    public final Application application;
    public final l d;
    public final o_2 e;
    public final AtomicReference<i_2> i = new AtomicReference<>();
    public n_2 formView;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<DismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentDialogForm(Application application, l content) {
        this.application = application;
        d = content;
        e = new o_2(this);
    }
}
