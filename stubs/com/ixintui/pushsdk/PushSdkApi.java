/*
 * Stand-in for the push SDK (not the real library): registration is answered, as the push service does, with the
 * result broadcast to the app's own receiver (command "register", code 0). No push server is involved.
 */
package com.ixintui.pushsdk;

import android.content.Context;
import android.content.Intent;

public class PushSdkApi {

	public static void register(Context context, int appId, String channel, String version) {
		Intent result = new Intent("com.ixintui.action.RESULT").setPackage(context.getPackageName());
		result.putExtra("com.ixintui.COMMAND", "register");
		result.putExtra("com.ixintui.CODE", 0);
		context.sendBroadcast(result);
	}
}
