/*
 * Keeps launched applications in one SQLite table and reads them back as LaunchedApplication
 * objects. onCreate builds the table the first time the version 1 database is opened.
 * getApplications queries it, maps each row by column position, then closes the cursor and the
 * helper itself.
 */
package com.zentedor.launched.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zentedor.launched.model.LaunchedApplication;

import java.util.ArrayList;
import java.util.List;

public class ApplicationDatabase extends SQLiteOpenHelper {

    public ApplicationDatabase(Context context) {
        super(context, "LaunchedApplications.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE LaunchedApplication (id INTEGER PRIMARY KEY, name TEXT, logopath TEXT, logoimage BLOB, url TEXT, ispublished INTEGER, desc TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    /**
     * The stored applications other than appId, or null when none are stored
     */
    public List getApplications(int appId) {
        List<LaunchedApplication> apps = new ArrayList<LaunchedApplication>();
        // The SELECT's column order fixes the indexes 0 to 6 read below. With appId 24 the query
        // lists every row except id 24, in ascending id order.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id,name,logopath,logoimage,url,ispublished,desc FROM LaunchedApplication WHERE id != ? ORDER BY id", new String[]{String.valueOf(appId)});
        try {
            while (cursor.moveToNext()) {
                LaunchedApplication app = new LaunchedApplication();
                app.setId(cursor.getInt(0));
                app.setName(cursor.getString(1));
                app.setLogoPath(cursor.getString(2));
                app.setLogoImage(cursor.getBlob(3));
                app.setUrl(cursor.getString(4));
                app.setIsPublished(cursor.getInt(5));
                app.setDescription(cursor.getString(6));
                apps.add(app);
            }
        } finally {
            cursor.close();
            // The helper's database is closed as well, so the next getReadableDatabase call opens
            // it again.
            close();
        }
        // An empty result gives null rather than an empty list, so callers must test for null.
        return apps.isEmpty() ? null : apps;
    }
}
