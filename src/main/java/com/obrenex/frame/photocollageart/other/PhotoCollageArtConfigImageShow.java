package com.obrenex.frame.photocollageart.other;

import android.app.Application;
import android.content.Context;

import com.b.a.b.g_2;
import com.b.a.b.h;
import com.b.a.b.j;

public class PhotoCollageArtConfigImageShow extends Application {

	/**
	 * Runs from onCreate at application start, before any activity can create an adapter.
	 */
	public static void initImageLoader(Context context) {
		h config = new j(context)
        .a(3)
        .a()
        .a(new com.b.a.a.a.b.c())
        .a(com.b.a.b.a.h.LIFO)
        .b()
        .c();
		
		g_2.a().a(config);
	}
	

	@Override
	public void onCreate() {
		super.onCreate();

		// Passes the application context so the loader holds no activity.
		PhotoCollageArtConfigImageShow.initImageLoader(getApplicationContext());
	}

}
