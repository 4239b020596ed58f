/*
 * Stand-in for the analytics SDK's agent (not the real library). Page times and event counts are kept in the app's
 * own preferences (nothing is sent anywhere); the online config parameters are fetched from the stand-in server's
 * config address and answered from what was fetched.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MobclickAgent {
	static final String CONFIG_ADDRESS = "http://config.example/online_config?package=";

	private static final Map<String, Long> resumedAt = new HashMap<String, Long>();

	private static SharedPreferences stats(Context context) {
		return context.getSharedPreferences("mobclick_agent_stats", Context.MODE_PRIVATE);
	}

	private static SharedPreferences online(Context context) {
		return context.getSharedPreferences("mobclick_agent_online_config", Context.MODE_PRIVATE);
	}

	public static void onResume(Context context) {
		resumedAt.put(context.getClass().getName(), SystemClock.elapsedRealtime());
	}

	/** Adds the time since onResume to the page's total and counts the visit. */
	public static void onPause(Context context) {
		String page = context.getClass().getName();
		Long start = resumedAt.remove(page);
		if (start == null)
			return;
		SharedPreferences prefs = stats(context);
		prefs.edit().putLong("time:" + page, prefs.getLong("time:" + page, 0) + SystemClock.elapsedRealtime() - start)
				.putInt("visits:" + page, prefs.getInt("visits:" + page, 0) + 1).apply();
	}

	public static void onEvent(Context context, String eventId) {
		SharedPreferences prefs = stats(context);
		prefs.edit().putInt("event:" + eventId, prefs.getInt("event:" + eventId, 0) + 1).apply();
	}

	/** Fetches the online config in the background; its parameters replace the stored ones when the fetch succeeds. */
	public static void c(Context context) {
		final Context app = context.getApplicationContext();
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(CONFIG_ADDRESS + app.getPackageName()).openConnection();
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
					return;
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				try (InputStream in = connection.getInputStream()) {
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) > 0;)
						body.write(buffer, 0, n);
				}
				JSONObject params = new JSONObject(body.toString("UTF-8"));
				SharedPreferences.Editor editor = online(app).edit().clear();
				for (Iterator<String> keys = params.keys(); keys.hasNext();) {
					String key = keys.next();
					editor.putString(key, params.optString(key));
				}
				editor.apply();
			} catch (Exception e) {
				// no config this time: the stored parameters stay
			}
		}).start();
	}

	/** The fetched online parameter, "" when none was fetched. */
	public static String getConfigParams(Context context, String key) {
		return online(context).getString(key, "");
	}
}
