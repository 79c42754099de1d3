/*
 * Import screen activity built like ExplorerExport and reusing its static helpers: extensionsOf
 * for the accepted extensions, entries for the sorted listing and copy for the byte copy. onCreate
 * publishes itself in activity and resolves the database path into targetFile. It binds the path
 * text, the icon and the import button with its listener, then lists the external storage root.
 * Unlike the export screen it keeps no filter field; instead it builds a FileExtensionFilter with
 * mode 3 on each showDirectory call.
 */
package com.Valrolio.zalrilor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.zalrilor.listeners.FileExtensionFilter;
import app.zalrilor.listeners.FileItemClickListener;
import app.zalrilor.listeners.FileListAdapter;
import app.zalrilor.listeners.ImportSaveClick;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Import screen. Browses the external storage for .tfngh files and copies the picked one over the
 * letter database.
 */
public class ExplorerImport extends Activity {
    /**
     * The running import screen; the import listener shows its toast on it.
     */
    public static ExplorerImport activity;

    /**
     * The letter database, Zalrilor.db, that an import replaces.
     */
    public File targetFile;
    public File selectedFile;
    public ArrayList<String> extensions;
    public File currentDir;
    public String dirPath;
    public String fileName;
    public TextView pathText;
    public ImageView fileIcon;
    public Button importButton;
    public FileListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explorer_import);
        activity = this;
        targetFile = getDatabasePath("Zalrilor.db");

        pathText = (TextView) findViewById(R.id.importPath);
        fileIcon = (ImageView) findViewById(R.id.importIcon);
        importButton = (Button) findViewById(R.id.importButton);
        importButton.setOnClickListener(new ImportSaveClick(this));
        ((ListView) findViewById(R.id.importList)).setOnItemClickListener(new FileItemClickListener(this, 1));

        // Set before the first listing; FileScreensTest adds .txt through the intent so that n.txt
        // appears in the list.
        extensions = ExplorerExport.extensionsOf(this);

        currentDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        showDirectory(currentDir);
    }

    /**
     * Lists dir through the import filter.
     */
    public void showDirectory(File dir) {
        // Each call reads dir afresh and replaces the adapter, so the list shows what is on disk
        // at that moment.
        adapter = new FileListAdapter(this, ExplorerExport.entries(dir, new FileExtensionFilter(3, this)));
        ((ListView) findViewById(R.id.importList)).setAdapter(adapter);
    }

    /**
     * Copies the bytes of source into target, replacing what target held.
     */
    public void copy(File source, File target) throws IOException {
        // Delegates to the export screen's copy, so both screens copy bytes the same way.
        ExplorerExport.copy(source, target);
    }
}
