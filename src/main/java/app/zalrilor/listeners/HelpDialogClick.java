/*
 * Builds the help dialog on the main activity: it looks up the dialog's views into fields of app,
 * shows the app version, fills the text views after loading strings, and attaches listeners. The
 * three language buttons, five touch areas and the version label each get a listener that holds
 * app, and the dialog itself is kept in app.dialogView.
 */
package app.zalrilor.listeners;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

public final class HelpDialogClick implements View.OnClickListener {

    public final ZalriLor app;

    public HelpDialogClick(ZalriLor t) {
        this.app = t;
    }

    @Override
    public void onClick(View v) {

        this.app.dialogView = new Dialog(ZalriLor.instance);
        this.app.dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.app.dialogView.setContentView(R.layout.help);
        this.app.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Drawable d = new ColorDrawable(Color.BLACK);
        d.setAlpha(130);
        this.app.dialogView.getWindow().setBackgroundDrawable(d);
        // These lookups depend on the help layout set above; findViewById on the dialog before
        // setContentView would return null.
        this.app.stageTwoButton = this.app.dialogView.findViewById(R.id.button1);
        this.app.stageOneButton = this.app.dialogView.findViewById(R.id.Button02);
        this.app.helpPageButton = this.app.dialogView.findViewById(R.id.Button01);
        this.app.tubeLayout = this.app.dialogView.findViewById(R.id.laytube);
        this.app.tubeIconLayout = this.app.dialogView.findViewById(R.id.laytubei);
        this.app.twitterLayout = this.app.dialogView.findViewById(R.id.laytwit);
        this.app.paintLayout = this.app.dialogView.findViewById(R.id.laypaint);
        this.app.adsLayout = this.app.dialogView.findViewById(R.id.layadsab);
        this.app.hintText = this.app.dialogView.findViewById(R.id.TextView03);
        this.app.labelText = this.app.dialogView.findViewById(R.id.textView1);
        this.app.infoText = this.app.dialogView.findViewById(R.id.TextView02);
        this.app.statusText = this.app.dialogView.findViewById(R.id.TextView04);
        this.app.titleText = this.app.dialogView.findViewById(R.id.TextView06);
        this.app.subtitleText = this.app.dialogView.findViewById(R.id.TextView07);
        this.app.footerText = this.app.dialogView.findViewById(R.id.TextView09);
        this.app.captionText = this.app.dialogView.findViewById(R.id.TextView10);
        this.app.valueText = this.app.dialogView.findViewById(R.id.TextView15);
        this.app.versionText = this.app.dialogView.findViewById(R.id.textvers);
        // Reads the installed version name and shows it prefixed with "V "; if the package cannot
        // be found the stack trace is printed and the version label keeps its layout text.
        try {
            PackageInfo pi = this.app.getPackageManager().getPackageInfo(this.app.getPackageName(), 0);
            this.app.selectedText = pi.versionName;
            this.app.selectedIndex = 34;
            this.app.versionText.setText("V " + this.app.selectedText);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Tapping the version label runs IconTestListener with the same app.
        this.app.versionText.setOnClickListener(new IconTestListener(this.app));

        // loadStrings is called first so that the setText calls below read whatever values it
        // leaves in app's text fields.
        this.app.loadStrings();
        this.app.hintText.setText(this.app.helloClickText);
        this.app.labelText.setText(this.app.welcomeText);
        this.app.infoText.setText(this.app.welcomeArText);
        this.app.statusText.setText(this.app.welcomeApiText);
        this.app.titleText.setText(this.app.editDlgText);
        this.app.subtitleText.setText(this.app.editDlgSaveText);
        this.app.footerText.setText(this.app.dlgExportText);
        this.app.captionText.setText(this.app.dlgImportText);
        this.app.valueText.setText(this.app.allRightText);

        // Each of the values 0, 1 and 2 disables exactly one of the three buttons and enables the
        // other two; for example 1 disables stageOneButton. Any other value leaves all three as
        // the layout defines them.
        switch (this.app.languageIndex) {
            case 0:
                this.app.stageTwoButton.setEnabled(true);
                this.app.stageOneButton.setEnabled(true);
                this.app.helpPageButton.setEnabled(false);
                break;
            case 1:
                this.app.stageTwoButton.setEnabled(true);
                this.app.stageOneButton.setEnabled(false);
                this.app.helpPageButton.setEnabled(true);
                break;
            case 2:
                this.app.stageTwoButton.setEnabled(false);
                this.app.stageOneButton.setEnabled(true);
                this.app.helpPageButton.setEnabled(true);
                break;
        }
        // Each touch area gets its own HelpTouchListener, told apart by the numbers 1 to 5 passed
        // along with app.
        this.app.adsLayout.
                setOnTouchListener(
                        new HelpTouchListener(this.app, 1));
        this.app.tubeIconLayout.
                setOnTouchListener(
                        new HelpTouchListener(this.app, 2));
        this.app.twitterLayout.
                setOnTouchListener(
                        new HelpTouchListener(this.app, 3));
        this.app.paintLayout.
                setOnTouchListener(
                        new HelpTouchListener(this.app, 4));
        this.app.tubeLayout.
                setOnTouchListener(
                        new HelpTouchListener(this.app, 5));
        // helpPageButton is wired to EnglishLanguageClick, stageOneButton to ArabicLanguageClick
        // and stageTwoButton to FrenchLanguageClick; with the switch above, languageIndex 0
        // disables the English one, 1 the Arabic one and 2 the French one.
        this.app.helpPageButton.setOnClickListener(new EnglishLanguageClick(this.app));
        this.app.stageOneButton.setOnClickListener(new ArabicLanguageClick(this.app));
        this.app.stageTwoButton.setOnClickListener(new FrenchLanguageClick(this.app));
        // Replaces the semi-transparent black background set earlier, so the dialog shows over a
        // transparent window.
        this.app.dialogView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.app.dialogView.show();
    }
}
