/*
 * Filters directory listings for the file explorers. kind chooses whose extensions collection is
 * checked: 0 uses an ExplorerExport, 1 an ExportSaveClick's exporter, 2 an ExportDeleteClick's
 * exporter, and any other value an ExplorerImport. target must be the matching type, or the cast
 * throws ClassCastException.
 */
package app.zalrilor.listeners;

import com.Valrolio.zalrilor.ExplorerExport;
import com.Valrolio.zalrilor.ExplorerImport;

import java.io.File;
import java.io.FileFilter;

public final class FileExtensionFilter implements FileFilter {
    public final Object target;
    public final int kind;

    public FileExtensionFilter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean accept(File file) {
        String fileName = file.getName();
        boolean hasExtension;
        switch (this.kind) {
            case 0:
                ExplorerExport explorerExport = (ExplorerExport) this.target;
                // The extension is taken from the last dot and includes the dot, so "a.b.tfngh" is
                // tested as ".tfngh". The contains(".") check comes first because substring(-1)
                // would throw for a name with no dot.
                hasExtension = fileName.contains(".")
                        && explorerExport.extensions.contains(fileName.substring(fileName.lastIndexOf(".")));
                break;
            case 1:
                ExportSaveClick saveClick = (ExportSaveClick) this.target;
                hasExtension = fileName.contains(".")
                        && saveClick.exporter.extensions.contains(fileName.substring(fileName.lastIndexOf(".")));
                break;
            case 2:
                ExportDeleteClick deleteClick = (ExportDeleteClick) this.target;
                hasExtension = fileName.contains(".")
                        && deleteClick.exporter.extensions.contains(fileName.substring(fileName.lastIndexOf(".")));
                break;
            default:
                ExplorerImport explorerImport = (ExplorerImport) this.target;
                hasExtension = fileName.contains(".")
                        && explorerImport.extensions.contains(fileName.substring(fileName.lastIndexOf(".")));
                break;
        }
        // Directories and files with a listed extension pass
        return file.isDirectory() || hasExtension;
    }
}
