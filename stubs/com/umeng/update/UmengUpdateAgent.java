/*
 * Stand-in for the update SDK's agent (not the real library): the check runs through the app's update client
 * (umupdate's UpdateClient, which tries each update address) and its status reaches the listener on the main thread.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.telnenor.mobile.csdk.umupdate.b.UpdateAnswer;
import com.telnenor.mobile.csdk.umupdate.b.UpdateClient;
import com.telnenor.mobile.csdk.umupdate.b.UpdateRequest;

import java.util.HashMap;
import java.util.Map;

public class UmengUpdateAgent {
	private static boolean updateOnlyWifi = true;
	private static UmengUpdateListener listener;

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	/** The only-on-Wi-Fi switch (on until set). */
	public static void a(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	/**
	 * Starts a check. It begins on the main thread once the caller's current work is done, so the switch and the
	 * listener set right after this call are the ones it uses; the addresses are asked in the background.
	 */
	public static void a(Context context) {
		final Context app = context.getApplicationContext();
		final Handler main = new Handler(Looper.getMainLooper());
		main.post(() -> {
			if (updateOnlyWifi && !onWifi(app)) {
				deliver(2, null);
				return;
			}
			final UpdateRequest request = new UpdateRequest(parameters(app));
			new Thread(() -> {
				UpdateAnswer answer = new UpdateClient().check(request);
				UpdateResponse response = answer == null || answer.data == null ? null : new UpdateResponse(answer.data);
				int status = response == null ? 3 : response.hasUpdate ? 0 : 1;
				main.post(() -> deliver(status, response));
			}).start();
		});
	}

	/** Shows the update dialog: the new version, its log, and a button that opens the download address. */
	public static void a(final Context context, final UpdateResponse response) {
		new AlertDialog.Builder(context).setTitle(response.version).setMessage(response.updateLog)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> context.startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse(response.path)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	private static void deliver(int status, UpdateResponse response) {
		if (listener != null)
			listener.onUpdateReturned(status, response);
	}

	private static boolean onWifi(Context context) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/** The app's parameters the update address compares: package, version code and name. */
	private static Map<String, Object> parameters(Context context) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("package", context.getPackageName());
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			params.put("version_code", info.versionCode);
			params.put("version_name", info.versionName);
		} catch (Exception e) {
			// an unknown version is asked about as version 0
		}
		return params;
	}
}
