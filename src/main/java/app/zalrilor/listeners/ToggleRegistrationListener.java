/*
 * Flips the host's isLicensed flag on each click and writes the new value to regPrefs under
 * "twareg" with commit. Turning the flag off enables fourteen key buttons. Turning it on disables
 * the same fourteen and blanks their text.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.ZalriLor;

public final class ToggleRegistrationListener implements View.OnClickListener {
    public final ZalriLor activity;

    public ToggleRegistrationListener(ZalriLor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ZalriLor host = this.activity;
        // isLicensed is a Boolean object, so a null value makes booleanValue throw
        // NullPointerException before anything changes.
        if (host.isLicensed.booleanValue()) {
            host.isLicensed = Boolean.FALSE;
            // A new editor is taken on each click and kept on host.prefsEditor; commit writes the
            // value before returning.
            host.prefsEditor = host.regPrefs.edit();
            host.prefsEditor.putBoolean("twareg", false);
            host.prefsEditor.commit();
            host.keyButtonJt.setEnabled(true);
            host.keyButtonGt.setEnabled(true);
            host.keyButtonJhg.setEnabled(true);
            host.keyButtonQt.setEnabled(true);
            host.keyButtonHt.setEnabled(true);
            host.keyButtonKht.setEnabled(true);
            host.keyButtonKt.setEnabled(true);
            host.keyButtonNgt.setEnabled(true);
            host.keyButtonPt.setEnabled(true);
            host.keyButtonGht.setEnabled(true);
            host.keyButtonJdt.setEnabled(true);
            host.keyButtonZt.setEnabled(true);
            host.keyButtonYe.setEnabled(true);
            host.keyButtonOt.setEnabled(true);
        } else {
            // The enable branch above never sets text back, so buttons blanked here stay empty
            // until other code sets their labels.
            host.isLicensed = Boolean.TRUE;
            host.prefsEditor = host.regPrefs.edit();
            host.prefsEditor.putBoolean("twareg", true);
            host.prefsEditor.commit();
            host.keyButtonJt.setEnabled(false);
            host.keyButtonGt.setEnabled(false);
            host.keyButtonJhg.setEnabled(false);
            host.keyButtonQt.setEnabled(false);
            host.keyButtonHt.setEnabled(false);
            host.keyButtonKht.setEnabled(false);
            host.keyButtonKt.setEnabled(false);
            host.keyButtonNgt.setEnabled(false);
            host.keyButtonPt.setEnabled(false);
            host.keyButtonGht.setEnabled(false);
            host.keyButtonJdt.setEnabled(false);
            host.keyButtonZt.setEnabled(false);
            host.keyButtonYe.setEnabled(false);
            host.keyButtonOt.setEnabled(false);
            host.keyButtonJt.setText("");
            host.keyButtonGt.setText("");
            host.keyButtonJhg.setText("");
            host.keyButtonQt.setText("");
            host.keyButtonHt.setText("");
            host.keyButtonKht.setText("");
            host.keyButtonKt.setText("");
            host.keyButtonNgt.setText("");
            host.keyButtonPt.setText("");
            host.keyButtonGht.setText("");
            host.keyButtonJdt.setText("");
            host.keyButtonZt.setText("");
            host.keyButtonYe.setText("");
            host.keyButtonOt.setText("");
        }
    }
}
