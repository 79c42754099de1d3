package sdk;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's hold on the activity a form is shown in.
 */
public final class ActivityHolder {
    public Activity activity;
}
