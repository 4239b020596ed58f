/*
 * Reads the installed package's version name. A failed lookup gives null, which callers such as
 * the ad header and the about screen then pass on.
 */
package com.pelbenex.plusadd.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionHelper {

	/**
	 * @return the package's version name
	 */
	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
