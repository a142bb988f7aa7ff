/*
 * Exposes the local SQLite database to content resolvers through one shared UriMatcher and one
 * lazily created DatabaseHelper. Insert, update and delete take the static lock, run in a
 * transaction and then notify observers of the URI. Queries run without the lock and register that
 * same URI on the returned cursor, so the cursor is told about later writes.
 */
package com.ixbefen.base.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.ixbefen.base.App;

import com.ixbefen.base.database.DatabaseHelper;

/**
 * 数据内容提供者
 *
 */
public class DataProvider extends ContentProvider {

	/**
	 * URI 路径结果匹配器
	 */
	public static final UriMatcher uriMatcher;

	/**
	 * 地区表URI
	 */
	public final static Uri areaUri = Uri.parse(
			"content://com.wiiun.work.provider/area");

	/**
	 * 会员表URI
	 */
	public final static Uri userUri = Uri.parse(
			"content://com.wiiun.work.provider/user");

	/**
	 * 数据库帮助类
	 */
	public static DatabaseHelper dbHelper = null;
	/**
	 * 写操作同步锁
	 */
	public static Object lock = new Object();

	static {
		// Codes 0 and 1 are what getType and getTableName switch on; any other URI returns
		// NO_MATCH and reaches their default branch.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("com.wiiun.work.provider", "area", 0);
		uriMatcher.addURI("com.wiiun.work.provider", "user", 1);
	}

	/**
	 * 获得数据库操作类
	 *
	 * @return 数据库帮助类
	 */
	public static DatabaseHelper getDbHelper() {
		// Built on first use from the application context, then reused by every operation.
		if (dbHelper == null) {
			dbHelper = new DatabaseHelper(App.getContext());
		}
		return dbHelper;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The static lock serialises writes from all threads that share this helper.
		synchronized (lock) {
			int count = 0;
			SQLiteDatabase db = getDbHelper().getWritableDatabase();
			String tableName = getTableName(uri);
			db.beginTransaction();
			try {
				count = db.delete(tableName, selection, selectionArgs);
				db.setTransactionSuccessful();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			// Observers are notified even when no row was removed.
			getContext().getContentResolver().notifyChange(uri, null);
			return count;
		}
	}

	@Override
	public String getType(Uri uri) {
		switch (uriMatcher.match(uri)) {
			case 0:
				return "vnd.android.cursor.dir/vnd.wiiun.work.area";
			case 1:
				return "vnd.android.cursor.dir/vnd.wiiun.work.user";
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		synchronized (lock) {
			String tableName = getTableName(uri);
			SQLiteDatabase db = getDbHelper().getWritableDatabase();
			long rowID = 0;
			db.beginTransaction();
			try {
				rowID = db.insert(tableName, null, values);
				db.setTransactionSuccessful();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			// SQLiteDatabase.insert returns -1 on failure, and rowID stays 0 if the caught
			// exception fired, so both cases reach the SQLException. A new row with id 7 returns
			// the given URI with "/7" appended, while observers are notified on the table URI
			// itself.
			if (rowID > 0) {
				Uri tableUri = ContentUris.withAppendedId(uri, rowID);
				getContext().getContentResolver().notifyChange(uri, null);
				return tableUri;
			}
			throw new SQLException("Failed to insert row into " + uri);
		}
	}

	@Override
	public boolean onCreate() {
		// No database work happens here; the helper is built by the first operation that calls
		// getDbHelper.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String tableName = getTableName(uri);
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(tableName);

		SQLiteDatabase db = getDbHelper().getReadableDatabase();
		Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		synchronized (lock) {
			int count = 0;
			SQLiteDatabase db = getDbHelper().getWritableDatabase();
			String tableName = getTableName(uri);
			db.beginTransaction();
			try {
				count = db.update(tableName, values, selection, selectionArgs);
				db.setTransactionSuccessful();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			getContext().getContentResolver().notifyChange(uri, null);
			return count;
		}
	}

	/**
	 * 获得表名
	 *
	 * @param uri uri
	 * @return 表名
	 */
	public String getTableName(Uri uri) {
		// Only code 0 resolves to a table. The user URI (code 1) is matched and typed by getType,
		// but it throws here like any unknown URI.
		switch (uriMatcher.match(uri)) {
			case 0:
				return "area_info";

			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

}
