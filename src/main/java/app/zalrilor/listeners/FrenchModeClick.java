/*
 * French layout switch on the shared ZalriLor state. It forces English and Arabic off, then
 * toggles French. Turning French on records keyboardMode 2 and gives the button the btnbapiokx
 * background. Turning it off restores btnapix, the same background that the Arabic and English
 * switches give French when they reset it, so the off look matches whichever switch turned French
 * off.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

/**
 * Toggles the French layout and resets English and Arabic. The *Selected flags run inverted: true
 * goes with update…Keys(false) and false with update…Keys(true).
 */
public final class FrenchModeClick implements View.OnClickListener {

    public final ZalriLor zalriLor;

    public FrenchModeClick(ZalriLor zalriLor) {
        this.zalriLor = zalriLor;
    }

    @Override
    public void onClick(View view) {

        // The resets run on every click, even when English and Arabic are already off.
        zalriLor.englishButton.setBackgroundResource(R.drawable.btnswifx);
        zalriLor.englishSelected = true;
        ZalriLor.updateEnglishKeys(zalriLor, false);

        zalriLor.arabicButton.setBackgroundResource(R.drawable.btnswifarx);
        zalriLor.arabicSelected = true;
        ZalriLor.updateArabicKeys(zalriLor, false);

        // Turning French on sets keyboardMode to 2; turning it off returns to mode 0.
        if (zalriLor.frenchSelected) {
            zalriLor.keyboardMode = 2;
            zalriLor.frenchSelected = false;
            zalriLor.frenchButton.setBackgroundResource(R.drawable.btnbapiokx);
            ZalriLor.updateFrenchKeys(zalriLor, true);

        } else {
            zalriLor.keyboardMode = 0;
            zalriLor.frenchSelected = true;
            zalriLor.frenchButton.setBackgroundResource(R.drawable.btnapix);
            ZalriLor.updateFrenchKeys(zalriLor, false);
        }
    }
}
