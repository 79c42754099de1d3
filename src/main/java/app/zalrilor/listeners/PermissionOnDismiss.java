/*
 * When the dialog it is set on is dismissed, asks for write access to external storage through
 * PermissionRequester, with the main activity as the requesting context.
 */
package app.zalrilor.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.Valrolio.zalrilor.ZalriLor;

import permissions.PermissionRequester;

public final class PermissionOnDismiss implements DialogInterface.OnDismissListener {
    public final ZalriLor app;

    public PermissionOnDismiss(ZalriLor zalriLor) {
        app = zalriLor;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        String[] requested = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionRequester.request(app, requested);
    }
}
