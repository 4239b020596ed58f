/*
 * Drives MainActivity under Robolectric. Clicking each of the four tab views must select only that
 * tab and show that tab's child activity, and the back key must prompt before it exits. setUp
 * resets the host state and parks every AsyncTask on a paused executor that is never run, so
 * background loads do not finish in these tests.
 */
package com.pelbenex.plusadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.pelbenex.plusadd.category.CategoryActivity;
import com.pelbenex.plusadd.more.MoreMainActivity;
import com.pelbenex.plusadd.recommand.ImageBaseActivity;
import com.pelbenex.plusadd.search.SearchMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The four tab views, in the order assertShows checks them.
	 */
	private static final int[] TABS = {R.id.recommand_layout, R.id.category_layout, R.id.search_layout, R.id.more_layout};

	@Before
	public void setUp() {
		AppHost.start();
		ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
	}

	/**
	 * Requires three things: exactly the given tab is selected, the local activity manager's
	 * current activity has the expected class, and the container holds that activity's decor view
	 * as its only child.
	 */
	private static void assertShows(MainActivity main, int tab, Class<? extends Activity> shown) {
		for (int id : TABS) {
			assertEquals(id == tab, main.findViewById(id).isSelected());
		}
		Activity current = main.getLocalActivityManager().getCurrentActivity();
		assertEquals(shown, current.getClass());
		ViewGroup container = (ViewGroup) main.findViewById(R.id.container);
		assertEquals(1, container.getChildCount());
		assertSame(current.getWindow().getDecorView(), container.getChildAt(0));
	}

	@Test
	public void eachTabShowsItsActivityAndMarksItselfSelected() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertShows(main, R.id.recommand_layout, ImageBaseActivity.class);
		main.findViewById(R.id.category_layout).performClick();
		assertShows(main, R.id.category_layout, CategoryActivity.class);
		main.findViewById(R.id.search_layout).performClick();
		assertShows(main, R.id.search_layout, SearchMainActivity.class);
		main.findViewById(R.id.more_layout).performClick();
		assertShows(main, R.id.more_layout, MoreMainActivity.class);
		main.findViewById(R.id.recommand_layout).performClick();
		assertShows(main, R.id.recommand_layout, ImageBaseActivity.class);

		// Setting up the activity must have sent at least one broadcast with action
		// com.ixintui.action.RESULT.
		boolean registered = false;
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			registered |= "com.ixintui.action.RESULT".equals(sent.getAction());
		}
		assertTrue(registered);
	}

	/**
	 * Clears earlier toasts, presses back once, and returns true only if that press showed the
	 * exit-prompt toast.
	 */
	private static boolean back(MainActivity main) {
		ShadowToast.reset();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return "再按一次退出壁纸精选".equals(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The first press only prompts and does not finish the activity.
		assertTrue(back(main));
		assertFalse(main.isFinishing());
		// The test waits, in real time, until main.exitPending is false, so the next press starts
		// a new prompt instead of exiting.
		AppHost.await(() -> !main.exitPending);
		assertTrue(back(main));
		assertFalse(main.isFinishing());
		// A third press made straight after the second shows no prompt and finishes the activity.
		assertFalse(back(main));
		assertTrue(main.isFinishing());
		// The default is true, so the assertion passes only if the app stored false under
		// IS_APP_RUNNING.
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("hotdesk", Context.MODE_PRIVATE)
				.getBoolean("IS_APP_RUNNING", true));
	}
}
