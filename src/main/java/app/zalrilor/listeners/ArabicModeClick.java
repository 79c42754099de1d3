/*
 * Arabic layout switch, acting on flags, button backgrounds and keyboardMode held by the shared
 * ZalriLor activity. Every click first forces English and French off, so after a click here at
 * most the Arabic layout is on. A click while Arabic is on turns all three off and leaves
 * keyboardMode at 0. The English and French switches do the same for their own language, so
 * together they keep a single active layout.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

/**
 * Toggles the Arabic layout after resetting English and French. The *Selected flags are inverted,
 * as in the other switch handlers.
 */
public final class ArabicModeClick implements View.OnClickListener {

    public final ZalriLor zalriLor;

    public ArabicModeClick(ZalriLor zalriLor) {
        this.zalriLor = zalriLor;
    }

    @Override
    public void onClick(View view) {

        zalriLor.englishButton.setBackgroundResource(R.drawable.btnswifx);
        zalriLor.englishSelected = true;
        // These resets run on every click, even when English was already off, so the update call
        // gets false again.
        ZalriLor.updateEnglishKeys(zalriLor, false);

        zalriLor.frenchSelected = true;
        zalriLor.frenchButton.setBackgroundResource(R.drawable.btnapix);
        ZalriLor.updateFrenchKeys(zalriLor, false);

        // Turning Arabic on sets keyboardMode to 1; turning it off returns to mode 0.
        if (zalriLor.arabicSelected) {
            zalriLor.keyboardMode = 1;
            zalriLor.arabicButton.setBackgroundResource(R.drawable.btnswiarx);
            zalriLor.arabicSelected = false;
            ZalriLor.updateArabicKeys(zalriLor, true);

        } else {
            zalriLor.keyboardMode = 0;
            zalriLor.arabicButton.setBackgroundResource(R.drawable.btnswifarx);
            zalriLor.arabicSelected = true;
            ZalriLor.updateArabicKeys(zalriLor, false);
        }
    }
}
