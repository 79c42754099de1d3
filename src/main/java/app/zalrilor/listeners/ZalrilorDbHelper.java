/*
 * Opens or creates Zalrilor.db at schema version 1 and builds or rebuilds its three tables.
 * PronunciationStore reaches it through getWritableDatabase.
 */
package app.zalrilor.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns the schema of Zalrilor.db: three tables with identical columns, created empty.
 */
public final class ZalrilorDbHelper extends SQLiteOpenHelper {

    public ZalrilorDbHelper(Context context) {
        super(context, "Zalrilor.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE TabPron(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Value TEXT);");
        database.execSQL("CREATE TABLE TabPronAr(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Value TEXT);");
        database.execSQL("CREATE TABLE TabPronApi(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Value TEXT);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Drops the tables with all their rows before recreating them empty, so they must be
        // seeded again afterwards. DROP TABLE without IF EXISTS throws if a table is missing.
        database.execSQL("DROP TABLE TabPron;");
        database.execSQL("DROP TABLE TabPronAr;");
        database.execSQL("DROP TABLE TabPronApi;");
        onCreate(database);
    }
}
