/*
 * Opens an email app with a feedback message whose subject names the app and whose body is empty,
 * started from the activity held in app.
 */
package app.zalrilor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Valrolio.zalrilor.ZalriLor;

public final class EmailFeedbackClick implements View.OnClickListener {
    public final ZalriLor app;

    public EmailFeedbackClick(ZalriLor t) {
        this.app = t;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email, rather
        // than general sharing targets.
        Intent i = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "support@mail.example", null));
        i.putExtra(Intent.EXTRA_SUBJECT, "ZalriLor:");
        i.putExtra(Intent.EXTRA_TEXT, "");
        Intent chooser = Intent.createChooser(i, "Send email...");
        this.app.startActivity(chooser);
    }
}
