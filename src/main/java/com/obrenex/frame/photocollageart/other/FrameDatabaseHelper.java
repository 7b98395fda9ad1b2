/*
 * Creates and upgrades the PhotoFrames table for FrameDatabase, with five text columns that match
 * the ImageEntry fields. FrameDatabase builds a new helper on every open, so the constructor's
 * extra open of a file at a fixed storage path runs each time. An SQLiteException there is only
 * logged.
 */
package com.obrenex.frame.photocollageart.other;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class FrameDatabaseHelper extends SQLiteOpenHelper {

	final FrameDatabase owner;

	public FrameDatabaseHelper(FrameDatabase owner, Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		this.owner = owner;
		String dirToCreate = "/sdcard/PhotoFrames";
		try {
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dirToCreate, null);
			db.close();
		} catch (SQLiteException e) {
			Log.e(e.getMessage(), dirToCreate);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String strSQL = "CREATE TABLE PhotoFrames(id TEXT, server TEXT, bucket TEXT, filename TEXT, name TEXT );";
		Log.i(strSQL, strSQL);
		try {
			db.execSQL(strSQL);
		} catch (Exception e) {
			Log.e(e.getMessage(), strSQL);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String strSQL = "DROP TABLE IF EXISTS" + "PhotoFrames";
		db.execSQL(strSQL);
		onCreate(db);
	}

}
