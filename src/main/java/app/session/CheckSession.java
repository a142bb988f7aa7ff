/*
 * Stores patrol track points in one SQLite table, one row per point holding its patrol id and the
 * point as Gson JSON. A lazily created singleton owns the only PointDatabase helper. Every public
 * method is synchronized on that singleton, so saves, reads and deletes from different threads run
 * one at a time. Reads return points in save order by sorting on _id.
 */
package app.session;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.ixbefen.base.App;
import com.ixbefen.rivers.myriver.model.LocationPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the track points of patrols, kept in a database of their own so they outlive
 * the app. Every point recorded during a patrol is saved here; the points of a patrol are deleted
 * once the server has taken its stop. Whatever is left (a patrol whose stop never reached the
 * server) is sent again by MainNewActivity.uploadStopRiverChecks.
 */
public class CheckSession {

    private static CheckSession instance;

    private final PointDatabase database;
    private final Gson gson = new Gson();

    private CheckSession(Context context) {
        database = new PointDatabase(context);
    }

    public static synchronized CheckSession getInstance() {
        if (instance == null) {
            // Built from App's context on the first call, so getInstance takes no arguments and
            // every caller shares one database helper.
            instance = new CheckSession(App.getContext());
        }
        return instance;
    }

    public synchronized void savePoint(LocationPoint point) {
        ContentValues values = new ContentValues();
        // check_id gets its own column so getPoints and deletePoints can filter by patrol without
        // parsing the JSON.
        values.put("check_id", point.getCheckId());
        // The point is stored whole as JSON, so new LocationPoint fields need no schema change;
        // getPoints parses it back with the same Gson.
        values.put("point", gson.toJson(point));
        database.getWritableDatabase().insert("location_point", null, values);
    }

    /**
     * The points of one patrol in the order they were saved, or of every patrol when checkId is
     * null.
     */
    public synchronized List<LocationPoint> getPoints(Integer checkId) {
        List<LocationPoint> points = new ArrayList<>();
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor;
        if (checkId == null) {
            cursor = db.query("location_point", new String[]{"point"}, null, null, null, null, "_id");
        } else {
            // checkId is bound as text, and the INTEGER column's affinity makes "12" compare equal
            // to a stored 12.
            cursor = db.query("location_point", new String[]{"point"}, "check_id = ?",
                    new String[]{String.valueOf(checkId)}, null, null, "_id");
        }
        try {
            while (cursor.moveToNext()) {
                points.add(gson.fromJson(cursor.getString(0), LocationPoint.class));
            }
        } finally {
            // Runs even when Gson throws on a malformed row, so the cursor is never left open.
            cursor.close();
        }
        return points;
    }

    /**
     * Deletes the points of one patrol, or of every patrol when checkId is null.
     */
    public synchronized void deletePoints(Integer checkId) {
        SQLiteDatabase db = database.getWritableDatabase();
        if (checkId == null) {
            // Emptying the table does not reset the AUTOINCREMENT counter, so later rows still get
            // higher ids and keep their save order.
            db.delete("location_point", null, null);
        } else {
            db.delete("location_point", "check_id = ?", new String[]{String.valueOf(checkId)});
        }
    }

    private static class PointDatabase extends SQLiteOpenHelper {

        PointDatabase(Context context) {
            // Version 1. Raising it calls onUpgrade, whose empty body leaves the existing table as
            // it is.
            super(context, "check_points.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE location_point (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "check_id INTEGER NOT NULL, point TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
