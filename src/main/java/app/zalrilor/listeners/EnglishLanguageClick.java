/*
 * Click handler that switches the main screen to language index 0, in the same steps as the Arabic
 * and French handlers. It stores the index, reloads the strings, sets three button states and then
 * fills nine text views from the reloaded fields. The nine view-to-string pairs are the same in
 * all three language handlers, so a text view added to one must be added to the other two.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.ZalriLor;

public final class EnglishLanguageClick implements View.OnClickListener {
    public final ZalriLor activity;

    public EnglishLanguageClick(ZalriLor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ZalriLor host = this.activity;
        // The index is saved and the strings reloaded before any text is set, so the setText calls
        // run after loadStrings().
        host.languageIndex = 0;
        host.saveLanguage();
        host.loadStrings();
        host.helpPageButton.setEnabled(false);
        host.stageOneButton.setEnabled(true);
        // Only helpPageButton is disabled, and it goes with index 0.
        host.stageTwoButton.setEnabled(true);
        host.hintText.setText(host.helloClickText);
        host.labelText.setText(host.welcomeText);
        host.infoText.setText(host.welcomeArText);
        host.statusText.setText(host.welcomeApiText);
        host.titleText.setText(host.editDlgText);
        host.subtitleText.setText(host.editDlgSaveText);
        host.footerText.setText(host.dlgExportText);
        host.captionText.setText(host.dlgImportText);
        host.valueText.setText(host.allRightText);
    }
}
