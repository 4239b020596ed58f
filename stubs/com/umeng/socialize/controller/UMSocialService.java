/*
 * Stand-in for the share SDK's share service (not the real library): holds the content set on it and hands it to
 * the system's share sheet.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SocializeConfig;

public class UMSocialService {
	private final SocializeConfig config = new SocializeConfig();
	private String content;
	private String image;

	public void setShareContent(String content) {
		this.content = content;
	}

	/** The image to share: a local file ("file:" address) goes as the shared stream, any other address in the text. */
	public void setShareImage(String image) {
		this.image = image;
	}

	public SocializeConfig a() {
		return config;
	}

	/** Opens the share sheet; forceLogin has no meaning here (no sign-in platforms are set up). */
	public void share(Activity activity, boolean forceLogin) {
		Intent send = new Intent(Intent.ACTION_SEND);
		String text = content == null ? "" : content;
		if (image != null && image.startsWith("file:")) {
			send.setType("image/*");
			send.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
		} else {
			send.setType("text/plain");
			if (image != null)
				text = text + " " + image;
		}
		send.putExtra(Intent.EXTRA_TEXT, text.trim());
		activity.startActivity(Intent.createChooser(send, null));
	}
}
