/*
 * Feeds a grid with one cell per ImageEntry, builds each cell's image address from the entry's
 * server, bucket and filename, and hands that address to the shared Universal Image Loader. A
 * cell's views are inflated once and then recycled through a ViewHolder kept in the view's tag, so
 * later getView calls only rebind. Each load gets an ImageLoadListener tied to that holder, which
 * shows and hides the cell's progress bar, and a ProgressListener.
 */
package com.obrenex.frame.photocollageart.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.demosutra.photocollageframes.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrenex.frame.photocollageart.other.ImageEntry;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
	private List items = null;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;


	private LayoutInflater inflater;

	public ImageGridAdapter(Activity context, List listItems) {
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = listItems;
		// The placeholder drawable shows while loading and on failure, and the view is cleared
		// before each load so a recycled cell does not keep its old picture; images are cached in
		// memory and on disk and decoded as RGB_565, two bytes per pixel.
		this.displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.photocollageart_loadimageindex)
		.showImageOnFail(R.drawable.photocollageart_loadimageindex)
		.resetViewBeforeLoading(true)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null list counts as empty, so the grid shows no cells instead of failing.
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		View rowView = convertView;
		// convertView is null only when the grid has no cell to recycle, and only then are the
		// layout and the holder built.
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.photocollageart_gridview_image_item, null);

			holder = new ViewHolder(this);
			holder.imageView = (ImageView) rowView.findViewById(R.id.imageresizegridview);
			holder.progressBar = (ProgressBar) rowView.findViewById(R.id.loadkhunghinhienthi);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}		

		ImageEntry image = (ImageEntry) items.get(position);
		// A null entry starts no load for that cell.
		if (image != null) {
			// Example: server 123, bucket 45 and filename a.jpg give an address ending in
			// img123/45/a.jpg.
			String imgUrl = "https://imagizer.imageshack.us/a/img" + image.server + "/" + image.bucket + "/" + image.filename;
			imageLoader.displayImage(imgUrl, holder.imageView, displayOptions, new ImageLoadListener(this,holder),new ProgressListener(this));
		}
		return rowView;
	}

	
}
