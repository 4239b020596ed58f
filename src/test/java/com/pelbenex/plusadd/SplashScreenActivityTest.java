package com.pelbenex.plusadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;

import com.pelbenex.plusadd.database.MyDBManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	/**
	 * AsyncTasks wait here until runAll is called, so the test decides when the background work
	 * happens.
	 */
	private final PausedExecutorService background = new PausedExecutorService();
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		AppHost.start();
		ShadowPausedAsyncTask.overrideExecutor(background);
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hotdesk", Context.MODE_PRIVATE);
	}

	/**
	 * Builds the activity, runs every queued background task, then idles the main looper so that
	 * their results are handled before the test asserts.
	 */
	private SplashScreenActivity openAndLoad() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return splash;
	}

	/**
	 * Hotword names in _id order, which is the order they were inserted.
	 */
	private static List<String> hotwords() {
		List<String> names = new ArrayList<String>();
		Cursor cursor = MyDBManager.getShared().query("select name from Hotword order by _id");
		while (cursor.moveToNext()) {
			names.add(cursor.getString(0));
		}
		cursor.close();
		return names;
	}

	@Test
	public void firstRunLoadsTheDatabaseRefreshesHotwordsOnceADayAndHandsOverAfterTwoSeconds() throws Exception {
		SplashScreenActivity splash = openAndLoad();
		assertEquals(1, prefs.getInt("database_loaded", 0));
		JSONArray data = new JSONObject(HttpRequester.get("http://api.wallpaper.example/?c=search&a=push")).getJSONArray("data");
		List<String> served = new ArrayList<String>();
		for (int i = 0; i < data.length(); i++) {
			served.add(data.getJSONObject(i).getString("name"));
		}
		assertEquals(served, hotwords());

		// Nothing has started at 1900 ms of looper time; after another 100 ms, at 2000 ms,
		// MainActivity's intent has been sent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent main = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// last_update_time is set 25 hours back, which is more than a day, so this open refreshes
		// again; the list must still equal the served words, with nothing duplicated.
		prefs.edit().putLong("last_update_time", System.currentTimeMillis() - 25 * 60 * 60 * 1000L).commit();
		openAndLoad();
		assertEquals(served, hotwords());

		// That refresh recorded a new update time, so this open is within a day and must not fetch
		// again; the emptied table stays empty.
		MyDBManager.getShared().execute("delete from Hotword");
		openAndLoad();
		assertEquals(new ArrayList<String>(), hotwords());
	}

	@Test
	public void backOrAPushWhileTheAppRunsStopsTheHandOver() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		// Back finishes the splash at once, and 3 s later no hand-over has happened.
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash).getNextStartedActivity());

		// With the app marked running and the notification flag set, the splash finishes at once,
		// clears the flag, and starts nothing.
		prefs.edit().putBoolean("IS_APP_RUNNING", true).putBoolean("notification", true).commit();
		SplashScreenActivity fromPush = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		assertTrue(fromPush.isFinishing());
		assertFalse(prefs.getBoolean("notification", true));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(fromPush).getNextStartedActivity());
	}

	@Test
	public void aFailedHotwordRefreshLeavesTheDatabaseUsable() throws Exception {
		// The first open has no network, so its refresh fails.
		AppHost.offline();
		openAndLoad();
		// then an answer whose second word lacks its "hot" value
		HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		broken.createContext("/", exchange -> {
			byte[] body = "{\"code\":\"E00000000\",\"data\":[{\"name\":\"a\",\"hot\":\"1\"},{\"name\":\"b\"}]}".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		broken.start();
		// Removing last_update_time makes the next open attempt a refresh, which reaches the
		// broken server through the proxy port.
		prefs.edit().remove("last_update_time").commit();
		System.setProperty("http.proxyPort", String.valueOf(broken.getAddress().getPort()));
		openAndLoad();
		broken.stop(0);
		StandInServer.startForApp();
		// another thread waits for ever while a transaction stays open
		assertEquals(new ArrayList<String>(), Executors.newSingleThreadExecutor()
				.submit(SplashScreenActivityTest::hotwords).get(5, TimeUnit.SECONDS));
	}
}
