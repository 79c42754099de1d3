/*
 * Saves an edited entry. On click it builds a PronunEntry from the host's entryIndex, currentKey
 * and the edit field's text, and stores it as host.pendingRequest. It then shows a status toast in
 * the selected language and passes the entry to keyboardHelper for the active keyboardMode. Last,
 * it closes editDialog.
 */
package app.zalrilor.listeners;

import android.view.View;
import android.widget.Toast;

import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

import model.PronunEntry;

public final class ApplyClickListener implements View.OnClickListener {
    public final ZalriLor activity;

    public ApplyClickListener(ZalriLor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int messageId;
        ZalriLor host = this.activity;
        PronunEntry entry = new PronunEntry();
        // The entry is stored on the host before its fields are filled; updateEntry below reads
        // host.pendingRequest, which is this same object, so it sees the filled fields.
        host.pendingRequest = entry;
        entry.id = host.entryIndex;
        entry.name = host.currentKey;
        entry.value = host.dbEditField.getText().toString();
        // For a languageIndex outside 0 to 2, statusMessage is not set here, so the toast shows
        // whatever the host already held.
        switch (host.languageIndex) {
            case 0:
                messageId = R.string.updated;
                host.statusMessage = host.getString(messageId);
                break;
            case 1:
                messageId = R.string.updatedftar;
                host.statusMessage = host.getString(messageId);
                break;
            case 2:
                messageId = R.string.updatedft;
                host.statusMessage = host.getString(messageId);
                break;
        }
        Toast.makeText(ZalriLor.instance, host.statusMessage, Toast.LENGTH_SHORT).show();

        // keyboardMode picks both the mode passed to updateEntry and the button clicked twice
        // afterwards. For a value other than 0 to 2 nothing is saved, but the dialog below still
        // closes.
        switch (host.keyboardMode) {
            case 0:
                host.keyboardHelper.updateEntry(host.entryIndex, host.pendingRequest, 0);
                host.englishButton.performClick();
                host.englishButton.performClick();
                break;
            case 1:
                host.keyboardHelper.updateEntry(host.entryIndex, host.pendingRequest, 1);
                host.arabicButton.performClick();
                host.arabicButton.performClick();
                break;
            case 2:
                host.keyboardHelper.updateEntry(host.entryIndex, host.pendingRequest, 2);
                host.frenchButton.performClick();
                host.frenchButton.performClick();
                break;
        }
        host.editDialog.dismiss();
    }
}
