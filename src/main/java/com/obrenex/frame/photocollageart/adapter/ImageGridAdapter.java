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

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.demosutra.photocollageframes.R;
import com.obrenex.frame.photocollageart.other.ImageEntry;

import java.util.List;

/**
 * Grid adapter that shows one remote image for each ImageEntry in the list.
 */
public class ImageGridAdapter extends BaseAdapter {
	private List items = null;
	protected g_2 imageLoader = g_2.a();
	d_2 displayOptions;


	private LayoutInflater inflater;

	public ImageGridAdapter(Activity context, List listItems) {
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = listItems;
		// The display options are built once here and shared by every getView call.
		this.displayOptions = new f_2()
		.a(R.drawable.photocollageart_loadimageindex)
		.b(R.drawable.photocollageart_loadimageindex)
		.a(true)
		.b(true)
		.c(true)
		.a(Bitmap.Config.RGB_565)
		.a();
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null list counts as empty.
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
		// Rows are recycled. The holder is kept in the view's tag, so findViewById runs only when
		// a row is first inflated.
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
		// A null entry starts no load, so a recycled row keeps whatever it showed last.
		if (image != null) {
			// For example, server "12", bucket "ab" and filename "x.jpg" give
			// ".../img12/ab/x.jpg".
			String imgUrl = "https://imagizer.imageshack.us/a/img" + image.server + "/" + image.bucket + "/" + image.filename;
			imageLoader.a(imgUrl, holder.imageView, displayOptions, new ImageLoadListener(this,holder),new ProgressListener(this));
		}
		return rowView;
	}

	
}
