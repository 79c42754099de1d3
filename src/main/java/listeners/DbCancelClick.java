/*
 * Only dismisses editDialog and changes no field of ZalriLor, so editDialog must exist when this
 * button is clicked.
 */
package listeners;

import android.view.View;

import com.Valrolio.zalrilor.ZalriLor;

/**
 * Cancel of the letter edit dialog: closes it without saving.
 */
public final class DbCancelClick implements View.OnClickListener {
    public final ZalriLor zalriLor;

    public DbCancelClick(ZalriLor zalriLor) {
        this.zalriLor = zalriLor;
    }

    @Override
    public void onClick(View view) {
        zalriLor.editDialog.dismiss();
    }
}
