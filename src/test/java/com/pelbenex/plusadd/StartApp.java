/*
 * Launches the app the way a launcher would, then saves a picture of the screen that follows the
 * splash. Robolectric records started activities instead of launching them, so each activity is
 * built from the intent the step before produced. The main looper's clock is advanced to fire the
 * splash timer. After that, real time is spent idling, so that background loads can post back
 * before the decor view is drawn.
 */
package com.pelbenex.plusadd;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the host (README: "Start the app"): the stand-in server, the launcher activity named by the
 * manifest, the splash's hand-over after 2 s, then a PNG of the screen (screen.png in the build folder). Not a test:
 * surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		AppHost.start();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class is resolved by name from the launch intent, so the activity the manifest names
		// is started, whatever it is.
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		// This advances looper time by 2 s, which reaches the splash's hand-over, without waiting
		// 2 s of real time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertNotNull("the splash did not hand over", next);
		Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		// Five seconds of real time, idling every 50 ms, so that work on other threads can post
		// results to the main looper.
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		View screen = main.getWindow().getDecorView();
		// The bitmap has the decor view's size, which the @Config qualifiers determine.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		Properties build = new Properties();
		// The resource-APK path listed in this file lies in the build folder, so the PNG is
		// written beside it.
		try (InputStream in = StartApp.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
			build.load(in);
		}
		File png = new File(new File(build.getProperty("android_resource_apk")).getParentFile(), "screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("started " + main.getClass().getName() + "; screen: " + png);
	}
}
