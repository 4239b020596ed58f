/*
 * Copies the screen width and height in pixels, and the density, into static SDKConfig fields.
 */
package com.zaldarel.sdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.zaldarel.sdk.SDKConfig;

/**
 * 设备信息
 */
public final class DeviceUtil {

	/**
	 * 读取屏幕宽、高（像素）和密度存入SDKConfig
	 */
	public static void screenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Pixel sizes follow the current orientation, so after a rotation they change only when
		// this is called again.
		SDKConfig.WIDTH = dm.widthPixels;
		SDKConfig.HEIGHT = dm.heightPixels;
		SDKConfig.DENSITY = dm.density;
	}
}
