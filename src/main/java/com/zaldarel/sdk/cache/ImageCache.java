/*
 * Wraps a FinalBitmap loader whose disk cache lives at PATH_IMAGE with a 10 MB limit; display
 * hands each view and URL to that loader.
 */
package com.zaldarel.sdk.cache;

import android.content.Context;
import android.view.View;

import com.zaldarel.sdk.xfinal.FinalBitmap;

/**
 * 文件缓存
 * */
public class ImageCache extends BaseCache  {
	private Context context;
	public FinalBitmap finalBitmap;
	
	public static ImageCache imageCache=null;
	public static ImageCache getInstance(Context context){
		if(imageCache==null){
			imageCache = new ImageCache(context);
		}
		return imageCache;
	}
	public ImageCache(Context context) {
		super(context);
		this.context=context;
		finalBitmap = FinalBitmap.create(this.context);
		// PATH_IMAGE is assigned by the super constructor, so super must run before this line.
		finalBitmap.configDiskCachePath(PATH_IMAGE);
		finalBitmap.configDiskCacheSize(10*1024*1024);
	}
	
	public void display(View view,String imgUrl){
		this.finalBitmap.display(view, imgUrl);
	}
	
}
