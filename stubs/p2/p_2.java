package p2;

import sdk.ConsentDialogForm;

/**
 * Stand-in for the consent SDK's form client, the form's side of its page: told when the page has
 * loaded and when the page closes the form.
 */
public final class p_2 {
    public final ConsentDialogForm form;

    public p_2(ConsentDialogForm form) {
        this.form = form;
    }

    /**
     * Hands the form to its load listener, unless the load has already failed or been reported.
     */
    public final void onPageLoaded() {
        i_2 listeners = form.i.getAndSet(null);
        if (listeners != null) {
            listeners.a.onFormLoaded(form);
        }
    }

    /**
     * Closes the shown form's dialog and calls the dismiss listener.
     */
    public final void dismiss() {
        form.dialog.dismiss();
        form.application.unregisterActivityLifecycleCallbacks(form.lifecycleCallbacks.getAndSet(null));
        form.activityHolder.activity = null;
        form.dismissListener.getAndSet(null).onDismissed();
    }
}
