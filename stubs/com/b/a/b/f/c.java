/* Stand-in: the obfuscated name under which the app calls Universal Image Loader's SimpleImageLoadingListener; the real loader's calls come on under the app's names. */
package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener {
	public void a(String uri, View view) {
	}

	public void a(String uri, View view, Bitmap bitmap) {
	}

	public void a(String uri, View view, com.b.a.b.a.b reason) {
	}

	@Override
	public void onLoadingStarted(String uri, View view) {
		a(uri, view);
	}

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
		a(uri, view, bitmap);
	}

	@Override
	public void onLoadingFailed(String uri, View view, FailReason reason) {
		a(uri, view, new com.b.a.b.a.b(reason));
	}
}
