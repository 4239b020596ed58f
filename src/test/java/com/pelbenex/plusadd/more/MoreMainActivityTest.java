/*
 * Robolectric test of MoreMainActivity. It starts the app host, resets the ad SDK against a plain
 * Activity, and builds the screen. It then lays out the app wall at a fixed 480 by 1600 until an
 * entry appears. After that it clicks each menu entry and checks the intent that entry starts. The
 * helper shows does the tree search, and open does the click and capture.
 */
package com.pelbenex.plusadd.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.recommand.BigImageActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreMainActivityTest {

	/**
	 * Depth-first search of a view tree for a TextView whose text equals the given text exactly. A
	 * TextView is treated as a leaf, so a mismatch there returns false without looking further.
	 * Any other non-group view also returns false, because the loop condition fails at once.
	 */
	private static boolean shows(View view, String text) {
		if (view instanceof TextView)
			return text.equals(((TextView) view).getText().toString());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			if (shows(((ViewGroup) view).getChildAt(i), text))
				return true;
		return false;
	}

	/**
	 * Clicks the view and returns the next intent the shadow recorded. assertTrue fails the test
	 * when the view has no click listener, since performClick returns false then.
	 */
	private static Intent open(Activity activity, int id) {
		assertTrue(activity.findViewById(id).performClick());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void appWallShowsInsideItsAreaAndTheEntriesOpenTheirScreens() {
		AppHost.start();
		// The ad state is reset before MoreMainActivity is built, so the wall is filled from
		// freshly loaded ad switches.
		BigImageActivityTest.freshAds(Robolectric.buildActivity(Activity.class).setup().get());
		MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
		ViewGroup wall = (ViewGroup) more.findViewById(R.id.appWall);
		// Measure and layout are forced inside the polled condition because a view that is never
		// attached to a real window is not laid out otherwise. Repeating them on each poll lets
		// children added later by loading be laid out and found.
		AppHost.await(() -> {
			wall.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
			wall.layout(0, 0, 480, 1600);
			return shows(wall, "Moss Garden");
		});

		Intent next = open(more, R.id.mycollection);
		assertEquals(CollectionAndDownloadActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("collection", next.getStringExtra("type"));
		assertEquals("download", open(more, R.id.mydownload).getStringExtra("type"));
		assertEquals(SettingsActivity.class.getName(), open(more, R.id.settings).getComponent().getClassName());
		next = open(more, R.id.evaluation);
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("market://details?id=com.pelbenex.plusadd", next.getDataString());
		// The recommend entry starts a chooser, so the send intent is read from its EXTRA_INTENT
		// extra.
		Intent send = open(more, R.id.recommand).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("壁纸 market://details?id=com.pelbenex.plusadd", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
