/*
 * Loads the channel into a shared static field that other classes read directly.
 */
package com.pelbenex.plusadd.c;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the distribution channel from the manifest's meta-data "CHANNEL".
 */
public class ChannelHelper {

	public static String channel;

	public static void init(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Non-string meta-data is turned into text, so a numeric value 1001 becomes "1001".
			// When the key is missing, the field keeps its previous value, which starts as null.
			if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
				channel = String.valueOf(info.metaData.get("CHANNEL"));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
