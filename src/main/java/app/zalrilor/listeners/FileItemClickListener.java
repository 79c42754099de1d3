/*
 * Handles taps on entries in the export and import file explorers: kind 0 drives ExplorerExport
 * and any other value drives ExplorerImport. The tapped FileEntry is read from the explorer's
 * adapter list by position. A directory or hidden entry opens that folder. Tapping a file records
 * it, sets an OK result carrying its absolute path under "FILE_SELECTED", and updates the text
 * colour and buttons according to whether the name ends in ".tfngh".
 */
package app.zalrilor.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.Valrolio.zalrilor.ExplorerExport;
import com.Valrolio.zalrilor.ExplorerImport;
import com.Valrolio.zalrilor.R;

import java.io.File;

public final class FileItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int kind;

    public FileItemClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Red is the starting colour and stays for names without the .tfngh ending; the
        // matching-file and folder branches replace it.
        int color = Color.RED;
        switch (this.kind) {
            case 0:
                ExplorerExport explorerExport = (ExplorerExport) this.activity;
                FileEntry selectedEntry = (FileEntry) explorerExport.adapter.items.get(position);
                // Hidden entries are handled like directories and opened; the entry's label serves
                // as the path of the new File.
                if (selectedEntry.directory || selectedEntry.hidden) {
                    // currentDir is assigned before showDirectory receives it, so the explorer's
                    // stored folder matches the one shown.
                    explorerExport.showDirectory(explorerExport.currentDir = new File(selectedEntry.label));
                } else {
                    explorerExport.selectedFile = new File(selectedEntry.label);
                    Intent resultIntent = new Intent();
                    // The OK result is set for every file tap, including names that leave the
                    // buttons disabled.
                    resultIntent.putExtra("FILE_SELECTED", explorerExport.selectedFile.getAbsolutePath());
                    explorerExport.setResult(Activity.RESULT_OK, resultIntent);
                    Log.i("Zalrilor", "result ok");
                    String currentDir = String.valueOf(explorerExport.currentDir);
                    explorerExport.fileNameText.setText(explorerExport.selectedFile.getName());
                    // endsWith is case-sensitive. "words.tfngh" enables save and delete, becomes
                    // chosenFile and turns the text #483D8B, while "words.TFNGH" keeps red text
                    // and sets chosenFile to null.
                    if (explorerExport.selectedFile.getName().endsWith(".tfngh")) {
                        explorerExport.saveButton.setEnabled(true);
                        explorerExport.deleteButton.setEnabled(true);
                        explorerExport.chosenFile = explorerExport.selectedFile;
                        color = Color.parseColor("#483D8B");
                    } else {
                        explorerExport.saveButton.setEnabled(false);
                        explorerExport.deleteButton.setEnabled(false);
                        explorerExport.chosenFile = null;
                    }
                    explorerExport.fileNameText.setTextColor(color);
                }
                break;
            default:
                ExplorerImport explorerImport = (ExplorerImport) this.activity;
                FileEntry selectedFile = (FileEntry) explorerImport.adapter.items.get(position);
                // In import mode files come first; directory and hidden entries fall to the else
                // branch, which opens them.
                if (!selectedFile.directory && !selectedFile.hidden) {
                    explorerImport.selectedFile = new File(selectedFile.label);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("FILE_SELECTED", explorerImport.selectedFile.getAbsolutePath());
                    explorerImport.setResult(Activity.RESULT_OK, resultIntent);
                    Log.i("zalrilor", "result ok");

                    // dirPath and fileName stay on the explorer and are joined with a slash for
                    // the path text.
                    explorerImport.dirPath = String.valueOf(explorerImport.currentDir);
                    explorerImport.fileName = String.valueOf(explorerImport.selectedFile.getName());
                    explorerImport.pathText.setText(explorerImport.dirPath + "/" + explorerImport.fileName);

                    // A .tfngh name shows the db icon, enables import and colours the path
                    // #00FF66; any other file gets the other icon, disabled import and red text.
                    if (explorerImport.selectedFile.getName().endsWith(".tfngh")) {
                        explorerImport.fileIcon.setImageResource(R.drawable.db);
                        explorerImport.importButton.setEnabled(true);
                        color = Color.parseColor("#00FF66");
                        explorerImport.pathText.setTextColor(color);
                    } else {
                        explorerImport.fileIcon.setImageResource(R.drawable.other);
                        explorerImport.importButton.setEnabled(false);
                        explorerImport.pathText.setTextColor(color);
                    }
                } else {
                    // Opening a folder resets the selection display: import is disabled, the path
                    // shows "...", the icon is cleared with resource 0 and the text turns black.
                    explorerImport.currentDir = new File(selectedFile.label);
                    explorerImport.showDirectory(explorerImport.currentDir);
                    explorerImport.importButton.setEnabled(false);
                    explorerImport.pathText.setText("...");
                    explorerImport.fileIcon.setImageResource(0);
                    color = Color.BLACK;
                    explorerImport.pathText.setTextColor(color);
                }
        }
    }
}
