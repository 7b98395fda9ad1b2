/* Stand-in: the obfuscated name under which the app calls Universal Image Loader's ImageLoaderConfiguration; holds the real one. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {
	final ImageLoaderConfiguration config;

	h(ImageLoaderConfiguration config) {
		this.config = config;
	}
}
