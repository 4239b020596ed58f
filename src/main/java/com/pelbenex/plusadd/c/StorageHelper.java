/*
 * Storage queries for the wallpaper screens: a lazily created singleton gives the folder and the
 * mount check, and static helpers total and format byte counts.
 */
package com.pelbenex.plusadd.c;

import android.os.Environment;

import com.pelbenex.plusadd.MyApplication;

import java.io.File;
import java.util.Locale;

/**
 * External storage: the wallpaper folder, whether storage is mounted, and folder sizes.
 */
public class StorageHelper {

	private static StorageHelper instance;

	public static synchronized StorageHelper getInstance() {
		if (instance == null) {
			instance = new StorageHelper();
		}
		return instance;
	}

	/** The folder downloaded wallpapers are saved in. */
	public File getWallpaperDir() {
		return MyApplication.imageDir;
	}

	public boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** Bytes of all files under file (or of file itself). */
	public static long calculateSize(File file) {
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		// listFiles gives null for a path that is missing or unreadable, and such a path counts as
		// 0 bytes. Directories add up their children recursively.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += calculateSize(child);
			}
		}
		return size;
	}

	/** Sizes as "0K", "12K", "3.25M" or "1.50G". */
	public static String formatSize(long size) {
		if (size < 1024 * 1024) {
			// Uses integer division, so 500 bytes shows "0K" and 12800 shows "12K". From 1048576
			// bytes on, 3407872 gives "3.25M" and 1610612736 gives "1.50G". Locale.US keeps the
			// dot as the decimal mark.
			return size / 1024 + "K";
		} else if (size < 1024L * 1024 * 1024) {
			return String.format(Locale.US, "%.2fM", size / (1024.0 * 1024));
		}
		return String.format(Locale.US, "%.2fG", size / (1024.0 * 1024 * 1024));
	}
}
