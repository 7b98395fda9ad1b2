package com.obrenex.frame.photocollageart.other;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class FrameListActivity extends Activity {
	/**
	 * Written by DataLoadTask on a background thread and read on the UI thread.
	 */
	static ArrayList frames;

	public static void startLoading(Context context) {
		// Every call starts a new task with its own progress dialog.
		new DataLoadTask(context).execute(new Void[0]);
	}
}
