/* Stand-in: the obfuscated name under which the app calls Universal Image Loader's ImageLoader; hands on to the real one. */
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
	private static final g_2 instance = new g_2();

	public static g_2 a() {
		return instance;
	}

	public void a(h config) {
		ImageLoader.getInstance().init(config.config);
	}

	public void a(String uri, ImageView view, d_2 options, com.b.a.b.f.c listener, com.b.a.b.f.b progress) {
		ImageLoader.getInstance().displayImage(uri, view, options.options, listener, progress::a);
	}
}
