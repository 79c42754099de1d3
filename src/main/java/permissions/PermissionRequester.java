/*
 * Wraps Activity.requestPermissions with ZalriLor.PERMISSION_REQUEST_CODE, so results reach the
 * activity's onRequestPermissionsResult under that code, 2 in FileScreensTest.
 */
package permissions;

import android.app.Activity;

import com.Valrolio.zalrilor.ZalriLor;

/**
 * The app's permission request, under the only code that ZalriLor.onRequestPermissionsResult acts
 * on.
 */
public final class PermissionRequester {

    public static void request(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, ZalriLor.PERMISSION_REQUEST_CODE);
    }
}
