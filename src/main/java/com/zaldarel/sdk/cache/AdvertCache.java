/*
 * Lazily creates one shared AdvertCache on the first getInstance call and returns that same object
 * afterward, ignoring the context passed in later calls.
 */
package com.zaldarel.sdk.cache;

import android.content.Context;

/**
 * 广告缓存控制
 * */
public class AdvertCache extends BaseCache {
	
	private static AdvertCache cache;
	public static AdvertCache getInstance(Context context){
		if(cache == null){
			cache = new AdvertCache(context);
		}
			return cache;
	}
	
	private AdvertCache(Context context) {
		super(context);
	}
	
}
