package permissions;

import android.app.Activity;

/**
 * The app's permission request. Its code 2 is the only one ZalriLor.onRequestPermissionsResult
 * acts on.
 */
public final class PermissionRequester {

    public static void request(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 2);
    }
}
