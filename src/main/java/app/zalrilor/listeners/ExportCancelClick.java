package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.ExplorerExport;

public final class ExportCancelClick implements View.OnClickListener {

    public final ExplorerExport exporter;

    public ExportCancelClick(ExplorerExport exp) {
        this.exporter = exp;
    }

    @Override
    public void onClick(View v) {
        // Closes without deleting and disables the delete button, as the delete path also does.
        this.exporter.dialog.dismiss();
        this.exporter.deleteButton.setEnabled(false);
    }
}
