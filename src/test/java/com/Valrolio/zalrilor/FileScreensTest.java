/*
 * Robolectric tests of the export and import screens and of the storage permission path. start
 * sets ZalriLor up and idles the main looper. press long-clicks keyButtonA to open the edit
 * dialog, clicks one of its buttons and returns the next started intent, or null. grant gives the
 * application write permission, and export combines grant and press to build the export screen.
 * names and pick read and click the list through its FileListAdapter by entry name.
 */
package com.Valrolio.zalrilor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import app.zalrilor.listeners.FileEntry;
import app.zalrilor.listeners.FileListAdapter;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {
	private static final String[] WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
	/**
	 * Robolectric's external storage directory, the root that both screens list first.
	 */
	private final File root = Environment.getExternalStorageDirectory();

	private static ZalriLor start() {
		ZalriLor z = Robolectric.buildActivity(ZalriLor.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return z;
	}

	private static Intent press(ZalriLor z, int button) {
		// The long click is what shows editDialog; the button is then looked up inside it.
		z.keyButtonA.performLongClick();
		z.editDialog.findViewById(button).performClick();
		return shadowOf(z).getNextStartedActivity();
	}

	private static void grant() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
	}

	private static ExplorerExport export(ZalriLor z) {
		grant();
		return Robolectric.buildActivity(ExplorerExport.class, press(z, R.id.Button01)).setup().get();
	}

	private static List<String> names(Activity a, int list) {
		List<String> names = new ArrayList<>();
		for (Object entry : ((FileListAdapter) ((ListView) a.findViewById(list)).getAdapter()).items) {
			names.add(((FileEntry) entry).name);
		}
		return names;
	}

	private static void pick(Activity a, int list, String name) {
		// The entry's index in the adapter serves as both position and id of the click.
		int i = names(a, list).indexOf(name);
		((ListView) a.findViewById(list)).performItemClick(null, i, i);
	}

	/** The export button opens the export screen once permitted; folders open, the parent goes up. */
	@Test
	public void exportScreenOpensAndBrowses() throws Exception {
		new File(root, "sub").mkdir();
		new File(root, "sub/c.tfngh").createNewFile();
		new File(root, "B.tfngh").createNewFile();
		new File(root, "a.tfngh").createNewFile();
		new File(root, "n.txt").createNewFile();
		ZalriLor z = start();
		// Without the permission the only started intent has no component, so no file screen
		// opened; the request carries code 2.
		assertNull(press(z, R.id.Button01).getComponent());
		assertEquals(2, shadowOf(z).getLastRequestedPermission().requestCode);
		// Delivering a grant under code 2 opens the export screen and closes the edit dialog.
		z.onRequestPermissionsResult(2, WRITE, new int[]{PackageManager.PERMISSION_GRANTED});
		Intent intent = shadowOf(z).getNextStartedActivity();
		assertEquals(ExplorerExport.class.getName(), intent.getComponent().getClassName());
		assertFalse(z.editDialog.isShowing());
		ExplorerExport e = Robolectric.buildActivity(ExplorerExport.class, intent).setup().get();
		// The root lists the parent entry, then the folder, then the .tfngh files with a before B;
		// n.txt is filtered out.
		List<String> top = Arrays.asList("..", "sub", "a.tfngh", "B.tfngh");
		assertEquals(top, names(e, R.id.exportList));
		// Opening sub and then the parent entry returns to the same root listing.
		pick(e, R.id.exportList, "sub");
		assertEquals(Arrays.asList("..", "c.tfngh"), names(e, R.id.exportList));
		pick(e, R.id.exportList, "..");
		assertEquals(top, names(e, R.id.exportList));
		// Once the permission is held, a press opens the export screen directly, with no result
		// call.
		grant();
		assertEquals(ExplorerExport.class.getName(), press(z, R.id.Button01).getComponent().getClassName());
	}

	/** Save copies the letter database, with an edited letter, as name.tfngh into the folder shown. */
	@Test
	public void saveWritesCopy() throws Exception {
		File sub = new File(root, "sub");
		sub.mkdir();
		ZalriLor z = start();
		// The letter behind keyButtonA is saved as Q before export, so the exported copy must
		// carry that edit.
		z.keyButtonA.performLongClick();
		z.dbEditField.setText("Q");
		z.dbSaveButton.performClick();
		ExplorerExport e = export(z);
		pick(e, R.id.exportList, "sub");
		// Before a name is typed, the copy is Zalrilor.tfngh in the folder shown, here sub, and
		// the toast is dbSavedText, a newline and that folder's path.
		e.saveButton.performClick();
		assertTrue(new File(sub, "Zalrilor.tfngh").exists());
		assertEquals(ZalriLor.dbSavedText + "\n" + sub.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
		e.nameField.setText("mine");
		e.saveButton.performClick();
		// The copy named mine is found at root and opened as SQLite to read the Value stored for
		// ltra in TabPron.
		SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(root, "mine.tfngh").getPath(), null, 0);
		assertEquals("Q", DatabaseUtils.stringForQuery(d, "SELECT Value FROM TabPron WHERE Name = ?", new String[]{"ltra"}));
		d.close();
	}

	/** A picked .tfngh file is deleted after confirmation and kept on cancel. */
	@Test
	public void deleteAsksFirst() throws Exception {
		File a = new File(root, "a.tfngh");
		a.createNewFile();
		ExplorerExport e = export(start());
		// Delete starts disabled, and picking a file enables both save and delete.
		assertFalse(e.deleteButton.isEnabled());
		pick(e, R.id.exportList, "a.tfngh");
		assertTrue(e.saveButton.isEnabled() && e.deleteButton.isEnabled());
		e.deleteButton.performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(ZalriLor.deleteConfirmText, ((TextView) d.findViewById(R.id.textView1)).getText().toString());
		// button2 cancels: the dialog closes, delete is disabled again and the file stays.
		d.findViewById(R.id.button2).performClick();
		assertFalse(d.isShowing() || e.deleteButton.isEnabled());
		assertTrue(a.exists());
		pick(e, R.id.exportList, "a.tfngh");
		e.deleteButton.performClick();
		// button1 confirms: the file is removed, the list refreshes to just the parent entry, and
		// fileDeletedText is toasted.
		ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
		assertFalse(a.exists());
		assertEquals(Arrays.asList(".."), names(e, R.id.exportList));
		assertEquals(ZalriLor.fileDeletedText, ShadowToast.getTextOfLatestToast());
	}

	/** The share area offers the database file through a chooser. */
	@Test
	public void shareOffersDatabase() throws Exception {
		ZalriLor z = start();
		ExplorerExport e = export(z);
		// Share hangs on a touch listener, so a down and an up event are dispatched rather than a
		// click.
		e.shareButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		e.shareButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		Intent chooser = shadowOf(e).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(ZalriLor.shareText, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The database goes out as a content URI with read permission granted, and reading it
		// yields the same bytes as Zalrilor.db.
		assertEquals("content", stream.getScheme());
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		try (InputStream in = z.getContentResolver().openInputStream(stream)) {
			assertArrayEquals(Files.readAllBytes(z.getDatabasePath("Zalrilor.db").toPath()), in.readAllBytes());
		}
		assertEquals(ZalriLor.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Import replaces the open letter database; the main screen types and labels the imported value. */
	@Test
	public void importReplacesDatabase() throws Exception {
		ZalriLor z = start();
		File copy = new File(root, "x.tfngh");
		Files.copy(z.getDatabasePath("Zalrilor.db").toPath(), copy.toPath());
		new File(root, "n.txt").createNewFile();
		SQLiteDatabase d = SQLiteDatabase.openDatabase(copy.getPath(), null, 0);
		d.execSQL("UPDATE TabPron SET Value = ? WHERE Name = ?", new Object[]{"I", "ltra"});
		d.close();
		z.keyButtonA.performLongClick();
		z.dbEditField.setText("E");
		z.dbSaveButton.performClick();
		grant();
		Intent intent = press(z, R.id.Button05);
		// Adding .txt to EXTENSIONS makes n.txt show, so the test can check that picking it
		// disables the import button.
		intent.putStringArrayListExtra("EXTENSIONS", new ArrayList<>(Arrays.asList(".tfngh", ".txt")));
		ExplorerImport i = Robolectric.buildActivity(ExplorerImport.class, intent).setup().get();
		pick(i, R.id.importList, "x.tfngh");
		assertEquals(copy.getPath(), i.pathText.getText().toString());
		assertTrue(i.importButton.isEnabled());
		pick(i, R.id.importList, "n.txt");
		assertFalse(i.importButton.isEnabled());
		pick(i, R.id.importList, "x.tfngh");
		// Import toasts dbImportedText and finishes the screen.
		i.importButton.performClick();
		assertEquals(ZalriLor.dbImportedText, ShadowToast.getTextOfLatestToast());
		assertTrue(i.isFinishing());
		z.keyButtonA.performClick();
		assertEquals("I", z.displayField.getText().toString());
		z.englishButton.performClick();
		assertEquals("I", z.keyButtonA.getText().toString());
	}

	/** A denied permission opens nothing; the rationale dialog asks again when dismissed. */
	@Test
	public void permissionDeniedOrExplained() {
		ZalriLor z = start();
		// With a rationale due, the press requests nothing and starts nothing; a rationale alert
		// is shown instead.
		shadowOf(z.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE[0], true);
		assertNull(press(z, R.id.Button01));
		assertNull(shadowOf(z).getLastRequestedPermission());
		// Dismissing the alert and idling leads to the request under code 2.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, shadowOf(z).getLastRequestedPermission().requestCode);
		assertNull(shadowOf(z).getNextStartedActivity().getComponent());
		// A denial under code 2 and a grant under any other code, here 3, both open nothing and
		// leave the edit dialog showing.
		z.onRequestPermissionsResult(2, WRITE, new int[]{PackageManager.PERMISSION_DENIED});
		z.onRequestPermissionsResult(3, WRITE, new int[]{PackageManager.PERMISSION_GRANTED});
		assertNull(shadowOf(z).getNextStartedActivity());
		assertTrue(z.editDialog.isShowing());
	}
}
