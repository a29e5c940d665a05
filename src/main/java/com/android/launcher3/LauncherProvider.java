/*
 * Serves the item rows from one SQLite table, favorites, through a helper made in onCreate and
 * opened on first use; query, delete and update all run rowId first to choose between an id and
 * the caller's selection.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

// Keeps the launcher's items in SQLite; a URI ending in an id selects that row only
public final class LauncherProvider extends ContentProvider {
    /**
     * Used by every other method, which relies on the platform running onCreate first.
     */
    public SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Schema version 1; onCreate builds the table only when the file is first made.
        helper = new SQLiteOpenHelper(getContext(), "launcher.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The column names match the keys that ItemInfo.toValues puts.
                db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, container INTEGER, itemType INTEGER, intent TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * For .../favorites/42 the segments are favorites and 42, giving the argument 42; a bare
     * .../favorites gives null.
     */
    static String[] rowId(Uri uri) {
        return uri.getPathSegments().size() > 1 ? new String[] {uri.getLastPathSegment()} : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] id = rowId(uri);
        // With an id, the caller's selection and args are dropped, not combined.
        return helper.getReadableDatabase().query("favorites", projection, id != null ? "_id=?" : selection,
                id != null ? id : args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Gives vnd.android.cursor.item/favorites for one row and vnd.android.cursor.dir/favorites
        // otherwise.
        return "vnd.android.cursor." + (rowId(uri) != null ? "item" : "dir") + "/favorites";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The uri is not read; CONFLICT_REPLACE lets a row with an existing _id replace that row,
        // and a failed insert yields -1, which the returned URI then ends in.
        long id = helper.getWritableDatabase().insertWithOnConflict("favorites", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        return ContentUris.withAppendedId(ItemsUris.contentUri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String[] id = rowId(uri);
        return helper.getWritableDatabase().delete("favorites", id != null ? "_id=?" : selection, id != null ? id : args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        String[] id = rowId(uri);
        return helper.getWritableDatabase().update("favorites", values, id != null ? "_id=?" : selection,
                id != null ? id : args);
    }
}
