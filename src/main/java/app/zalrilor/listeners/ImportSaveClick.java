/*
 * Copies the file picked in the importer over the importer's target file, closing the database
 * helper first, shows a toast with the result or the I/O error message, and then finishes the
 * importer activity in either case.
 */
package app.zalrilor.listeners;

import android.view.View;
import android.widget.Toast;

import com.Valrolio.zalrilor.ExplorerImport;
import com.Valrolio.zalrilor.ZalriLor;

import java.io.File;
import java.io.IOException;

public final class ImportSaveClick implements View.OnClickListener {
    public final ExplorerImport importer;

    public ImportSaveClick(ExplorerImport ei) {
        importer = ei;
    }

    @Override
    public void onClick(View v) {
        File outFile = importer.targetFile;
        try {
            outFile.createNewFile();
            // Closed first, so that the main screen's next openDatabase reads the copied file.
            ZalriLor.instance.keyboardHelper.dbHelper.close();
            importer.copy(importer.selectedFile, outFile);
            Toast.makeText(ExplorerImport.activity, ZalriLor.dbImportedText,
                    Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            Toast.makeText(ExplorerImport.activity, e.getMessage().toString(),
                    Toast.LENGTH_LONG).show();

        }
        // finish runs after both outcomes, so a failed import still closes the importer.
        importer.finish();
    }
}
