package com.Valrolio.zalrilor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.zalrilor.listeners.FileEntry;
import app.zalrilor.listeners.FileExtensionFilter;
import app.zalrilor.listeners.FileItemClickListener;
import app.zalrilor.listeners.FileListAdapter;
import app.zalrilor.listeners.ImportSaveClick;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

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

        // Only .tfngh files are listed unless the launching intent carries an EXTENSIONS list.
        extensions = new ArrayList<String>();
        extensions.add(".tfngh");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getStringArrayList("EXTENSIONS") != null) {
            extensions = bundle.getStringArrayList("EXTENSIONS");
        }

        currentDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        showDirectory(currentDir);
    }

    /**
     * Lists dir through the import filter: the parent entry first, then the folders, then the
     * files, each group in FileEntry's order. label holds the path that a click opens or picks.
     */
    public void showDirectory(File dir) {
        ArrayList<FileEntry> folders = new ArrayList<FileEntry>();
        ArrayList<FileEntry> files = new ArrayList<FileEntry>();
        for (File file : dir.listFiles(new FileExtensionFilter(3, this))) {
            if (file.isDirectory()) {
                folders.add(new FileEntry(file.getName(), "Folder", file.getAbsolutePath(), true, false));
            } else {
                files.add(new FileEntry(file.getName(), "File", file.getAbsolutePath(), false, false));
            }
        }
        Collections.sort(folders);
        Collections.sort(files);
        folders.addAll(files);
        folders.add(0, new FileEntry("..", "ParentDirectory", dir.getParent(), true, false));
        adapter = new FileListAdapter(this, folders);
        ((ListView) findViewById(R.id.importList)).setAdapter(adapter);
    }

    /**
     * Copies the bytes of source into target, replacing what target held.
     */
    public void copy(File source, File target) throws IOException {
        InputStream in = new FileInputStream(source);
        OutputStream out = new FileOutputStream(target);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        in.close();
        out.close();
    }
}
