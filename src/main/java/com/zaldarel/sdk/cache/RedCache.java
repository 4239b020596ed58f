/*
 * Keeps a running string of new ids in one preference keyed by SDKConfig.SDK_TYPE, and a download
 * size under the key "down".
 */
package com.zaldarel.sdk.cache;

import android.content.Context;

import com.zaldarel.sdk.SDKConfig;

/**
 * 存放要显示的新增数量
 * 多个新增项之间用SEPARATOR隔开
*/
public class RedCache extends BaseCache {
	private RedCache(Context context) {
		super(context);
	}
	public static RedCache newCache=null;
	public static RedCache getInstance(Context context){
		if(newCache==null){
			newCache =new RedCache(context);
		}
		return newCache;
	}
	
	public  void  saveNew(int id){
		
		// Appends the id and then SEPARATOR, so 3 then 5 stores "3@5@".
		saveValue(SDKConfig.SDK_TYPE+"", getNew().concat(id+"").concat(SEPARATOR));
		}
	
	public String getNew(){
		return  getValue(SDKConfig.SDK_TYPE+"");
	}
	
	public void saveDown(long size){
		saveValue("down",size+"");
	}
	
	/**
	 * The stored text is parsed as a long, so saveDown must have run before this is called.
	 */
	public long getDown(){
		return Long.parseLong(getValue("down"));
	}
	
}
