/*
 * Process-wide setup and shared static state. onCreate loads preferences, resolves the channel and
 * version (MainActivity uses both for push registration) and configures the global ImageLoader. It
 * also records the files path and application context in static fields for other classes to read.
 * Memory caching is capped at 2 MiB with LRU eviction, and the disk cache is capped at 100 MiB
 * with MD5 file names.
 */
package com.pelbenex.plusadd;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelbenex.plusadd.c.ChannelHelper;
import com.pelbenex.plusadd.util.VersionHelper;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.zaldarel.sdk.SdkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application
{

	public static SharedPreferences preferences;
	public static String filesPath = "";
	/**
	 * Evaluated once when the class loads, from the external storage root plus hotdesk/Image.
	 */
	public static File imageDir = new File(Environment.getExternalStorageDirectory(),"hotdesk"+File.separator+"Image");
	public static Context appContext ;
	public static SdkManager sdkManager;
	/**
	 * Default values until onCreate replaces them with ChannelHelper's channel and the app
	 * version.
	 */
	public static String  channel="channel1";
	public static String version = "1.0";
	public static List<RowImage> images = new ArrayList<RowImage>();
	public Map<String,String> headers = new HashMap<String,String>();
	@Override
	public void onCreate() {
		preferences =getSharedPreferences("hotdesk", Context.MODE_PRIVATE);
		// init must run before its channel field is read on the next line.
		ChannelHelper.init(this);
		channel = ChannelHelper.channel;
		version = String.valueOf(VersionHelper.getVersion(getApplicationContext()));
		com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
		   .showImageOnLoading(R.drawable.load_white)
		   .bitmapConfig(Bitmap.Config.RGB_565)
		   .considerExifParams(true)
		   .showImageOnFail(R.drawable.load_white)
		   .cacheInMemory(true)
		   .imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT)
		   .cacheOnDisk(true)
		   .build();
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
		.diskCacheExtraOptions(480, 800, null)
		.threadPoolSize(5)
		.threadPriority(5)
		.denyCacheImageMultipleSizesInMemory()
		.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
		.defaultDisplayImageOptions(options)
		.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache(1024*1024*2))
		.diskCacheSize(2 * 1024 * 1024 * 50)
		.writeDebugLogs()
		.build();
		
		filesPath = getApplicationContext().getFilesDir().getPath();
		appContext = getApplicationContext();
        // The singleton must be initialized before any component displays images through it.
        ImageLoader.getInstance().init(configuration);
		super.onCreate();
	}
	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
	@Override
	public void onTerminate() {
		super.onTerminate();
	}

}
