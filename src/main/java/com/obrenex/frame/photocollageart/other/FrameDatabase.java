package com.obrenex.frame.photocollageart.other;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores ImageEntry rows in table PhotoFrames, inside the database file named by databaseName.
 */
public class FrameDatabase {

	private Context context;
	private String databaseName = "KhungHinhHoaFrames";
	private FrameDatabaseHelper helper;
	private SQLiteDatabase database;

	public FrameDatabase(Context _context) {
		this.context = _context;
	}

	/**
	 * Opens and closes the database on every call. Returns the new row id, -1 if the insert fails,
	 * or 0 if it throws. An entry whose id is saved already replaces that row.
	 */
	public long addEntry(ImageEntry newEntry) {
		long rc = 0;
		this.open();

		ContentValues cv = new ContentValues();
		cv.put("id", newEntry.id);
		cv.put("server", newEntry.server);
		cv.put("bucket", newEntry.bucket);
		cv.put("filename", newEntry.filename);
		cv.put("name", newEntry.name);
		try {
			this.database.delete("PhotoFrames", "id = ?", new String[] { newEntry.id });
			rc = this.database.insert("PhotoFrames", null, cv);
		} catch (Exception e) {
			Log.e(e.getMessage(), databaseName);
		}

		this.close();
		return rc;
	}

	/**
	 * A new helper is made on every open. With version fixed at 1, onUpgrade never runs.
	 */
	public FrameDatabase open() {
		this.helper = new FrameDatabaseHelper(this, this.context, this.databaseName, null,
				1);
		this.database = this.helper.getWritableDatabase();
		return this;
	}

	public void close() {
		this.database.close();
	}

	/**
	 * Returns an empty list when the table is empty or the query fails.
	 */
	public List getAllEntries() {
		List listEntries = new ArrayList();

		open();
		try {
			Cursor c = database.query("PhotoFrames", new String[] { "id",
					"server", "bucket", "filename", "name" }, null, null, null,
					null, null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					listEntries.add(new ImageEntry(c.getString(c.getColumnIndex("id")),
												c.getString(c.getColumnIndex("server")),
												c.getString(c.getColumnIndex("bucket")),
												c.getString(c.getColumnIndex("filename")),
												c.getString(c.getColumnIndex("name"))) );
				} while (c.moveToNext());
			}
			c.close();
		} catch (Exception e) {
			Log.e(e.getMessage(), databaseName);
		}
		close();
		return listEntries;
	}

}
