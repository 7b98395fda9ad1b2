/* Stand-in: the obfuscated name under which the app calls Universal Image Loader's DisplayImageOptions.Builder; hands on to the real one. */
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public f_2 a(int imageOnLoading) {
		builder.showImageOnLoading(imageOnLoading);
		return this;
	}

	public f_2 b(int imageOnFail) {
		builder.showImageOnFail(imageOnFail);
		return this;
	}

	public f_2 a(boolean resetViewBeforeLoading) {
		builder.resetViewBeforeLoading(resetViewBeforeLoading);
		return this;
	}

	public f_2 b(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	public f_2 c(boolean cacheOnDisk) {
		builder.cacheOnDisk(cacheOnDisk);
		return this;
	}

	public f_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	public d_2 a() {
		return new d_2(builder.build());
	}
}
