/*
 * Handles touches on the help screen's buttons and on the export screen's share button, one switch
 * arm per index. Each arm shows a pressed drawable on ACTION_DOWN. On ACTION_UP it restores the
 * normal drawable and does the button's action: hiding the note and saving a preference, opening
 * the store page or a link held by the activity, sharing the app's store link through a chooser,
 * or sharing the database file. Every path returns true, so this listener consumes each touch.
 */
package app.zalrilor.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.Valrolio.zalrilor.ExplorerExport;
import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

import share.ShareIntentBuilder;

import java.util.ArrayList;

/**
 * Touch handler for several buttons, chosen by index. Indexes 0 to 5 cast the activity to ZalriLor
 * and any other index casts it to ExplorerExport. A mismatched activity throws ClassCastException
 * on the first touch.
 */
public final class HelpTouchListener implements View.OnTouchListener {

    /**
     * Fixed at construction, so every touch seen by this listener runs the same switch arm.
     */
    public final int index;
    public final Activity activity;

    public HelpTouchListener(Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Check event code
        // 0 = ACTION_DOWN (User touch the screen)
        // 1 = ACTION_UP (User stop touching the screen)

        switch (this.index) {

            // -------------------- closeNoteLayout --------------------
            case 0:
                // Only down (0) and up (1) are acted on; move, cancel and other actions change
                // nothing but are still consumed.
                if (event.getAction() == 0) {
                    ((ZalriLor) activity).closeNoteLayout.setBackgroundResource(R.drawable.clsntk);

                } else if (event.getAction() == 1) {
                    ZalriLor zalriLor = (ZalriLor) activity;
                    zalriLor.closeNoteLayout.setBackgroundResource(R.drawable.clsnt);
                    zalriLor.noteLayout.setVisibility(View.INVISIBLE);
                    // A fresh editor is stored in the activity's shared prefsEditor field, and
                    // commit() writes ihlp = 5 synchronously before the touch returns.
                    zalriLor.prefsEditor = zalriLor.helpPrefs.edit();
                    zalriLor.prefsEditor.putInt("ihlp", 5);
                    zalriLor.prefsEditor.commit();
                }
                return true;
            // -------------------- adsLayout --------------------
            case 1:
                if (event.getAction() == 0) {
                    ((ZalriLor) activity).adsLayout.setBackgroundResource(R.drawable.adsk);
                } else if (event.getAction() == 1) {
                    ZalriLor zalriLor = (ZalriLor) activity;
                    zalriLor.adsLayout.setBackgroundResource(R.drawable.ads);

                    // The market scheme goes to an installed store app. When none handles it,
                    // startActivity throws ActivityNotFoundException and the same proPackage id is
                    // opened as a store web page instead.
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + ((ZalriLor) activity).proPackage)));
                        return true;
                    } catch (ActivityNotFoundException e) {
                        zalriLor.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + zalriLor.proPackage)));
                        return true;
                    }
                }
                return true;
            // -------------------- tubeIconLayout --------------------
            case 2:
                if (event.getAction() == 0) {
                    ((ZalriLor) activity).tubeIconLayout.setBackgroundResource(R.drawable.tubeik);
                } else if (event.getAction() == 1) {
                    ZalriLor zalriLor = (ZalriLor) activity;
                    zalriLor.tubeIconLayout.setBackgroundResource(R.drawable.tubei);

                    // The link is the activity's youtubeText as it stands. The twitter and paint
                    // arms below follow the same pattern with their own fields, and none of them
                    // has a fallback like case 1.
                    zalriLor.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(zalriLor.youtubeText)));
                }
                return true;
            // -------------------- twitterLayout --------------------
            case 3:
                if (event.getAction() == 0) {
                    ((ZalriLor) activity).twitterLayout.setBackgroundResource(R.drawable.twitk);
                } else if (event.getAction() == 1) {
                    ZalriLor zalriLor = (ZalriLor) activity;
                    zalriLor.twitterLayout.setBackgroundResource(R.drawable.twit);

                    zalriLor.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(zalriLor.twitterText)));
                }
                return true;
            // -------------------- paintLayout --------------------
            case 4:
                if (event.getAction() == 0) {
                    ((ZalriLor) activity).paintLayout.setBackgroundResource(R.drawable.paintk);
                } else if (event.getAction() == 1) {
                    ZalriLor zalriLor = (ZalriLor) activity;
                    zalriLor.paintLayout.setBackgroundResource(R.drawable.paint);

                    zalriLor.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(zalriLor.paintText)));
                }
                return true;
            // -------------------- share area (tubeLayout) --------------------
            case 5:
                if (event.getAction() == 0) {
                    ((ZalriLor) activity).tubeLayout.setBackgroundResource(R.drawable.tubeclck);
                } else if (event.getAction() == 1) {
                    ZalriLor zalriLor = (ZalriLor) activity;
                    zalriLor.tubeLayout.setBackgroundResource(R.drawable.tube);

                    // The steps below fill the builder's intent, fold in any address lists and
                    // streams, and then start a chooser. With nothing but the text set, the result
                    // is a plain-text SEND.
                    ShareIntentBuilder builder = new ShareIntentBuilder(zalriLor, 1);
                    // The builder's own intent is edited in place, so every change below is what
                    // the chooser receives.
                    Intent chooseIntent = (Intent) builder.intent;

                    chooseIntent.setType("text/plain");
                    builder.chooserTitle = "Chooser title";
                    // The shared text is a store link for this app's own package name, not for
                    // proPackage.
                    chooseIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) ("http://play.google.com/store/apps/details?id=" + zalriLor.getPackageName()));

                    Context mContext = (Context) builder.context;
                    ArrayList to = (ArrayList) builder.toAddresses;
                    // Each address list that is set is passed to combineArrayExtra under its email
                    // extra and then cleared on the builder; a null list is skipped.
                    if (to != null) {
                        builder.combineArrayExtra(Intent.EXTRA_EMAIL, to);
                        builder.toAddresses = null;
                    }
                    ArrayList cc = (ArrayList) builder.ccAddresses;
                    if (cc != null) {
                        builder.combineArrayExtra(Intent.EXTRA_CC, cc);
                        builder.ccAddresses = null;
                    }
                    ArrayList bcc = (ArrayList) builder.bccAddresses;
                    if (bcc != null) {
                        builder.combineArrayExtra(Intent.EXTRA_BCC, bcc);
                        builder.bccAddresses = null;
                    }
                    ArrayList uris = (ArrayList) builder.streams;
                    // When streams is null or holds one URI, SEND is used; two or more, for
                    // example three URIs, give SEND_MULTIPLE carrying the whole list.
                    boolean needsSendMultiple = uris != null && uris.size() > 1;
                    if (!needsSendMultiple) {
                        chooseIntent.setAction("android.intent.action.SEND");
                        if (uris != null && !uris.isEmpty()) {
                            chooseIntent.putExtra("android.intent.extra.STREAM", (Parcelable) uris.get(0));
                        } else {
                            // With no stream, any stream extra, clip data and read grant are
                            // cleared, so the target receives text alone.
                            chooseIntent.removeExtra("android.intent.extra.STREAM");
                            chooseIntent.setClipData(null);
                            chooseIntent.setFlags(chooseIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                    } else {
                        chooseIntent.setAction("android.intent.action.SEND_MULTIPLE");
                        chooseIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    }
                    // Attach the streams as clip data so that read permission is granted for them
                    if (uris != null && !uris.isEmpty()) {
                        CharSequence text = chooseIntent.getCharSequenceExtra("android.intent.extra.TEXT");
                        String htmlText = chooseIntent.getStringExtra("android.intent.extra.HTML_TEXT");
                        // The first clip item carries the text, the HTML text and the first URI,
                        // and each further URI adds an item of its own, so three URIs give three
                        // items.
                        ClipData clipData = new ClipData(null, new String[]{chooseIntent.getType()},
                                new ClipData.Item(text, htmlText, null, (Uri) uris.get(0)));
                        for (int s = 1, ss = uris.size(); s < ss; s++) {
                            clipData.addItem(new ClipData.Item((Uri) uris.get(s)));
                        }
                        chooseIntent.setClipData(clipData);
                        // The read flag applies to the URIs in the clip data, letting the chosen
                        // app open every attached stream.
                        chooseIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // Started from the builder's context, with chooserTitle as the chooser's
                    // title.
                    mContext.startActivity(Intent.createChooser(chooseIntent, (CharSequence) builder.chooserTitle));
                    return true;
                }
                return true;
            // -------------------- shareButton (Export) --------------------
            default:
                // Any index other than 0 to 5 lands here and treats the activity as the export
                // screen.
                if (event.getAction() == 0) {
                    ((ExplorerExport) activity).shareButton.setBackgroundResource(R.drawable.shareclck);
                } else if (event.getAction() == 1) {
                    ExplorerExport explorer = (ExplorerExport) activity;
                    explorer.shareButton.setBackgroundResource(R.drawable.share);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    // When the database file does not exist, the up event only restores the
                    // drawable and nothing is shared.
                    if (explorer.databaseFile.exists()) {
                        shareIntent.setType("application/db");
                        // A content URI from the app's FileProvider, readable by the chosen app.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(explorer,
                                explorer.getPackageName() + ".fileprovider", explorer.databaseFile));
                        // Without this grant the receiving app could not read the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The static ZalriLor.shareText serves as subject, body text and chooser
                        // title alike.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, ZalriLor.shareText);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, ZalriLor.shareText);
                        explorer.startActivity(Intent.createChooser(shareIntent, ZalriLor.shareText));
                    }
                }
                return true;
        }
    }
}
