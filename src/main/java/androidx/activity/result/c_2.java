/*
 * Attaches long-press listeners to keyboard buttons: d gives the key a ZalrilorLetterLongClick and
 * f gives it a ZalrilorExtraLongClick, each built from the activity and the key's index.
 */
package androidx.activity.result;

import android.widget.Button;

import app.zalrilor.listeners.ZalrilorExtraLongClick;
import app.zalrilor.listeners.ZalrilorLetterLongClick;

import com.Valrolio.zalrilor.ZalriLor;

/**
 * Wires the long press of the letter keys to the edit dialog.
 */
public final class c_2 {

    // Base keys, indices 0 to 29.
    public static void d(ZalriLor activity, int index, Button key) {
        // A view holds a single long-click listener, so calling this again on the same key
        // replaces the earlier one.
        key.setOnLongClickListener(new ZalrilorLetterLongClick(activity, index));
    }

    // The remaining keys, indices 0 to 20.
    public static void f(ZalriLor activity, int index, Button key) {
        key.setOnLongClickListener(new ZalrilorExtraLongClick(activity, index));
    }
}
