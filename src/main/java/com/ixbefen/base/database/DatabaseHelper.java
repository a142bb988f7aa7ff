package com.ixbefen.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database for DataProvider and creates its table area_info (district code, name,
 * parent code and level), built by TableBuilder.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "rivers.db";
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new TableBuilder("area_info")
                .addColumn("code", Column.DataType.TEXT)
                .addColumn("name", Column.DataType.TEXT)
                .addColumn("p_code", Column.DataType.TEXT)
                .addColumn("level_id", Column.DataType.TEXT)
                .createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
