/*
 * Holds one share service in a lazily created singleton and writes the text and image it will
 * share. Both methods set both values, so whichever ran last decides what is shared.
 */
package com.pelbenex.plusadd.c;

import android.app.Activity;

import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * Sets what the screens' share service (the same descriptor they use) shares before they open it.
 */
public class ShareHelper {

	private static ShareHelper instance;

	private final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

	public static synchronized ShareHelper getInstance() {
		if (instance == null) {
			instance = new ShareHelper();
		}
		return instance;
	}

	/** The app: its name and its store page. */
	public void shareApp(Activity activity) {
		// The text is the app's name, a space, and then a store address built from this package's
		// name.
		shareService.setShareContent(activity.getString(R.string.app_name) + " market://details?id=" + activity.getPackageName());
		shareService.setShareImage(null);
	}

	/** A wallpaper: the app's name and the image (its local file, or its address). */
	public void shareWallpaper(Activity activity, RowImage image) {
		shareService.setShareContent(activity.getString(R.string.app_name));
		shareService.setShareImage(image.getImageUrl());
	}
}
