/*
 * Handles the retry button on DataLoadTask's failure dialog by starting a new load task and
 * closing the dialog.
 */
package com.obrenex.frame.photocollageart.other;

import android.content.DialogInterface;

class RetryClickListener implements android.content.DialogInterface.OnClickListener {

	final DataLoadTask task;
	private final Integer result;

	RetryClickListener(DataLoadTask task, Integer result) {
		super();
		this.task = task;
		this.result = result;
	}

	public void onClick(DialogInterface dialog, int which) {
		// showResult builds this listener with a result other than 1, so the body runs once and
		// then returns.
		while (true) {
			FrameListActivity.startLoading(task.context);
			dialog.dismiss();
			if (result.intValue() != 1) {
				return;
			}
		}

	}
}
