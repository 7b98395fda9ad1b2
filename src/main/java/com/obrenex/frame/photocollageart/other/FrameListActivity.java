/*
 * Shows the saved frames in a grid and fetches them from the network when none are saved. onCreate
 * loads every row from FrameDatabase into the static frames list. DataLoadTask later replaces that
 * list and calls showFrames again.
 */
package com.obrenex.frame.photocollageart.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

import com.demosutra.photocollageframes.R;
import com.obrenex.frame.photocollageart.adapter.ImageGridAdapter;

import java.util.ArrayList;

public class FrameListActivity extends Activity {
	static ArrayList frames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photocollageart_frame_list);
		frames = new ArrayList(new FrameDatabase(this).getAllEntries());
		showFrames();
		if (frames.isEmpty()) {
			startLoading(this);
		}
	}

	/** Shows the frames in the grid. */
	void showFrames() {
		((GridView) findViewById(R.id.gridviewkhunghinh)).setAdapter(new ImageGridAdapter(this, frames));
	}

	public static void startLoading(Context context) {
		new DataLoadTask(context).execute(new Void[0]);
	}
}
