/*
 * Receives the loader's progress updates for a grid image, but its callback is empty, so progress
 * reports change nothing on screen.
 */
package com.obrenex.frame.photocollageart.adapter;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ProgressListener implements ImageLoadingProgressListener {

	final ImageGridAdapter adapter;

	ProgressListener(ImageGridAdapter imagegridadapter) {
		super();
		this.adapter = imagegridadapter;
	}

	public void onProgressUpdate(String imageUri, View view, int current, int total) {

	}
}
