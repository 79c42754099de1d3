package sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the consent SDK's watch on the activity a form is shown in: when that activity is
 * destroyed, the form's dialog is closed and the watch ends.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentDialogForm form;
    public final Activity activity;

    public FormLifecycleCallbacks(ConsentDialogForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dialog.dismiss();
            form.application.unregisterActivityLifecycleCallbacks(form.lifecycleCallbacks.getAndSet(null));
        }
    }

    @Override
    public final void onActivityCreated(Activity created, Bundle state) {
    }

    @Override
    public final void onActivityStarted(Activity started) {
    }

    @Override
    public final void onActivityResumed(Activity resumed) {
    }

    @Override
    public final void onActivityPaused(Activity paused) {
    }

    @Override
    public final void onActivityStopped(Activity stopped) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity saved, Bundle state) {
    }
}
