package com.obrenex.frame.photocollageart.adapter;

import android.view.View;

/**
 * Receives progress updates and ignores them, so the bar stays at 0.
 */
class ProgressListener implements com.b.a.b.f.b {

	final ImageGridAdapter adapter;

	ProgressListener(ImageGridAdapter imagegridadapter) {
		super();
		this.adapter = imagegridadapter;
	}

	public void a(String s, View view, int current, int total) {

	}
}
