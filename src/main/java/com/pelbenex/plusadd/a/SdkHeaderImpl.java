/*
 * Supplies the ad SDK's SdkHeader with fixed app values and with device values read once in the
 * constructor. The getters only return stored fields or constants, several of them the unknown
 * markers inherited from SdkHeader.
 */
package com.pelbenex.plusadd.a;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import com.pelbenex.plusadd.c.ChannelHelper;
import com.pelbenex.plusadd.util.VersionHelper;
import com.zaldarel.sdk.SdkHeader;

/**
 * The app's values for the ad SDK: its key, version and channel, the ad positions it shows
 * (1 splash, 4 app wall, 11 in the image viewer) and this device's values.
 */
public class SdkHeaderImpl implements SdkHeader {

	static final String APP_KEY = "wallpaper01";
	static final String ENTRYS = "1,4,11";

	private final String appVer;
	private final String market;
	private final String token;
	private final String screenRotate;

	public SdkHeaderImpl(Context context) {
		// The channel is loaded lazily into a shared field. If the manifest has no channel, the
		// field stays null, so init runs again for every new instance and the market is null.
		if (ChannelHelper.channel == null) {
			ChannelHelper.init(context);
		}
		appVer = VersionHelper.getVersion(context);
		market = ChannelHelper.channel;
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		token = androidId == null ? TOKEN_UNKNOWN : androidId;
		// Orientation is captured only once, so an instance created in portrait keeps reporting
		// portrait after the device rotates.
		screenRotate = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? SCREEN_LAND : SCREEN_PORT;
	}

	@Override
	public String getEntrys() {
		return ENTRYS;
	}

	@Override
	public String getCorpId() {
		return "";
	}

	@Override
	public String getModule() {
		return "";
	}

	@Override
	public String getTokenType() {
		return TOKEN_TYPE_UNKNOWN;
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public String getMarket() {
		return market;
	}

	@Override
	public String getAppKey() {
		return APP_KEY;
	}

	@Override
	public String getAppVer() {
		return appVer;
	}

	@Override
	public String getUserId() {
		return ID_UNKNOWN;
	}

	@Override
	public String getUserAge() {
		return AGE_UNKNOWN;
	}

	@Override
	public String getUserSex() {
		return Sex.UNKNOWN;
	}

	@Override
	public String getScreenRotate() {
		return screenRotate;
	}
}
