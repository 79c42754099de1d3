/*
 * Handles the confirm button of the delete dialog built by ExportDialogClick: it deletes the
 * selected export file, refreshes the file list from the root of external storage, and reports the
 * outcome in a toast. Both branches close the dialog and disable the delete button.
 */
package app.zalrilor.listeners;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.Valrolio.zalrilor.ExplorerExport;
import com.Valrolio.zalrilor.ZalriLor;

import java.io.File;

public final class ExportDeleteClick implements View.OnClickListener {
    public final ExplorerExport exporter;

    public ExportDeleteClick(ExplorerExport exp) {
        this.exporter = exp;
    }

    @Override
    public void onClick(View v) {
        // Only files ending in ".tfngh" are deleted. Any other selection, or a file that could not
        // be deleted, just closes the dialog with a warning.
        if (this.exporter.selectedFile.getName().endsWith(".tfngh")
                && this.exporter.selectedFile.delete()) {

            this.exporter.nameField.setText("");
            // The filter is rebuilt only when the launching intent carries an "EXTENSIONS" list;
            // otherwise the exporter keeps its previous extensions and filter.
            Bundle bundle = this.exporter.getIntent().getExtras();
            if (bundle != null
                    && bundle.getStringArrayList("EXTENSIONS") != null) {
                this.exporter.extensions = bundle.getStringArrayList("EXTENSIONS");

                this.exporter.fileFilter = new FileExtensionFilter(2, this);
            }
            // Browsing restarts at the external storage root rather than in the folder that held
            // the deleted file.
            this.exporter.currentDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            this.exporter.showDirectory(this.exporter.currentDir);
            this.exporter.dialog.dismiss();
            Toast.makeText(ExplorerExport.activity, ZalriLor.fileDeletedText, Toast.LENGTH_LONG).show();
        } else {
            this.exporter.dialog.dismiss();
            Toast.makeText(ExplorerExport.activity, ZalriLor.notValidFileText, Toast.LENGTH_LONG).show();
        }
        this.exporter.deleteButton.setEnabled(false);
    }
}
