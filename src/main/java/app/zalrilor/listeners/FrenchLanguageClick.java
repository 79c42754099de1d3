/*
 * Sets languageIndex to 2 and calls saveLanguage and loadStrings before any view is touched, so
 * the nine setText calls read the strings that were just loaded. Afterwards stageTwoButton is the
 * one disabled button, just as Arabic disables stageOneButton and English disables helpPageButton.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.ZalriLor;

/**
 * Switches the help dialog to language 2. It only works after HelpDialogClick has bound the
 * buttons and text views updated here.
 */
public final class FrenchLanguageClick implements View.OnClickListener {
    public final ZalriLor app;

    public FrenchLanguageClick(ZalriLor t) {
        this.app = t;
    }

    @Override
    public void onClick(View arg0) {
        this.app.languageIndex = 2;
        this.app.saveLanguage();
        this.app.loadStrings();
        // These are the same enabled states as case 2 in HelpDialogClick, where only this button
        // is disabled.
        this.app.stageTwoButton.setEnabled(false);
        this.app.stageOneButton.setEnabled(true);
        this.app.helpPageButton.setEnabled(true);
        // These are the same nine field-to-view pairs as in the English and Arabic handlers; a
        // view added here must be added there too.
        this.app.hintText.setText(this.app.helloClickText);
        this.app.labelText.setText(this.app.welcomeText);
        this.app.infoText.setText(this.app.welcomeArText);
        this.app.statusText.setText(this.app.welcomeApiText);
        this.app.titleText.setText(this.app.editDlgText);
        this.app.subtitleText.setText(this.app.editDlgSaveText);
        this.app.footerText.setText(this.app.dlgExportText);
        this.app.captionText.setText(this.app.dlgImportText);
        this.app.valueText.setText(this.app.allRightText);
    }
}
