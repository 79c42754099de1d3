/*
 * Robolectric tests of the help dialog that button1 opens on the ZalriLor main screen. Each test
 * builds a fresh activity with launch() and opens the dialog with openHelp(). The tests then check
 * the dialog's texts against the per-language table, its language buttons, the version line and
 * toast, and the touch areas that start other activities. The language is kept in the app's
 * private preferences, so a language picked in one activity is expected in the next activity's
 * help and edit dialogs.
 */
package com.Valrolio.zalrilor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpDialogTest {
	/**
	 * Text views of the help dialog, in the same order as each row of TEXTS, so VIEWS[i] is
	 * expected to show TEXTS[lang][i].
	 */
	private static final int[] VIEWS = {R.id.TextView03, R.id.textView1, R.id.TextView02, R.id.TextView04,
			R.id.TextView06, R.id.TextView07, R.id.TextView09, R.id.TextView10, R.id.TextView15};
	/**
	 * One row per language index: row 0 holds the plain strings, and rows 1 and 2 the variants
	 * whose resource names end in ar and fr. The last column is the same string in every row.
	 */
	private static final int[][] TEXTS = {
			{R.string.strhellgclic, R.string.strtxtlswi, R.string.strtxtlswiswiapi, R.string.strtxtlswiswiar,
					R.string.streditdlg, R.string.streditdlgsave, R.string.strdlgexp, R.string.strdlgimp, R.string.kidsallright},
			{R.string.strhellgclicar, R.string.strtxtlswiar, R.string.strtxtlswiapiar, R.string.strtxtlswiarar,
					R.string.streditdlgar, R.string.streditdlgsavear, R.string.strdlgexpar, R.string.strdlgimpar, R.string.kidsallright},
			{R.string.strhellgclicfr, R.string.strtxtlswifr, R.string.strtxtlswiapifr, R.string.strtxtlswiarfr,
					R.string.streditdlgfr, R.string.streditdlgsavefr, R.string.strdlgexpfr, R.string.strdlgimpfr, R.string.kidsallright}};
	/**
	 * Indexed by the same language number as the rows of TEXTS: clicking LANG_BUTTONS[lang] is
	 * expected to switch to that language, so Button01 picks 0, Button02 picks 1 and button1 picks
	 * 2.
	 */
	private static final int[] LANG_BUTTONS = {R.id.Button01, R.id.Button02, R.id.button1};

	private static ZalriLor launch() {
		// setup() takes the activity through create, start and resume, so its views exist before
		// any click.
		return Robolectric.buildActivity(ZalriLor.class).setup().get();
	}

	private static Dialog openHelp(ZalriLor activity) {
		activity.findViewById(R.id.button1).performClick();
		// getLatestDialog() returns the most recently shown dialog, so this relies on the click
		// showing the help dialog before it returns.
		return ShadowDialog.getLatestDialog();
	}

	private static void assertLanguage(Dialog dialog, int lang) {
		for (int i = 0; i < VIEWS.length; i++) {
			TextView view = dialog.findViewById(VIEWS[i]);
			assertEquals(dialog.getContext().getString(TEXTS[lang][i]), view.getText().toString());
		}
		for (int i = 0; i < LANG_BUTTONS.length; i++) {
			// Only the button of the current language is expected to be disabled; for lang 1,
			// Button02 is off while Button01 and button1 stay on.
			assertEquals(i != lang, dialog.findViewById(LANG_BUTTONS[i]).isEnabled());
		}
	}

	/**
	 * Presses and releases a touch area, checking that its background is the pressed image after
	 * ACTION_DOWN and the normal image after ACTION_UP. It then takes the next started intent from
	 * Robolectric's queue, which also removes it, so each call sees only the launch caused by its
	 * own touch.
	 */
	private static Intent touch(Activity activity, View area, int pressed, int normal) {
		area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(pressed, shadowOf(area.getBackground()).getCreatedFromResId());
		area.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(normal, shadowOf(area.getBackground()).getCreatedFromResId());
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The dialog opens in the saved language, with the version and its toast. */
	@Test
	public void opensInSavedLanguageWithVersion() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// commit() writes at once, so language 1 is stored before the activity is built and reads
		// it.
		context.getSharedPreferences("com.Valrolio.zalrilor", Context.MODE_PRIVATE).edit().putInt("lang", 1).commit();
		ZalriLor activity = launch();
		Dialog dialog = openHelp(activity);
		assertTrue(dialog.isShowing());
		assertLanguage(dialog, 1);
		String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		TextView version = dialog.findViewById(R.id.textvers);
		// The version line is expected to be the package's versionName with a "V " prefix.
		assertEquals("V " + versionName, version.getText().toString());
		version.performClick();
		assertEquals("Ico OK C 34", ShadowToast.getTextOfLatestToast());
	}

	/** The language buttons switch every text, disable themselves and save the language. */
	@Test
	public void languageButtonsSwitchAndSave() {
		ZalriLor activity = launch();
		Dialog dialog = openHelp(activity);
		assertLanguage(dialog, 0);
		// The clicks go to 1, then 0, then 2, so each switch starts from a different language and
		// the last one, 2, is the one expected to persist.
		for (int lang : new int[] {1, 0, 2}) {
			dialog.findViewById(LANG_BUTTONS[lang]).performClick();
			assertLanguage(dialog, lang);
		}
		// A second activity in the same application reads the saved language 2, so both its edit
		// dialog (opened by a long press on Button08) and its help dialog are expected in that
		// language.
		ZalriLor next = launch();
		next.findViewById(R.id.Button08).performLongClick();
		Dialog edit = ShadowDialog.getLatestDialog();
		assertEquals(next.getString(R.string.strdlgimpexpfr), ((TextView) edit.findViewById(R.id.textView3)).getText().toString());
		assertEquals(next.getString(R.string.strtxtvedvalfr), ((TextView) edit.findViewById(R.id.textView2)).getText().toString());
		assertLanguage(openHelp(next), 2);
	}

	/** The link areas show pressed then normal images and open the store, links and share chooser. */
	@Test
	public void linkAreasOpenTheirTargets() {
		ZalriLor activity = launch();
		Dialog dialog = openHelp(activity);
		// proPackage is read from the activity, so the expected store path follows whatever
		// package it names.
		String store = "details?id=" + activity.proPackage;
		// Before any browser is registered, the ads area is expected to start the market: address;
		// the block at the end of this test checks the other branch.
		assertEquals(Uri.parse("market://" + store), touch(activity, dialog.findViewById(R.id.layadsab), R.drawable.adsk, R.drawable.ads).getData());
		assertEquals(activity.getString(R.string.strtubei), touch(activity, dialog.findViewById(R.id.laytubei), R.drawable.tubeik, R.drawable.tubei).getDataString());
		assertEquals(activity.getString(R.string.stwit), touch(activity, dialog.findViewById(R.id.laytwit), R.drawable.twitk, R.drawable.twit).getDataString());
		assertEquals(activity.getString(R.string.spaint), touch(activity, dialog.findViewById(R.id.laypaint), R.drawable.paintk, R.drawable.paint).getDataString());
		// The tube area is expected to start a chooser wrapping a plain-text ACTION_SEND with a
		// fixed store link, not a view intent.
		Intent chooser = touch(activity, dialog.findViewById(R.id.laytube), R.drawable.tubeclck, R.drawable.tube);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("http://play.google.com/store/apps/details?id=com.Valrolio.zalrilor", share.getStringExtra(Intent.EXTRA_TEXT));

		Uri web = Uri.parse("https://play.google.com/store/apps/" + store);
		Application app = RuntimeEnvironment.getApplication();
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		// Registers an activity that resolves a view of the web store address, so that this one
		// intent counts as resolvable.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		// With activity checking on, starting an intent that nothing resolves throws
		// ActivityNotFoundException, as the market: one now does. The ads area is then expected to
		// open the web address instead.
		shadowOf(app).checkActivities(true);
		assertEquals(web, touch(activity, dialog.findViewById(R.id.layadsab), R.drawable.adsk, R.drawable.ads).getData());
	}

	/** Button43 opens a mail chooser to the support address with the "ZalriLor:" subject. */
	@Test
	public void feedbackButtonOpensMailChooser() {
		ZalriLor activity = launch();
		activity.findViewById(R.id.Button43).performClick();
		// The mail intent is expected to arrive wrapped in a chooser, with EXTRA_INTENT holding
		// the SENDTO intent, its mailto: address and a fixed subject.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getScheme());
		assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
		assertEquals("ZalriLor:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
