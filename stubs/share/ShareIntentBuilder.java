package share;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for the support library's share-intent builder: holds a send intent, the context that
 * starts it, the chooser title, the address lists and the streams, and merges an address list into
 * the intent's string-array extra.
 */
public final class ShareIntentBuilder {
    public Intent intent;
    public Context context;
    public CharSequence chooserTitle;
    public ArrayList toAddresses;
    public ArrayList ccAddresses;
    public ArrayList bccAddresses;
    public ArrayList streams;

    public ShareIntentBuilder(Context context, int kind) {
        this.context = context;
        this.intent = new Intent(Intent.ACTION_SEND);
    }

    public final void combineArrayExtra(String extra, ArrayList addresses) {
        String[] current = intent.getStringArrayExtra(extra);
        int size = current != null ? current.length : 0;
        String[] combined = new String[size + addresses.size()];
        if (current != null) {
            System.arraycopy(current, 0, combined, 0, size);
        }
        for (int i = 0; i < addresses.size(); i++) {
            combined[size + i] = (String) addresses.get(i);
        }
        intent.putExtra(extra, combined);
    }
}
