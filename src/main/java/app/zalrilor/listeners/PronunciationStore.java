/*
 * Stores short name-to-value text mappings in three tables of Zalrilor.db, picked by an integer
 * selector, and fills, reads and rewrites them. The constructor only builds a ZalrilorDbHelper.
 * openDatabase then puts a writable SQLiteDatabase in the shared database field, which findEntry,
 * updateEntry and seedTable all read, so it has to run before any of them. seedTable inserts the
 * same list of names into whichever table is chosen: table 0 gets fixed literal values, while
 * tables 1 and 2 take their values from static fields of ZalriLor at the moment of seeding.
 * findEntry looks up a row by name and returns it as a PronunEntry, and updateEntry overwrites the
 * Name and Value of a row chosen by its ID.
 */
package app.zalrilor.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Valrolio.zalrilor.ZalriLor;

import model.PronunEntry;

/**
 * Keeps no copy of the rows: each call queries or writes SQLite through the one database handle,
 * so results reflect the file's current contents.
 */
public final class PronunciationStore {
    /**
     * Built once in the constructor and kept for the life of the object; the first time the file
     * is opened, it creates the three empty tables.
     */
    public final ZalrilorDbHelper dbHelper;
    /**
     * Null until openDatabase assigns it, and each method below that touches a table reads it
     * directly, so a call made before openDatabase throws NullPointerException.
     */
    public SQLiteDatabase database;

    /**
     * No database work happens here, because SQLiteOpenHelper defers opening or creating the file
     * until getWritableDatabase runs in openDatabase.
     */
    public PronunciationStore(Context context) {
        this.dbHelper = new ZalrilorDbHelper(context);
    }

    // dbNum: 0 = TabPron, 1 = TabPronAr, 2 = TabPronApi
    public final PronunEntry findEntry(String name, int dbNum) {
        // The three query branches differ only in the table name. The projection order ID, Name,
        // Value is what lets the code below read the columns by index 0, 1 and 2.
        Cursor cursor;
        if (dbNum == 0) {
            // LIKE with the name as the whole pattern must match the entire stored Name, not a
            // substring, and SQLite's LIKE ignores ASCII case, so "LTRA" finds the row seeded as
            // "ltra". A % or _ inside name acts as a wildcard: "ltr_" matches ltra, ltrz, ltre and
            // many others. String.valueOf turns a null name into the text "null", which matches
            // none of the seeded names.
            cursor = this.database.query("TabPron", new String[]{"ID", "Name", "Value"}, "Name LIKE ?", new String[]{String.valueOf(name)}, null, null, null);
        } else if (dbNum == 1) {
            cursor = this.database.query("TabPronAr", new String[]{"ID", "Name", "Value"}, "Name LIKE ?", new String[]{String.valueOf(name)}, null, null, null);
        } else if (dbNum != 2) {
            cursor = null;
        } else {
            cursor = this.database.query("TabPronApi", new String[]{"ID", "Name", "Value"}, "Name LIKE ?", new String[]{String.valueOf(name)}, null, null, null);
        }
        // No row matched, so the cursor is closed before null is returned, and callers must test
        // the result before reading its fields.
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        // Only the first row the query yields is used. If a table was seeded twice, or a pattern
        // matches several names, the other rows are ignored, and with no ORDER BY, SQLite decides
        // which row comes first.
        cursor.moveToFirst();
        PronunEntry pronunActionsVV = new PronunEntry();
        // Example: on a freshly seeded TabPron, findEntry("ltrain", 0) reads id 12, name "ltrain"
        // and value "3", because ltrain is the twelfth row seedTable inserts.
        pronunActionsVV.id = cursor.getInt(0);
        // The returned name is the stored Name, which can differ in case from the argument because
        // LIKE ignored case when matching.
        pronunActionsVV.name = cursor.getString(1);
        pronunActionsVV.value = cursor.getString(2);
        // The cursor is closed only after all three columns have been copied into the entry, since
        // reading from a closed cursor throws.
        cursor.close();
        return pronunActionsVV;
    }

    /**
     * Creates the three tables on first use through ZalrilorDbHelper.onCreate, but they stay empty
     * until seedTable fills them. getWritableDatabase throws SQLiteException if the file cannot be
     * opened for writing.
     */
    public final void openDatabase() {
        // While the database stays open, SQLiteOpenHelper hands back the same object on repeated
        // calls, so calling openDatabase twice does not open a second connection.
        this.database = this.dbHelper.getWritableDatabase();
    }

    /**
     * Rewrites both columns of the row whose ID equals dbID in the table chosen by dbNum. The id
     * field of the passed entry is not read; only the dbID argument selects the row.
     */
    public final void updateEntry(int dbID, PronunEntry pronunActionVV, int dbNum) {
        // A fresh ContentValues holding only Name and Value, so ID is never written and the row
        // keeps its key. Changing the name here changes what findEntry will later match.
        ContentValues pronunValues = new ContentValues();
        // A null name is stored as NULL, and NULL LIKE anything is not true, so findEntry can no
        // longer reach that row by any name.
        pronunValues.put("Name", (String) pronunActionVV.name);
        pronunValues.put("Value", (String) pronunActionVV.value);
        if (dbNum == 0) {
            // The where clause concatenates an int, so it can only hold a number. Example:
            // updateEntry(12, entry, 0) runs UPDATE TabPron SET Name=?, Value=? WHERE ID = 12. An
            // ID with no row changes nothing, and the method returns normally either way because
            // the count that update returns is not read.
            this.database.update("TabPron", pronunValues, "ID = " + dbID, null);
        } else if (dbNum == 1) {
            this.database.update("TabPronAr", pronunValues, "ID = " + dbID, null);
        } else if (dbNum == 2) {
            // A dbNum other than 0, 1 or 2 skips all three branches, so nothing is written.
            this.database.update("TabPronApi", pronunValues, "ID = " + dbID, null);
        }
    }

    /**
     * Appends rows and never clears the table first, and Name has no UNIQUE constraint, so a
     * second call for the same dbNum adds a second copy of all 51 names. With AUTOINCREMENT, IDs
     * never fall back below the highest one used, so reseeding after a delete starts at 52 rather
     * than 1. A dbNum outside 0 to 2 matches no branch and inserts nothing.
     */
    public final void seedTable(int dbNum) {
        // One ContentValues is reused for every row: each put replaces the previous Name and Value
        // under the same two keys, so each insert carries exactly those two columns.
        ContentValues pronunValues = new ContentValues();
        // Table 0 gets literal values, so its contents depend on no other state and come out the
        // same on every seeding.
        if (dbNum == 0) {
            // On a freshly created table this first row gets ID 1, and each later insert in this
            // branch takes the next number, ending at 51 with ltrot.
            pronunValues.put("Name", "ltra");
            pronunValues.put("Value", "a");
            // A null second argument is accepted because values is never empty. insert returns the
            // new row ID, or -1 on failure, and that result is not read, so the remaining inserts
            // still run, and later rows would then sit one ID lower than in a table where every
            // insert succeeded.
            this.database.insert("TabPron", null, pronunValues);

            pronunValues.put("Name", "ltrz");
            pronunValues.put("Value", "z");
            this.database.insert("TabPron", null, pronunValues);
            // Some names differ from others only by letter case ("ltrZz", "ltRr", "ltrSs").
            // Because LIKE ignores ASCII case, lookups stay unambiguous only while no two names in
            // these lists are equal after lowercasing, which any added name must also respect.
            pronunValues.put("Name", "ltrZz");
            pronunValues.put("Value", "Z");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltre");
            pronunValues.put("Value", "e");
            this.database.insert("TabPron", null, pronunValues);
            // "ltr" is a complete name, not a prefix: without wildcards LIKE matches it only
            // against "ltr" itself, so lookups for "ltra" or "ltrs" never return this row.
            pronunValues.put("Name", "ltr");
            pronunValues.put("Value", "r");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltRr");
            pronunValues.put("Value", "R");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrt");
            pronunValues.put("Value", "t");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltT");
            pronunValues.put("Value", "T");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltry");
            pronunValues.put("Value", "y");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltru");
            pronunValues.put("Value", "u");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltri");
            pronunValues.put("Value", "i");
            this.database.insert("TabPron", null, pronunValues);

            // Values need not be letters: the digit here is stored as TEXT, not as a number, and
            // findEntry reads it back through getString as the string "3".
            pronunValues.put("Name", "ltrain");
            pronunValues.put("Value", "3");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrhaa");
            pronunValues.put("Value", "7");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrqaf");
            pronunValues.put("Value", "9");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrs");
            pronunValues.put("Value", "s");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrSs");
            pronunValues.put("Value", "S");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrd");
            pronunValues.put("Value", "d");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrDd");
            pronunValues.put("Value", "D");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrf");
            pronunValues.put("Value", "f");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrg");
            pronunValues.put("Value", "g");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrGg");
            pronunValues.put("Value", "G");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrh");
            pronunValues.put("Value", "h");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrj");
            pronunValues.put("Value", "j");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrJj");
            pronunValues.put("Value", "J");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrk");
            pronunValues.put("Value", "k");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrKk");
            pronunValues.put("Value", "K");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrl");
            pronunValues.put("Value", "l");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrm");
            pronunValues.put("Value", "m");
            this.database.insert("TabPron", null, pronunValues);

            // Values can be longer than one character, as "gh" here, and Value is a TEXT column
            // with no length limit.
            pronunValues.put("Name", "ltrgh");
            pronunValues.put("Value", "gh");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrw");
            pronunValues.put("Value", "w");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrkh");
            pronunValues.put("Value", "kh");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrsh");
            pronunValues.put("Value", "sh");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrch");
            pronunValues.put("Value", "ch");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrv");
            pronunValues.put("Value", "v");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrb");
            pronunValues.put("Value", "b");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrBb");
            pronunValues.put("Value", "B");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrn");
            pronunValues.put("Value", "n");
            this.database.insert("TabPron", null, pronunValues);
            // Values are not unique: "j" is stored for ltrj, ltrjt and ltrjhg, and "kh" for ltrkh
            // and ltrkht. A table can therefore map a name to its value but cannot map a value
            // back to a single name.
            pronunValues.put("Name", "ltrjt");
            pronunValues.put("Value", "j");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrgt");
            pronunValues.put("Value", "ny");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrjhg");
            pronunValues.put("Value", "j");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrqt");
            pronunValues.put("Value", "q");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrht");
            pronunValues.put("Value", "h");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrkht");
            pronunValues.put("Value", "kh");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrkt");
            pronunValues.put("Value", "k");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrngt");
            pronunValues.put("Value", "ng");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrpt");
            pronunValues.put("Value", "p");
            this.database.insert("TabPron", null, pronunValues);

            pronunValues.put("Name", "ltrght");
            pronunValues.put("Value", "gh");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrjdt");
            pronunValues.put("Value", "dj");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrzt");
            pronunValues.put("Value", "z");
            this.database.insert("TabPron", null, pronunValues);
            // The value is a non-ASCII character, and SQLite TEXT holds Unicode, so getString
            // returns it unchanged.
            pronunValues.put("Name", "ltrye");
            pronunValues.put("Value", "é");
            this.database.insert("TabPron", null, pronunValues);
            pronunValues.put("Name", "ltrot");
            pronunValues.put("Value", "o");
            // Last row of table 0. After it, a fresh TabPron holds 51 rows with IDs 1 to 51.
            this.database.insert("TabPron", null, pronunValues);
        } else if (dbNum == 1) {
            // Same 51 names in the same order as TabPron, so on freshly created tables a given
            // name gets the same ID in all three. Only the source of Value differs: fields of
            // ZalriLor. Keeping the three lists in step keeps the IDs in step.
            pronunValues.put("Name", "ltra");
            // If a ZalriLor field is null, the row stores NULL as its Value, and findEntry then
            // returns null from getString for that row.
            pronunValues.put("Value", ZalriLor.btnaText);
            // Each ZalriLor field is read when its line runs, so the row keeps the text the field
            // held at seeding time. Later changes to the field do not reach the table; only
            // updateEntry changes the stored Value.
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrz");
            pronunValues.put("Value", ZalriLor.btnzText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrZz");
            pronunValues.put("Value", ZalriLor.btnZText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltre");
            pronunValues.put("Value", ZalriLor.btneText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltr");
            // A Name and its source field are paired only by these adjacent lines ("ltr" with
            // btnrText here). Nothing checks that they correspond, so a swapped pair would store a
            // valid-looking row under the wrong name.
            pronunValues.put("Value", ZalriLor.btnrText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltRr");
            pronunValues.put("Value", ZalriLor.btnRText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrt");
            pronunValues.put("Value", ZalriLor.btntText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltT");
            pronunValues.put("Value", ZalriLor.btnTText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltry");
            pronunValues.put("Value", ZalriLor.btnyText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltru");
            pronunValues.put("Value", ZalriLor.btnuText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltri");
            pronunValues.put("Value", ZalriLor.btniText);
            this.database.insert("TabPronAr", null, pronunValues);

            pronunValues.put("Name", "ltrain");
            // Example: on a fresh TabPronAr, findEntry("ltrain", 1) returns ID 12 with whatever
            // btn3Text held when this line ran, the same ID that "ltrain" has in TabPron.
            pronunValues.put("Value", ZalriLor.btn3Text);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrhaa");
            pronunValues.put("Value", ZalriLor.btn7Text);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrqaf");
            pronunValues.put("Value", ZalriLor.btn9Text);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrs");
            pronunValues.put("Value", ZalriLor.btnsText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrSs");
            pronunValues.put("Value", ZalriLor.btnSText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrd");
            pronunValues.put("Value", ZalriLor.btndText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrDd");
            pronunValues.put("Value", ZalriLor.btnDText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrf");
            pronunValues.put("Value", ZalriLor.btnfText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrg");
            pronunValues.put("Value", ZalriLor.btngText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrGg");
            pronunValues.put("Value", ZalriLor.btnGText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrh");
            pronunValues.put("Value", ZalriLor.btnhText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrj");
            pronunValues.put("Value", ZalriLor.btnjText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrJj");
            pronunValues.put("Value", ZalriLor.btnJText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrk");
            pronunValues.put("Value", ZalriLor.btnkText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrKk");
            pronunValues.put("Value", ZalriLor.btnKText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrl");
            pronunValues.put("Value", ZalriLor.btnlText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrm");
            pronunValues.put("Value", ZalriLor.btnmText);
            this.database.insert("TabPronAr", null, pronunValues);

            pronunValues.put("Name", "ltrgh");
            pronunValues.put("Value", ZalriLor.btnghText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrw");
            pronunValues.put("Value", ZalriLor.btnwText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrkh");
            pronunValues.put("Value", ZalriLor.btnkhText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrsh");
            pronunValues.put("Value", ZalriLor.btnshText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrch");
            pronunValues.put("Value", ZalriLor.btnchText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrv");
            pronunValues.put("Value", ZalriLor.btnvText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrb");
            pronunValues.put("Value", ZalriLor.btnbText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrBb");
            pronunValues.put("Value", ZalriLor.btnBText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrn");
            pronunValues.put("Value", ZalriLor.btnnText);
            this.database.insert("TabPronAr", null, pronunValues);

            pronunValues.put("Name", "ltrjt");
            // Row 38 of this branch. On fresh tables, updateEntry(38, entry, 1) rewrites this row,
            // and the same ID in TabPron points at the same name, "ltrjt".
            pronunValues.put("Value", ZalriLor.ltrjtText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrgt");
            pronunValues.put("Value", ZalriLor.ltrgtText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrjhg");
            pronunValues.put("Value", ZalriLor.ltrjhgText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrqt");
            pronunValues.put("Value", ZalriLor.ltrqtText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrht");
            pronunValues.put("Value", ZalriLor.ltrhtText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrkht");
            pronunValues.put("Value", ZalriLor.ltrkhtText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrkt");
            pronunValues.put("Value", ZalriLor.ltrktText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrngt");
            pronunValues.put("Value", ZalriLor.ltrngtText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrpt");
            pronunValues.put("Value", ZalriLor.ltrptText);
            this.database.insert("TabPronAr", null, pronunValues);

            pronunValues.put("Name", "ltrght");
            pronunValues.put("Value", ZalriLor.ltrghtText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrjdt");
            pronunValues.put("Value", ZalriLor.ltrjdtText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrzt");
            pronunValues.put("Value", ZalriLor.ltrztText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrye");
            pronunValues.put("Value", ZalriLor.ltryeText);
            this.database.insert("TabPronAr", null, pronunValues);
            pronunValues.put("Name", "ltrot");
            pronunValues.put("Value", ZalriLor.ltrotText);
            // After this insert TabPronAr holds 51 rows, the same count and order as TabPron.
            this.database.insert("TabPronAr", null, pronunValues);
        } else if (dbNum == 2) {
            // Same 51 names and order as the two tables above; the values come from the api*Text
            // fields of ZalriLor.
            pronunValues.put("Name", "ltra");
            // The rule from table 1 holds here too: each api field is read when its line runs, and
            // a null field leaves that row's Value NULL.
            pronunValues.put("Value", ZalriLor.apiaText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrz");
            pronunValues.put("Value", ZalriLor.apizText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrZz");
            // Source fields for the mixed-case names carry a doubled letter (apiZzText for
            // "ltrZz"), yet each field is still tied to its name only by these adjacent lines.
            pronunValues.put("Value", ZalriLor.apiZzText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltre");
            pronunValues.put("Value", ZalriLor.apieText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltr");
            pronunValues.put("Value", ZalriLor.apirText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltRr");
            pronunValues.put("Value", ZalriLor.apiRrText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrt");
            pronunValues.put("Value", ZalriLor.apitText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltT");
            pronunValues.put("Value", ZalriLor.apiTtText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltry");
            pronunValues.put("Value", ZalriLor.apiyText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltru");
            pronunValues.put("Value", ZalriLor.apiuText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltri");
            pronunValues.put("Value", ZalriLor.apiiText);
            this.database.insert("TabPronApi", null, pronunValues);

            pronunValues.put("Name", "ltrain");
            pronunValues.put("Value", ZalriLor.api3Text);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrhaa");
            pronunValues.put("Value", ZalriLor.api7Text);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrqaf");
            pronunValues.put("Value", ZalriLor.api9Text);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrs");
            pronunValues.put("Value", ZalriLor.apisText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrSs");
            pronunValues.put("Value", ZalriLor.apiSsText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrd");
            pronunValues.put("Value", ZalriLor.apidText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrDd");
            pronunValues.put("Value", ZalriLor.apiDdText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrf");
            pronunValues.put("Value", ZalriLor.apifText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrg");
            pronunValues.put("Value", ZalriLor.apigText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrGg");
            pronunValues.put("Value", ZalriLor.apiGgText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrh");
            pronunValues.put("Value", ZalriLor.apihText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrj");
            pronunValues.put("Value", ZalriLor.apijText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrJj");
            pronunValues.put("Value", ZalriLor.apiJjText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrk");
            pronunValues.put("Value", ZalriLor.apikText);
            this.database.insert("TabPronApi", null, pronunValues);

            pronunValues.put("Name", "ltrKk");
            pronunValues.put("Value", ZalriLor.apiKkText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrl");
            pronunValues.put("Value", ZalriLor.apilText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrm");
            pronunValues.put("Value", ZalriLor.apimText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrgh");
            pronunValues.put("Value", ZalriLor.apighText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrw");
            pronunValues.put("Value", ZalriLor.apiwText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrkh");
            pronunValues.put("Value", ZalriLor.apikhText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrsh");
            pronunValues.put("Value", ZalriLor.apishText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrch");
            pronunValues.put("Value", ZalriLor.apichText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrv");
            pronunValues.put("Value", ZalriLor.apivText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrb");
            pronunValues.put("Value", ZalriLor.apibText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrBb");
            pronunValues.put("Value", ZalriLor.apiBbText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrn");
            pronunValues.put("Value", ZalriLor.apinText);
            this.database.insert("TabPronApi", null, pronunValues);

            pronunValues.put("Name", "ltrjt");
            pronunValues.put("Value", ZalriLor.apijtText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrgt");
            pronunValues.put("Value", ZalriLor.apigtText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrjhg");
            pronunValues.put("Value", ZalriLor.apijhgText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrqt");
            pronunValues.put("Value", ZalriLor.apiqtText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrht");
            pronunValues.put("Value", ZalriLor.apihtText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrkht");
            pronunValues.put("Value", ZalriLor.apikhtText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrkt");
            pronunValues.put("Value", ZalriLor.apiktText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrngt");
            pronunValues.put("Value", ZalriLor.apingtText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrpt");
            pronunValues.put("Value", ZalriLor.apiptText);
            this.database.insert("TabPronApi", null, pronunValues);

            pronunValues.put("Name", "ltrght");
            pronunValues.put("Value", ZalriLor.apightText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrjdt");
            pronunValues.put("Value", ZalriLor.apijdtText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrzt");
            pronunValues.put("Value", ZalriLor.apiztText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrye");
            pronunValues.put("Value", ZalriLor.apiyeText);
            this.database.insert("TabPronApi", null, pronunValues);
            pronunValues.put("Name", "ltrot");
            pronunValues.put("Value", ZalriLor.apiotText);
            // Last insert of table 2. On fresh tables, all three now hold the same 51 names at IDs
            // 1 to 51, so a caller passing one ID to updateEntry with different dbNum values
            // reaches the same name in each table only while that holds.
            this.database.insert("TabPronApi", null, pronunValues);
        }
    }
}
