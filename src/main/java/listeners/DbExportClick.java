/*
 * Records in pendingAction which file screen a storage-permission grant should open, then asks
 * ZalriLor for the permission. When the permission is already held, it feeds
 * onRequestPermissionsResult a granted result itself, so both paths reach the screen through the
 * same code. FileScreensTest shows that code ignores other request codes.
 */
package listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.Valrolio.zalrilor.ZalriLor;

/**
 * Start of the file screens from the edit dialog: dbImportButton asks for the import screen
 * (pendingAction 0), any other button for the export screen (pendingAction 1).
 */
public final class DbExportClick implements View.OnClickListener {
    public final ZalriLor zalriLor;

    public DbExportClick(ZalriLor zalriLor) {
        this.zalriLor = zalriLor;
    }

    @Override
    public void onClick(View view) {
        // Compared by identity, so only that exact view selects the import screen; it is set
        // before the request because the result comes afterwards.
        zalriLor.pendingAction = view == zalriLor.dbImportButton ? 0 : 1;
        zalriLor.requestStoragePermission();
        // requestStoragePermission asks nothing when the permission is already held, so the
        // screen opens at once, as a granted request would open it.
        if (zalriLor.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            zalriLor.onRequestPermissionsResult(ZalriLor.PERMISSION_REQUEST_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }
}
