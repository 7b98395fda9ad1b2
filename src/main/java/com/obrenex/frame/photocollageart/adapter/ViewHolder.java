/*
 * Caches a grid cell's image view and progress bar so a recycled cell is rebound without looking
 * its views up again.
 */
package com.obrenex.frame.photocollageart.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

class ViewHolder {

	ImageView imageView;
	ProgressBar progressBar;
	final ImageGridAdapter adapter;

	ViewHolder(ImageGridAdapter imagegridadapter) {
		super();
		this.adapter = imagegridadapter;
	}	
}
