package com.obrenex.frame.photocollageart.adapter;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Shows the row's progress bar while a load runs and hides it when the load ends.
 */
class ImageLoadListener extends com.b.a.b.f.c {
	final ImageGridAdapter adapter;
	private final ViewHolder holder;

	ImageLoadListener(ImageGridAdapter imagegridadapter, ViewHolder viewholder) {
		super();
		this.adapter = imagegridadapter;
		holder = viewholder;
	}

	public void a(String s, View view) {
		holder.progressBar.setProgress(0);
		// 0 is View.VISIBLE; the 8 below is View.GONE.
		holder.progressBar.setVisibility(0);
	}

	public void a(String s, View view, Bitmap bitmap) {
		holder.progressBar.setVisibility(8);
	}

	public void a(String s, View view, com.b.a.b.a.b loadedImage) {
		holder.progressBar.setVisibility(8);
	}
}
