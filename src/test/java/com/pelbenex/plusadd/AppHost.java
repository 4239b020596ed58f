package com.pelbenex.plusadd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.StrictMode;

import com.android.sdksandbox.flags.CustomFeatureFlags;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.pelbenex.plusadd.database.MyDBManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * The host's part of running the app under Robolectric (the start command and the tests); nothing in the app changes.
 */
public final class AppHost {

	private AppHost() {
	}

	/**
	 * Prepares a run as a fresh process: the stand-in server (one per JVM, the proxy settings point the app at it), the
	 * flag that lets ActivityGroup/LocalActivityManager start child activities at SDK 35, no database manager or
	 * StrictMode policy left from an earlier run (MainActivity's policy kills the process on a leaked database), and
	 * the ad SDK's report service created when bound, and the app's own task listed as running (this host lists
	 * none), as a device does. Call before the first activity starts.
	 */
	public static StandInServer start() {
		StandInServer server = StandInServer.startForApp();
		// The replacement flags report false for FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT and ask a
		// fresh FeatureFlagsImpl for every other flag.
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", new CustomFeatureFlags((name, getter) ->
				!name.equals(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT) && getter.test(new FeatureFlagsImpl())));
		// The previous run's database is closed and the static field is cleared, so that the next
		// MyDBManager.createShared opens the file again.
		MyDBManager previous = MyDBManager.getShared();
		if (previous != null) {
			ReflectionHelpers.<SQLiteDatabase>getField(previous, "db").close();
			ReflectionHelpers.setStaticField(MyDBManager.class, "shared", null);
		}
		// LAX clears any VM policy that an earlier activity installed.
		StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
		System.setProperty("robolectric.bindRealServices", "true");
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// The task's top activity is the launcher component that the package manager reports for
		// this app.
		task.topActivity = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent();
		// Only this one task is listed as running.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
		return server;
	}

	/** Points the app at a closed port, as with no network; StandInServer.startForApp() points it back. */
	public static void offline() throws IOException {
		// Port 0 takes a free port, and the socket closes when the try block ends, so nothing
		// listens on the port the proxy now names.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
	}

	/** Runs the main looper until the condition holds (background work posts back to it); fails after 10 s. */
	public static void await(BooleanSupplier condition) {
		// The deadline is 10000 ms of wall-clock time, not looper time.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Each pass first runs every task posted to the main looper, then checks the
			// condition, then sleeps 20 ms so that background threads can make progress.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out waiting", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt is turned into a test failure.
				throw new AssertionError(e);
			}
		}
	}
}
