/*
 * Tests whether external storage is mounted, and creates a directory while swallowing every
 * exception.
 */
package com.zaldarel.sdk.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

	/**
	 * 判断设备是否存在SDcard
	 * @return
	 */
	public static boolean hasSDCard() {
		return (Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED);
    }
	
	/**
	 * 创建目录
	 * @param path
	 */
	public static void createDir(String path) {
		try {
			File dirFile = new File(path);
			// mkdir creates only the last level, so if a parent is missing it fails quietly.
			if (!dirFile.exists()) dirFile.mkdir();
		} catch(Exception e) {}
	}
	
}
