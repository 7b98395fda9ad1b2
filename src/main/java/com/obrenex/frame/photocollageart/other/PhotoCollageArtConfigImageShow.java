/*
 * Configures the image loader once when the application process starts, before any grid asks it to
 * display images. Loads run at thread priority 3 and the newest queued request is served first.
 * Memory holds one cached size per image, disk files are named by the MD5 of the address, and
 * debug logs are written.
 */
package com.obrenex.frame.photocollageart.other;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class PhotoCollageArtConfigImageShow extends Application {

	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
        .threadPriority(3)
        .denyCacheImageMultipleSizesInMemory()
        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .writeDebugLogs()
        .build();
		
		ImageLoader.getInstance().init(config);
	}
	

	@Override
	public void onCreate() {
		super.onCreate();

		PhotoCollageArtConfigImageShow.initImageLoader(getApplicationContext());
	}

}
