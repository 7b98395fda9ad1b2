/*
 * Ties one grid cell's progress bar to the image loader's callbacks. The bar is reset to zero and
 * shown when a load starts, and hidden again when the load completes or fails. The holder is
 * captured when the listener is built, so each callback acts on the cell that started that load.
 */
package com.obrenex.frame.photocollageart.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
	final ImageGridAdapter adapter;
	private final ViewHolder holder;

	ImageLoadListener(ImageGridAdapter imagegridadapter, ViewHolder viewholder) {
		super();
		this.adapter = imagegridadapter;
		holder = viewholder;
	}

	public void onLoadingStarted(String imageUri, View view) {
		holder.progressBar.setProgress(0);
		holder.progressBar.setVisibility(View.VISIBLE);
	}

	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		holder.progressBar.setVisibility(View.GONE);
	}

	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		holder.progressBar.setVisibility(View.GONE);
	}
}
