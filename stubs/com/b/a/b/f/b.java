/* Stand-in: the obfuscated name under which the app calls Universal Image Loader's ImageLoadingProgressListener. */
package com.b.a.b.f;

import android.view.View;

public interface b {
	void a(String uri, View view, int current, int total);
}
