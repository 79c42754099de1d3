/*
 * Robolectric tests of the ZalriLor main screen: typing with the letter keys, space, delete and
 * clear; the three mode switches that relabel keys; text zoom; the extra-key toggle; the start
 * note; and the letter edit dialog. launch() builds a fresh activity and drains the main looper
 * before any check. Preferences and the database persist between launches within a test, which
 * several tests use to check that a choice holds on the next launch. value() reads a letter's
 * stored text through keyboardHelper.findEntry.
 */
package com.Valrolio.zalrilor;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Extra keys that the Button60 toggle is expected to disable and blank, or enable again; the
	 * choice is saved for later launches.
	 */
	private static final int[] EXTRA = {R.id.Button46, R.id.Button47, R.id.Button48, R.id.Button49, R.id.Button50,
			R.id.Button51, R.id.Button52, R.id.Button53, R.id.Button54, R.id.Button55, R.id.Button56, R.id.Button57,
			R.id.Button58, R.id.Button59};

	private static ZalriLor launch() {
		ZalriLor a = Robolectric.buildActivity(ZalriLor.class).setup().get();
		// Idling the main looper runs whatever setup posted to the main thread, so the checks see
		// its results.
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	private static void press(ZalriLor a, int id, int times) {
		for (int i = 0; i < times; i++) {
			a.findViewById(id).performClick();
		}
	}

	private static String label(ZalriLor a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String typed(ZalriLor a) {
		return label(a, R.id.editText1);
	}

	/**
	 * table is an index. As the tests below expect, 0 holds plain letters such as "o", while 1 and
	 * 2 hold the strings shown in the Button39 and Button40 modes.
	 */
	private static String value(ZalriLor a, String name, int table) {
		return a.keyboardHelper.findEntry(name, table).value;
	}

	/** The first launch seeds the three tables once; the note shows on five launches. */
	@Test
	public void startSeedsOnceAndShowsNoteFiveTimes() {
		// Six launches share preferences and the database. The count of 51 rows per table must
		// stay the same each time, so seeding happens only once. The note must be visible on
		// launches 1 to 5 and invisible on the 6th.
		for (int n = 1; n <= 6; n++) {
			ZalriLor a = launch();
			// The database is opened before queryNumEntries reads keyboardHelper.database.
			a.keyboardHelper.openDatabase();
			for (String table : new String[] {"TabPron", "TabPronAr", "TabPronApi"}) {
				assertEquals(51, DatabaseUtils.queryNumEntries(a.keyboardHelper.database, table));
			}
			assertEquals(n <= 5 ? View.VISIBLE : View.INVISIBLE, a.findViewById(R.id.laynote).getVisibility());
			assertEquals("o", value(a, "ltrot", 0));
			assertEquals(a.getString(R.string.btna), value(a, "ltra", 1));
			assertEquals(a.getString(R.string.btnkh), value(a, "ltrkh", 1));
			assertEquals(a.getString(R.string.ltrot), value(a, "ltrot", 1));
			assertEquals(a.getString(R.string.apiZz), value(a, "ltrZz", 2));
			assertEquals(a.getString(R.string.apiot), value(a, "ltrot", 2));
		}
	}

	/** Letters, space, delete (none on an empty buffer) and the 68-entry cap. */
	@Test
	public void typingSpaceDeleteAndCap() {
		ZalriLor a = launch();
		// Button38 deletes, and on an empty buffer it must change nothing.
		press(a, R.id.Button38, 1);
		assertEquals("", typed(a));
		press(a, R.id.Button08, 1);
		press(a, R.id.Button44, 1);
		assertEquals("a ", typed(a));
		// Delete removes the last entry, here the space, not a character count.
		press(a, R.id.Button38, 1);
		assertEquals("a", typed(a));
		// The cap counts entries, not characters: "a", 66 "kh" and a space make 68 entries but 1 +
		// 132 + 1 = 134 characters.
		press(a, R.id.Button30, 66);
		press(a, R.id.Button44, 1);
		String full = typed(a);
		assertEquals(1 + 66 * 2 + 1, full.length());
		// With 68 entries, both a letter and a space are refused and the text stays the same.
		press(a, R.id.Button08, 1);
		press(a, R.id.Button44, 1);
		assertEquals(full, typed(a));
		// Delete drops the 68th entry (the space), one more kh fills that slot again, and the next
		// space is refused, leaving the trimmed text plus "kh".
		press(a, R.id.Button38, 1);
		press(a, R.id.Button30, 1);
		press(a, R.id.Button44, 1);
		assertEquals(full.trim() + "kh", typed(a));
	}

	/** Button37 clears the text and the buffer. */
	@Test
	public void clearEmptiesTextAndBuffer() {
		ZalriLor a = launch();
		// 68 presses fill the buffer.
		press(a, R.id.Button08, 68);
		press(a, R.id.Button37, 1);
		assertEquals("", typed(a));
		// Button06 typing "Z" after Button37 shows the buffer itself was emptied; a full buffer
		// would refuse the key.
		press(a, R.id.Button38, 1);
		press(a, R.id.Button06, 1);
		assertEquals("Z", typed(a));
	}

	/** The three mode switches relabel the keys, drive typing and turn each other off. */
	@Test
	public void modeSwitches() {
		ZalriLor a = launch();
		String ar = a.getString(R.string.btna);
		String api = a.getString(R.string.apiZz);
		// Button39, Button40 and Button36 are the switches. Each press toggles its own mode, and
		// turning one on is expected to replace whichever was on.
		press(a, R.id.Button39, 1);
		assertEquals(ar, label(a, R.id.Button08));
		assertEquals(a.getString(R.string.ltrot), label(a, R.id.Button59));
		press(a, R.id.Button08, 1);
		press(a, R.id.Button40, 1);
		assertEquals(api, label(a, R.id.Button06));
		press(a, R.id.Button06, 1);
		// Text typed in different modes stays as typed: the letter from the Button39 mode followed
		// by the one from the Button40 mode.
		assertEquals(ar + api, typed(a));
		press(a, R.id.Button39, 1);
		assertEquals(ar, label(a, R.id.Button08));
		press(a, R.id.Button40, 1);
		assertEquals(api, label(a, R.id.Button06));
		// A second press of Button40 turns its mode off, leaving no mode on, and then Button06 is
		// expected to show no label.
		press(a, R.id.Button40, 1);
		assertEquals("", label(a, R.id.Button06));
		press(a, R.id.Button36, 1);
		assertEquals("Z", label(a, R.id.Button06));
		// Turning on Button39 and then Button36 again still gives "Z", so the later switch takes
		// over.
		press(a, R.id.Button39, 1);
		press(a, R.id.Button36, 1);
		assertEquals("Z", label(a, R.id.Button06));
		// This second press of Button36 turns its mode off, and Button59 is expected to be blank.
		press(a, R.id.Button36, 1);
		assertEquals("", label(a, R.id.Button59));
		// Two presses turn Button39 on and then off, leaving no mode.
		press(a, R.id.Button39, 2);
		assertEquals("", label(a, R.id.Button08));
		// With no mode on, the key still types its plain letter "Z" even though its label is
		// blank.
		press(a, R.id.Button06, 1);
		assertEquals(ar + api + "Z", typed(a));
	}

	/** Zoom steps the key text up to 28 sp and back, flipping its image at the ends. */
	@Test
	public void zoomStepsUpAndDown() {
		ZalriLor a = launch();
		// Expected size after each press: starting at 16 sp, it climbs by 4 to 28, falls back to
		// 16 and starts climbing again.
		int[] sp = {16, 20, 24, 28, 24, 20, 16, 20};
		for (int i = 0; i < sp.length; i++) {
			press(a, R.id.Button42, 1);
			// Sizes are compared in pixels, converted from sp with the same display metrics,
			// within 0.01.
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp[i], a.getResources().getDisplayMetrics());
			assertEquals(px, ((TextView) a.findViewById(R.id.Button08)).getTextSize(), 0.01f);
			assertEquals(px, ((TextView) a.findViewById(R.id.Button59)).getTextSize(), 0.01f);
			// The image shows the direction of the next press: zommx after the presses that reach
			// 28, 24 and 20 on the way down (i = 3 to 5), and zompx while the next press grows.
			int image = i >= 3 && i < 6 ? R.drawable.zommx : R.drawable.zompx;
			assertEquals(image, shadowOf(a.findViewById(R.id.Button42).getBackground()).getCreatedFromResId());
		}
	}

	/** Button60 disables and blanks the extra keys, or enables them; the choice persists. */
	@Test
	public void extraKeysToggleHoldsOnNextLaunch() {
		ZalriLor a = launch();
		press(a, R.id.Button60, 1);
		// Turning on the Button39 mode relabels the normal keys but must leave the disabled extra
		// keys blank.
		press(a, R.id.Button39, 1);
		assertEquals(a.getString(R.string.btna), label(a, R.id.Button08));
		for (int id : EXTRA) {
			assertFalse(a.findViewById(id).isEnabled());
			assertEquals("", label(a, id));
		}
		// A new launch reads the saved choice, so the extra keys start disabled. One press enables
		// them, and the launch after that is expected to start with them enabled.
		a = launch();
		assertFalse(a.findViewById(R.id.Button59).isEnabled());
		press(a, R.id.Button60, 1);
		for (int id : EXTRA) {
			assertTrue(a.findViewById(id).isEnabled());
		}
		assertTrue(launch().findViewById(R.id.Button46).isEnabled());
	}

	/** Touching the note's close area hides the note, also on the next launch. */
	@Test
	public void closingNoteHidesItForGood() {
		ZalriLor a = launch();
		View close = a.findViewById(R.id.layclsnt);
		// The DOWN alone must not hide the note; it is expected to hide on the UP, and to stay
		// hidden on the next launch.
		close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.VISIBLE, a.findViewById(R.id.laynote).getVisibility());
		close.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(View.INVISIBLE, a.findViewById(R.id.laynote).getVisibility());
		assertEquals(View.INVISIBLE, launch().findViewById(R.id.laynote).getVisibility());
	}

	/** Long-press opens the edit dialog; Save writes the letter's row and relabels; Cancel closes. */
	@Test
	public void letterEditDialogSaveAndCancel() {
		// Saves language 1 before launch, because the activity reads it at start.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.Valrolio.zalrilor", 0).edit().putInt("lang", 1).commit();
		ZalriLor a = launch();
		press(a, R.id.Button39, 1);
		press(a, R.id.Button08, 1);
		// performLongClick returns true only when a listener handled it, so this also checks that
		// Button30 has a long-click handler.
		assertTrue(a.findViewById(R.id.Button30).performLongClick());
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		// In the Button39 mode, the dialog is expected to show the letter's table-1 text, btnkh
		// for Button30, along with its yakh image.
		assertEquals(a.getString(R.string.btnkh), ((TextView) d.findViewById(R.id.editText1)).getText().toString());
		assertEquals(R.drawable.yakh, shadowOf(d.findViewById(R.id.Button05).getBackground()).getCreatedFromResId());
		((TextView) d.findViewById(R.id.editText1)).setText("X");
		d.findViewById(R.id.button1).performClick();
		assertFalse(d.isShowing());
		assertEquals(a.getString(R.string.updatedftar), ShadowToast.getTextOfLatestToast());
		// Save changes only that letter's row in table 1: ltra in the same table and ltrkh in
		// table 0 keep their values.
		assertEquals("X", value(a, "ltrkh", 1));
		assertEquals("X", label(a, R.id.Button30));
		assertEquals(a.getString(R.string.btna), value(a, "ltra", 1));
		assertEquals("kh", value(a, "ltrkh", 0));
		a.findViewById(R.id.Button08).performLongClick();
		d = ShadowDialog.getLatestDialog();
		((TextView) d.findViewById(R.id.editText1)).setText("Y");
		// Button02 closes the dialog without writing, so the text "Y" never reaches ltra.
		d.findViewById(R.id.Button02).performClick();
		assertFalse(d.isShowing());
		assertEquals(a.getString(R.string.btna), value(a, "ltra", 1));
	}

	/** The back key moves the task to the back instead of finishing. */
	@Test
	public void backMovesTaskToBack() {
		ZalriLor a = launch();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Robolectric records moveTaskToBack, and the activity must not have started finishing.
		assertTrue(shadowOf(a).isTaskMovedToBack());
		assertFalse(a.isFinishing());
	}
}
