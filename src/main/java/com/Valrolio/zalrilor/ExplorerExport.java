/*
 * Export screen activity. onCreate publishes itself in the static activity field and resolves the
 * database path. It then binds the views and gives each one its listener: save, delete through a
 * dialog, a touch listener with code 6 for share, and list clicks with mode 0. Last, it lists the
 * external storage root. The static helpers entries, extensionsOf and copy also serve
 * ExplorerImport, so changing them changes both screens. showDirectory is the only step here that
 * fills the list, and it swaps in a new adapter each time.
 */
package com.Valrolio.zalrilor;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.zalrilor.listeners.ExportDialogClick;
import app.zalrilor.listeners.ExportSaveClick;
import app.zalrilor.listeners.FileEntry;
import app.zalrilor.listeners.FileExtensionFilter;
import app.zalrilor.listeners.FileItemClickListener;
import app.zalrilor.listeners.FileListAdapter;
import app.zalrilor.listeners.HelpTouchListener;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Export screen. Browses the external storage for .tfngh files, saves a copy of the letter
 * database into the folder shown, deletes a picked copy and shares the database file.
 */
public class ExplorerExport extends Activity {
    /**
     * The running export screen; the listeners show their dialog and toasts on it.
     */
    public static ExplorerExport activity;
    /**
     * The folder of the last save.
     */
    public static File exportDir;

    public Dialog dialog;
    public Button confirmButton;
    public Button cancelButton;
    public Button saveButton;
    public Button deleteButton;
    public View shareButton;
    public EditText nameField;
    public TextView fileNameText;
    public File selectedFile;
    public File chosenFile;
    public String fileName;
    public ArrayList<String> extensions;
    public FileFilter fileFilter;
    public File currentDir;
    public FileListAdapter adapter;
    /**
     * The letter database, Zalrilor.db.
     */
    public File databaseFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explorer_export);
        // Set before any listener is built, so listeners reaching ExplorerExport.activity find
        // this screen; a newer export screen replaces it.
        activity = this;
        // getDatabasePath only builds the path under the app's database folder; it neither opens
        // nor creates the file.
        databaseFile = getDatabasePath("Zalrilor.db");

        nameField = (EditText) findViewById(R.id.exportName);
        fileNameText = (TextView) findViewById(R.id.exportFile);
        saveButton = (Button) findViewById(R.id.exportSave);
        deleteButton = (Button) findViewById(R.id.exportDelete);
        shareButton = findViewById(R.id.exportShare);
        saveButton.setOnClickListener(new ExportSaveClick(this));
        deleteButton.setOnClickListener(new ExportDialogClick(this));
        shareButton.setOnTouchListener(new HelpTouchListener(this, 6));
        ((ListView) findViewById(R.id.exportList)).setOnItemClickListener(new FileItemClickListener(this, 0));

        // Both are set before the first showDirectory, which passes fileFilter to entries.
        extensions = extensionsOf(this);
        fileFilter = new FileExtensionFilter(0, this);

        currentDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        showDirectory(currentDir);
    }

    /**
     * Lists dir through fileFilter.
     */
    public void showDirectory(File dir) {
        // A new adapter per call, so each listing is read afresh from disk.
        adapter = new FileListAdapter(this, entries(dir, fileFilter));
        ((ListView) findViewById(R.id.exportList)).setAdapter(adapter);
    }

    /**
     * The entries of dir that filter accepts: the parent entry first, then the folders, then the
     * files, each group in FileEntry's order. label holds the path that a click opens or picks.
     */
    static ArrayList<FileEntry> entries(File dir, FileFilter filter) {
        ArrayList<FileEntry> folders = new ArrayList<FileEntry>();
        ArrayList<FileEntry> files = new ArrayList<FileEntry>();
        for (File file : dir.listFiles(filter)) {
            if (file.isDirectory()) {
                folders.add(new FileEntry(file.getName(), "Folder", file.getAbsolutePath(), true, false));
            } else {
                files.add(new FileEntry(file.getName(), "File", file.getAbsolutePath(), false, false));
            }
        }
        // Each group is sorted on its own in FileEntry's order; the tests expect a.tfngh before
        // B.tfngh.
        Collections.sort(folders);
        Collections.sort(files);
        // Appending the files to the folder list puts every folder above every file.
        folders.addAll(files);
        // The parent entry is inserted after sorting, at index 0, so it heads the list even for an
        // empty folder. At the file system root getParent gives null, which then becomes this
        // entry's path. Example: sub holding only c.tfngh lists as "..", "c.tfngh".
        folders.add(0, new FileEntry("..", "ParentDirectory", dir.getParent(), true, false));
        return folders;
    }

    /**
     * ".tfngh", unless the launching intent of screen carries an EXTENSIONS list.
     */
    static ArrayList<String> extensionsOf(Activity screen) {
        Bundle bundle = screen.getIntent().getExtras();
        // A bundle without EXTENSIONS, or with null under that key, falls back to the one-entry
        // default; FileScreensTest passes .tfngh and .txt this way.
        if (bundle != null && bundle.getStringArrayList("EXTENSIONS") != null) {
            return bundle.getStringArrayList("EXTENSIONS");
        }
        ArrayList<String> extensions = new ArrayList<String>();
        extensions.add(".tfngh");
        return extensions;
    }

    /**
     * Copies the bytes of source into target, replacing what target held.
     */
    public static void copy(File source, File target) throws IOException {
        InputStream in = new FileInputStream(source);
        // FileOutputStream creates target or truncates it, so a shorter source leaves none of the
        // old bytes behind; the parent folder must already exist.
        OutputStream out = new FileOutputStream(target);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the file, which ends the loop; a 2500-byte file is written
        // as 1024, 1024 and 452 bytes.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        in.close();
        out.close();
    }
}
