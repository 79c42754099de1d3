/*
 * Builds and shows a title-less dialog over the exporter and wires its two buttons to
 * ExportDeleteClick and ExportCancelClick, which both dismiss exporter.dialog. The new dialog is
 * stored on the exporter before those listeners are attached, so they close this same instance.
 */
package app.zalrilor.listeners;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.Valrolio.zalrilor.ExplorerExport;
import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

/**
 * Shows the confirmation dialog for deleting the selected file.
 */
public final class ExportDialogClick implements View.OnClickListener {
    public final ExplorerExport exporter;

    public ExportDialogClick(ExplorerExport exp) {
        this.exporter = exp;
    }

    @Override
    public void onClick(View v) {
        exporter.dialog = new Dialog(ExplorerExport.activity);
        exporter.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exporter.dialog.setContentView(R.layout.dlgconf);
        // The exporter activity is switched to portrait orientation as the dialog is built.
        exporter.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Drawable d = new ColorDrawable(Color.BLACK);
        d.setAlpha(130);
        // This semi-transparent black background is replaced by a transparent one just before
        // show, so only the later setting is in effect when the dialog appears.
        exporter.dialog.getWindow().setBackgroundDrawable(d);
        exporter.confirmButton = exporter.dialog.findViewById(R.id.button1);
        exporter.cancelButton = exporter.dialog.findViewById(R.id.button2);
        ((TextView) exporter.dialog.findViewById(R.id.textView1)).setText(ZalriLor.deleteConfirmText);
        exporter.confirmButton.setOnClickListener(new ExportDeleteClick(exporter));
        exporter.cancelButton.setOnClickListener(new ExportCancelClick(exporter));
        exporter.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exporter.dialog.show();
    }
}
