/*
 * Robolectric tests of SettingsActivity. They cover the cache size label, clearing the cache
 * through a confirm dialog, the help, about and feedback entries, and the update check with its
 * three outcomes. Each test first calls open, which sets the settings field that tap, label,
 * answer and checkUpdate all read, so those helpers must not run before it. setUp rebuilds the
 * process-wide image loader through the application, so the disk cache directory the cache test
 * writes into is the one the activity measures.
 */
package com.pelbenex.plusadd.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.R;
import com.telnenor.mobile.csdk.umupdate.b.UpdateAddresses;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	private SettingsActivity settings;

	@Before
	public void setUp() {
		AppHost.start();
		// the image loader as this run's application sets it up (it is process-wide)
		ImageLoader.getInstance().destroy();
		RuntimeEnvironment.getApplication().onCreate();
	}

	private SettingsActivity open() {
		settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		return settings;
	}

	/**
	 * Clicks the view and returns the next started intent, or null when the click started nothing.
	 */
	private Intent tap(int id) {
		assertTrue(settings.findViewById(id).performClick());
		return shadowOf(settings).getNextStartedActivity();
	}

	private String label() {
		return ((TextView) settings.findViewById(R.id.clearText)).getText().toString();
	}

	/**
	 * Opens the clear-data dialog, clicks the given button inside it, and requires that this
	 * button dismisses it. The dialog is taken as the latest one shown, so no other dialog may
	 * open in between.
	 */
	private void answer(int button) {
		tap(R.id.clearData);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void showsTheCacheSizeClearsItAfterConfirmAndOpensHelpAboutAndFeedback() throws Exception {
		// A 2048-byte file in the image loader's disk cache is what the label then reports as 2K.
		File cached = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), "cached");
		Files.write(cached.toPath(), new byte[2048]);
		open();
		// The label is polled rather than read right after open, because the size is not yet shown
		// when setup returns.
		AppHost.await(() -> label().equals("清除缓存  (已使用2K)"));
		answer(R.id.cancelbt);
		// Cancel must leave the file in place; only the commit button deletes it, and the label
		// then drops the size part.
		assertTrue(cached.exists());
		answer(R.id.commitbt);
		AppHost.await(() -> "清除缓存成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("清除缓存", label());
		assertFalse(cached.exists());

		Intent help = tap(R.id.usehelp);
		UserHelpActivity page = Robolectric.buildActivity(UserHelpActivity.class, help).setup().get();
		assertEquals("http://help.example/wallpaper/help.html", shadowOf(page.webView).getLastLoadedUrl());
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, tap(R.id.about)).setup().get();
		assertEquals("壁纸\n版本 1.0", ((TextView) about.findViewById(R.id.content)).getText().toString());
		Intent feedback = tap(R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, feedback.getAction());
	}

	/**
	 * Resets toasts so only this check's toast is read, taps the entry and waits for the progress
	 * dialog to close. It then returns the latest alert dialog, which can be the progress dialog
	 * itself if no other alert came after it.
	 */
	private AlertDialog checkUpdate() {
		ShadowToast.reset();
		tap(R.id.checkUpdate);
		AppHost.await(() -> !settings.checkProgress.isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void updateCheckShowsTheNewVersionOrToastsNoUpdateOrTimeOut() {
		open();
		AlertDialog update = checkUpdate();
		// A shown dialog other than the progress dialog, titled with the served version 1.1, means
		// an update was found.
		assertTrue(update != settings.checkProgress && update.isShowing());
		assertEquals("1.1", shadowOf(update).getTitle().toString());

		// Raising the installed versionCode to 2 makes the same check end in the no-update toast
		// instead of the dialog.
		shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 2;
		checkUpdate();
		assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

		// The first two update addresses are pointed at a path that does not answer, to get the
		// timeout toast. The copy taken first is written back in finally because ALL is a static
		// array that later tests share.
		String[] addresses = UpdateAddresses.ALL.clone();
		UpdateAddresses.ALL[0] = UpdateAddresses.ALL[1] = "http://update.example/gone";
		try {
			checkUpdate();
			assertEquals("连接超时，请稍后再试", ShadowToast.getTextOfLatestToast());
		} finally {
			System.arraycopy(addresses, 0, UpdateAddresses.ALL, 0, addresses.length);
		}
	}
}
