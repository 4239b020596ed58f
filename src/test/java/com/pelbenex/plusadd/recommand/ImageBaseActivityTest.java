/*
 * Robolectric test of the recommend tabs in ImageBaseActivity, run against StandInServer. The
 * checks cover several steps. Tabs load their first page, a second activity shows the cached page
 * at once, and scrolling to the last row appends the next page. A pull brings back the first page,
 * failed loads leave the list alone, and a tap opens the viewer. AsyncTasks run on a paused
 * executor and the image loader is paused, so finishLoads alone decides when background work and
 * its main-thread results happen. setUp and tearDown must stay paired because the image loader is
 * process-wide.
 */
package com.pelbenex.plusadd.recommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.RowImage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ImageBaseActivityTest {

	/**
	 * Holds every AsyncTask the activities submit until runAll, so no load finishes by itself.
	 */
	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		AppHost.start();
		ShadowPausedAsyncTask.overrideExecutor(background);
		// Thumbnails arriving at any moment would resize the cells and so change which cells ask for the next page.
		ImageLoader.getInstance().pause();
	}

	@After
	public void tearDown() {
		ImageLoader.getInstance().resume();
	}

	/** The ids of one answer of the stand-in's wallpaper list. */
	private static List<String> server(String a, int index) throws Exception {
		// Uses the same query form the app uses, with size 60 and bigid 0. The data field is
		// itself a JSON string, so it is parsed a second time before the list is read.
		JSONArray list = new JSONObject(new JSONObject(HttpRequester.get("http://api.wallpaper.example/?c=wallPaper&a=" + a
				+ "&index=" + index + "&size=60&bigid=0")).getString("data")).getJSONArray("WallpaperListInfo");
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < list.length(); i++) {
			ids.add(list.getJSONObject(i).getString("ID"));
		}
		return ids;
	}

	private static List<String> ids(List<RowImage> images) {
		List<String> ids = new ArrayList<String>();
		for (RowImage image : images) {
			ids.add(image.getId());
		}
		return ids;
	}

	private static RecommendFragment open(int tab) {
		ImageBaseActivity activity = Robolectric.buildActivity(ImageBaseActivity.class).setup().get();
		return (RecommendFragment) ((RecommendPagerAdapter) ((ViewPager) activity.findViewById(R.id.vPager)).getAdapter())
				.getItem(tab);
	}

	/**
	 * Runs the queued tasks, then advances the main looper 100 ms so their posted results are
	 * delivered.
	 */
	private void finishLoads() {
		background.runAll();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Scrolls the grid to the given row and lets the page it asks for arrive. */
	private void scrollTo(RecommendFragment fragment, int row) {
		// setSelection alone loads nothing. Idling lets the grid bind the row, so the adapter sees
		// it and asks for the next page, which finishLoads then delivers.
		fragment.gridView.setSelection(row);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		finishLoads();
	}

	/**
	 * Sends a down, four evenly spaced moves and an up, all at x 50. For 20 to 420 the moves land
	 * at 120, 220, 320 and 420.
	 */
	private static void drag(RecommendFragment fragment, float fromY, float toY) {
		long down = SystemClock.uptimeMillis();
		fragment.refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		for (int step = 1; step <= 4; step++) {
			fragment.refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, 50,
					fromY + (toY - fromY) * step / 4, 0));
		}
		fragment.refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 50, toY, 0));
	}

	@Test
	public void tabsShowServerPagesCachedFirstPullRefreshesEndLoadsMoreTapOpensViewer() throws Exception {
		RecommendFragment hot = open(0);
		RecommendFragment newest = open(1);
		finishLoads();
		List<String> firstPage = server("wallPaperNew", 1);
		assertEquals(firstPage, ids(newest.images));
		assertEquals(server("hotRecent", 1), ids(hot.images));
		assertEquals(firstPage.size(), newest.gridView.getAdapter().getCount());

		// A new activity for the same tab shows the page the first one cached before any task
		// runs.
		RecommendFragment again = open(1);
		assertEquals(firstPage, ids(again.images));
		finishLoads();

		scrollTo(again, firstPage.size() - 1);
		List<String> twoPages = new ArrayList<String>(firstPage);
		twoPages.addAll(server("wallPaperNew", 2));
		assertEquals(twoPages, ids(again.images));
		// Only the first page is in the tab's cache; the appended page lives only in the
		// fragment's list.
		assertEquals(firstPage, ids(RowImage.listBybigid("0", "tab_new")));
		// the empty third page asks no fourth by itself
		scrollTo(again, twoPages.size() - 1);
		finishLoads();
		// page reads 3 after the empty answer. The extra finishLoads shows that no further request
		// moved it.
		assertEquals(3, again.page);

		// offline, a pull and then the end of the list fail, and the two pages stay as they were
		AppHost.offline();
		scrollTo(again, 0);
		drag(again, 20, 420);
		finishLoads();
		// The end-of-list load also fails offline. With the server back, a scroll to the top and
		// back to the end still leaves the two pages.
		scrollTo(again, twoPages.size() - 1);
		StandInServer.startForApp();
		scrollTo(again, 0);
		scrollTo(again, twoPages.size() - 1);
		assertEquals(twoPages, ids(again.images));

		scrollTo(again, 0);
		// Online, a pull replaces the list with the first page, and the refresh view's refreshing
		// field is back to false.
		drag(again, 20, 420);
		finishLoads();
		assertEquals(firstPage, ids(again.images));
		assertFalse(ReflectionHelpers.<Boolean>getField(again.refreshView, "refreshing"));

		// a failed end of the list asks the same page again
		AppHost.offline();
		scrollTo(again, firstPage.size() - 1);
		StandInServer.startForApp();
		scrollTo(again, 0);
		scrollTo(again, firstPage.size() - 1);
		assertEquals(twoPages, ids(again.images));

		// Tapping position 5 starts the viewer with index 5 and hands it the whole current list
		// through MyApplication.images.
		again.gridView.performItemClick(null, 5, 5);
		Intent viewer = shadowOf(again.getActivity()).getNextStartedActivity();
		assertEquals(BigImageActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(5, viewer.getIntExtra("index", -1));
		assertEquals(twoPages, ids(MyApplication.images));
	}
}
