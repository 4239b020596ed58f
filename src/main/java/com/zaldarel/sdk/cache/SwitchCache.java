/*
 * Lazily creates one shared SwitchCache on the first getInstance call and returns it afterward.
 * Beyond BaseCache, it only defines the public key names SOURCE and DEV_KEY.
 */
package com.zaldarel.sdk.cache;

import android.content.Context;

import com.zaldarel.sdk.utils.LogUtil;

/**
 * 开关信息缓存控制
 * */
public class SwitchCache extends BaseCache {
	public static final String SOURCE="source";
	public static final String DEV_KEY="devKey";
	private static final String TAG = "SwitchCache";
	private static final boolean ISLOG= false;
	
	private static SwitchCache cache;
	public static SwitchCache getInstance(Context context){
		if(cache==null){
			cache= new SwitchCache(context); 
		}
		return cache;
	}
	
	/**
	 * Private, so getInstance is the only entry point; constructing it also resets the shared
	 * BaseCache paths.
	 */
	private SwitchCache(Context context) {
		super(context);
		LogUtil.i(ISLOG, TAG, "SDK开关缓存初始化******");
	}
}
