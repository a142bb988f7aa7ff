/*
 * Opens the app's SQLite file through SQLiteOpenHelper. The first time the file is created, it
 * builds the area_info table with an integer id, an integer parent_id and a text title column.
 */
package com.ixbefen.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database behind DataProvider; holds the area_info table read by Area.fromCursor.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "rivers.db";
    /**
     * SQLiteOpenHelper compares this number with the version stored in the file and calls
     * onUpgrade when this one is higher.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. The columns gathered by the chain
        // are written to db by the closing createTable call.
        new TableBuilder("area_info")
                .addColumn("id", Column.DataType.INTEGER)
                .addColumn("parent_id", Column.DataType.INTEGER)
                .addColumn("title", Column.DataType.TEXT)
                .createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
