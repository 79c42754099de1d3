/*
 * Saves a copy of the app's database file into the folder the exporter is showing, under a name
 * taken from the name field, then reports success or the I/O error in a toast. After either
 * outcome it resets the browser to the external storage root and redisplays it, rebuilding the
 * file filter when the intent supplies extensions.
 */
package app.zalrilor.listeners;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.Valrolio.zalrilor.ExplorerExport;
import com.Valrolio.zalrilor.ZalriLor;

import java.io.File;
import java.io.IOException;

public final class ExportSaveClick implements View.OnClickListener {

    public final ExplorerExport exporter;

    public ExportSaveClick(ExplorerExport exp) {
        this.exporter = exp;
    }

    @Override
    public void onClick(View v) {
        // exportDir is static, so this folder is shared by every exporter instance until the next
        // save sets it again.
        ExplorerExport.exportDir = new File(exporter.currentDir, "");
        // An empty name falls back to "Zalrilor.tfngh". Otherwise the extension is appended, so
        // "notes" becomes "notes.tfngh".
        if (exporter.nameField.getText().length() == 0) {
            exporter.fileName = "Zalrilor.tfngh";
        } else {
            exporter.fileName = exporter.nameField.getText().toString()
                    + ".tfngh";
        }

        File outFile = new File(ExplorerExport.exportDir, exporter.fileName);

        try {
            outFile.createNewFile();
            exporter.copy(exporter.databaseFile, outFile);
            Toast.makeText(
                    ExplorerExport.activity,
                    ZalriLor.dbSavedText + "\n"
                            + exporter.currentDir,
                    Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(ExplorerExport.activity,
                    e.getMessage().toString(), Toast.LENGTH_LONG).show();

        }
        // The success toast has already read currentDir, so resetting currentDir below does not
        // change the folder it reports.
        Bundle bundle = exporter.getIntent().getExtras();
        if (bundle != null
                && bundle.getStringArrayList("EXTENSIONS") != null) {
            exporter.extensions = bundle.getStringArrayList("EXTENSIONS");
            exporter.fileFilter = new FileExtensionFilter(1, this);
        }
        exporter.currentDir = new File(Environment
                .getExternalStorageDirectory().getAbsolutePath());
        exporter.showDirectory(exporter.currentDir);
    }
}
