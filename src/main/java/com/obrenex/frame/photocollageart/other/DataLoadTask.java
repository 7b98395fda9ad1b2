/*
 * Fetches the album's image list in the background, parses it into FrameListActivity.frames and
 * saves each entry to FrameDatabase, then reports the outcome on the main thread. onPreExecute
 * shows a full-screen progress dialog, doInBackground runs loadData, and onPostExecute passes its
 * 1 or 0 to showResult. On success it shows a toast and rebuilds the grid, which requires the
 * context to be a FrameListActivity. On failure it shows a dialog whose button starts a new task.
 */
package com.obrenex.frame.photocollageart.other;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.demosutra.photocollageframes.R;

public class DataLoadTask extends AsyncTask {
	Context context;
	private ProgressDialog progressDialog;

	public DataLoadTask(Context _context) {
		this.context = _context;
		this.progressDialog = new ProgressDialog(this.context);
		// A window feature has to be requested before the dialog is shown, so this call sits in
		// the constructor, ahead of onPreExecute.
		this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.progressDialog.getWindow().setLayout(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		this.progressDialog.setMessage("Loading Data...");
	}

	/**
	 * Runs on the background thread. Returns 1 when the response gave at least one image and 0
	 * otherwise.
	 */
	protected Integer loadData(Void... arg0) {
		String jsonResult;
		int result = 0;
		jsonResult = ImageShackClient
				.downloadText("https://api.imageshack.us/v2/albums/"
						+ (String) com.a.a.a.a.b(context.getResources().getString(
								R.string.ID_JVIEW)) + "?limit=10000");

		// A null reply, from an error or a status other than 200, leaves result at 0 and frames
		// unchanged.
		if (jsonResult != null) {
			FrameListActivity.frames = ImageShackClient
					.parseImages(jsonResult);
			if (FrameListActivity.frames.size() > 0) {
				result = 1;
			}
			for (int i = 0; i < FrameListActivity.frames.size(); i++) {
				ImageEntry image = (ImageEntry) FrameListActivity.frames.get(i);
				// Each entry opens and closes the database once.
				new FrameDatabase(this.context).addEntry(image);
			}
		}
		return result;
	}

	protected void showResult(Integer result) {
		// loadData returns 1 only after frames holds at least one entry.
		if (result == 1) {
			if ((FrameListActivity.frames.size() > 0)
					&& (FrameListActivity.frames != null)) {
				this.progressDialog.dismiss();
				Toast.makeText(
						context,
						context.getResources().getString(
								R.string.Update_Data_ThanhCong),
						Toast.LENGTH_LONG).show();
				((FrameListActivity) context).showFrames();
			}
		} else {
			this.progressDialog.dismiss();
			AlertDialog.Builder alert = new AlertDialog.Builder(this.context);

			AlertDialog dialog = alert.create();
			dialog.setTitle(context.getResources().getString(
					R.string.Thong_Bao));
			dialog.setMessage(context.getResources().getString(
					R.string.Text_KetNoi_Internet));
			dialog.setButton(
					context.getResources().getString(R.string.Button_Thu_Lai),
					new RetryClickListener(this, result));
			dialog.show();
		}
	}

	@Override
	protected Object doInBackground(Object[] arg0) {
		return loadData((Void[]) arg0);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((Integer) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.progressDialog.show();
	}
}
