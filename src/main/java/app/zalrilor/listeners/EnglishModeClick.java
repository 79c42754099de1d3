/*
 * English layout switch on the shared ZalriLor state. It forces Arabic and French off with the
 * same backgrounds, flags and update calls that the other switches use, then toggles English by
 * its inverted englishSelected flag. Because keyboardMode is written before any branch, turning
 * English on and turning it off both end in mode 0. The Arabic and French switches instead choose
 * the mode inside their branches.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

/**
 * Toggles the English layout after resetting Arabic and French. keyboardMode is set to 0 either
 * way, and English has no mode value of its own.
 */
public final class EnglishModeClick implements View.OnClickListener {

    public final ZalriLor zalriLor;

    public EnglishModeClick(ZalriLor zalriLor) {
        this.zalriLor = zalriLor;
    }

    @Override
    public void onClick(View view) {
        // No later step of this handler changes keyboardMode.
        zalriLor.keyboardMode = 0;

        zalriLor.arabicButton.setBackgroundResource(R.drawable.btnswifarx);
        zalriLor.arabicSelected = true;
        ZalriLor.updateArabicKeys(zalriLor, false);

        zalriLor.frenchSelected = true;
        zalriLor.frenchButton.setBackgroundResource(R.drawable.btnapix);
        ZalriLor.updateFrenchKeys(zalriLor, false);

        // false means English is now active: the flag is flipped and updateEnglishKeys gets true.
        if (zalriLor.englishSelected) {
            zalriLor.englishButton.setBackgroundResource(R.drawable.btnswix);
            zalriLor.englishSelected = false;
            ZalriLor.updateEnglishKeys(zalriLor, true);

        } else {
            zalriLor.englishButton.setBackgroundResource(R.drawable.btnswifx);
            zalriLor.englishSelected = true;
            ZalriLor.updateEnglishKeys(zalriLor, false);
        }
    }
}
