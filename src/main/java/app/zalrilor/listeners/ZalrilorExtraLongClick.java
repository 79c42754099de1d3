/*
 * Handles long presses on a set of keys, with each listener fixed to one index. Every arm does the
 * same three steps with its own values: it stores a fixed string in the activity's currentKey,
 * calls ZalriLor.showDbEditDialog, and then sets dbImportButton's background to a drawable for
 * that key. Indexes 0 to 19 have their own key and drawable, and any other index, negative ones
 * included, takes the default arm. Each arm returns true, so the long press is consumed and no
 * click follows.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

public final class ZalrilorExtraLongClick implements View.OnLongClickListener {

    /**
     * Chosen once in the constructor, it picks the key and drawable for every long press on this
     * listener.
     */
    public final int index;
    public final ZalriLor zalriLor;

    public ZalrilorExtraLongClick(ZalriLor zalriLor, int index) {
        this.index = index;
        this.zalriLor = zalriLor;
    }

    @Override
    public final boolean onLongClick(View view) {

        // currentKey is written before showDbEditDialog is called, so the field holds the new key
        // for the whole call. The button background changes only after that call returns.
        switch (this.index) {
            // An arm's key string and drawable name do not follow from one another, so a new or
            // changed arm needs both set by hand.
            case 0:
                zalriLor.currentKey = "ltrkh";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yakh);
                return true;
            case 1:
                zalriLor.currentKey = "ltrsh";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yash);
                return true;
            case 2:
                zalriLor.currentKey = "ltrch";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yach);
                return true;
            case 3:
                zalriLor.currentKey = "ltrv";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yaddd);
                return true;
            case 4:
                zalriLor.currentKey = "ltrb";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yab);
                return true;
            // Key case matters: this key has a capital letter where the neighbouring arms' keys
            // are all lower case, so copy it exactly.
            case 5:
                zalriLor.currentKey = "ltrBb";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yabb);
                return true;
            case 6:
                zalriLor.currentKey = "ltrn";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yan);
                return true;
            case 7:
                zalriLor.currentKey = "ltrjt";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yajt);
                return true;
            case 8:
                zalriLor.currentKey = "ltrgt";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yagnt);
                return true;
            case 9:
                zalriLor.currentKey = "ltrjhg";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yajhgr);
                return true;
            case 10:
                zalriLor.currentKey = "ltrqt";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yaqt);
                return true;
            case 11:
                zalriLor.currentKey = "ltrht";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yaht);
                return true;
            // This key differs from case 0's only by a final letter; every arm's key string is
            // distinct from every other.
            case 12:
                zalriLor.currentKey = "ltrkht";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yakht);
                return true;
            case 13:
                zalriLor.currentKey = "ltrkt";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yakt);
                return true;
            case 14:
                zalriLor.currentKey = "ltrngt";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yangt);
                return true;
            case 15:
                zalriLor.currentKey = "ltrpt";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yapt);
                return true;
            case 16:
                zalriLor.currentKey = "ltrght";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yaght);
                return true;
            case 17:
                zalriLor.currentKey = "ltrjdt";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yadjad);
                return true;
            case 18:
                zalriLor.currentKey = "ltrzt";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yazth);
                return true;
            case 19:
                zalriLor.currentKey = "ltrye";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yeinjr);
                return true;
            // Reached for 20 and above and for negative indexes. ClearTextClick resets currentKey
            // to an empty string, so the key set here lasts until the next long press or clear.
            default:
                zalriLor.currentKey = "ltrot";
                ZalriLor.showDbEditDialog(zalriLor);
                zalriLor.dbImportButton.setBackgroundResource(R.drawable.yojr);
                return true;
        }
    }
}
