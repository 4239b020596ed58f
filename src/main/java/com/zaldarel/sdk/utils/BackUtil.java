/*
 * Forwards success, destroy and failure events to the callback object returned by
 * SDKConfig.asks.getSdkBack(); each method does nothing when either SDKConfig.asks or that
 * callback is null, so events fired before a callback is set are dropped.
 */
package com.zaldarel.sdk.utils;

import com.zaldarel.sdk.SDKConfig;

public final class BackUtil {

	/**
	 * 成功回调
	 */
	public static void onSeccuss() {
		if(SDKConfig.asks != null && SDKConfig.asks.getSdkBack() != null) 
			SDKConfig.asks.getSdkBack().sdkSuccess();
	}

	/**
	 * 关闭SDK
	 */
	public static void onDestory() {
        if(SDKConfig.asks != null && SDKConfig.asks.getSdkBack() != null) 
        	SDKConfig.asks.getSdkBack().sdkDestory();
	}
	
	/**
	 * 生成失败回调
	 */
	public static void onFailure() {
        if(SDKConfig.asks != null && SDKConfig.asks.getSdkBack() != null) 
        	SDKConfig.asks.getSdkBack().sdkFailure();
	}
	
}
