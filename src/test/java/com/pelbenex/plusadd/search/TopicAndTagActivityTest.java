/*
 * Opens TopicAndTagActivity with intent extras for either a topic or a search tag, and checks its
 * image grid against the server's pages. Drag gestures go straight to refreshGrid: swiping up to
 * the end asks the next page and appends it, and pulling down from the top reloads page 1 and
 * drops the rest. A paused executor holds the activity's requests until answer() runs them.
 * AppHost.offline() and StandInServer.startForApp() switch the server off and on to check the
 * error and end-of-list toasts. A tap on an image opens BigImageActivity, with
 * MyApplication.images holding the grid's rows.
 */
package com.pelbenex.plusadd.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.pelbenex.plusadd.recommand.BigImageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * Native graphics and a fixed 360x640 dp screen at xhdpi give the grid a real, fixed size for the
 * pixel heights the drags use.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicAndTagActivityTest {

	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		AppHost.start();
		ShadowPausedAsyncTask.overrideExecutor(background);
		MyDBManager.createShared(RuntimeEnvironment.getApplication());
	}

	/**
	 * Extras come as name, value pairs: open("type", "tag", "tag", "蓝色") puts type=tag and tag=蓝色,
	 * and an odd count throws ArrayIndexOutOfBoundsException. The first request is answered before
	 * returning, so the activity already shows page 1 or the error toast.
	 */
	private TopicAndTagActivity open(String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicAndTagActivity.class);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		TopicAndTagActivity activity = Robolectric.buildActivity(TopicAndTagActivity.class, intent).setup().get();
		answer();
		return activity;
	}

	/** Lets the screen draw its next frame, the requests it queued run and their results reach it. */
	private void answer() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		background.runAll();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static List<String> ids(List<RowImage> rows) {
		List<String> ids = new ArrayList<String>();
		for (RowImage row : rows) {
			ids.add(row.getId());
		}
		return ids;
	}

	/**
	 * Each image's id is under "ID" in the array that data names by key: Pic_List for a topic's
	 * detail, WallpaperListInfo for a search.
	 */
	private static List<String> serverIds(String query, String key) throws Exception {
		JSONArray items = new JSONObject(HttpRequester.request("http://api.example/?" + query))
				.getJSONObject("data").getJSONArray(key);
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < items.length(); i++) {
			ids.add(items.getJSONObject(i).getString("ID"));
		}
		return ids;
	}

	/** Swipes up to the grid's last row, which asks the next page, and lets the answer arrive. */
	private void scrollToEnd(TopicAndTagActivity activity) {
		// Three upward drags from y 400 to 10, each followed by 100 ms of main-looper time, move
		// the grid to its last row.
		for (int i = 0; i < 3; i++) {
			drag(activity, 400, 370, 100, 10, 10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		answer();
	}

	/**
	 * DOWN at y 10, moves to 40 and 400, UP at 400: a downward drag that refreshGrid takes as a
	 * pull when the grid is at its top.
	 */
	private static void pullDown(TopicAndTagActivity activity) {
		drag(activity, 10, 40, 400, 400);
	}

	/** A finger down at the first height, moved through the others and lifted at the last. */
	private static void drag(TopicAndTagActivity activity, int... ys) {
		// All events share the down time and x = 50, and each is 20 ms after the one before; the
		// first is DOWN, the last UP, the rest MOVE.
		long time = SystemClock.uptimeMillis();
		for (int i = 0; i < ys.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(time, time + 20 * i, action, 50, ys[i], 0);
			// Events go to refreshGrid itself rather than through the window; recycle hands each
			// one back to MotionEvent's pool once dispatched.
			activity.refreshGrid.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	@Test
	public void topicImagesPageOnScrollRefreshOnPullAndATapOpensTheViewer() throws Exception {
		TopicAndTagActivity activity = open("type", "topic", "topicid", "1", "topicName", "蓝色时光");
		assertEquals("蓝色时光", activity.titleView.getText().toString());
		// Page 1 of topic 1 holds up to nine images, the size the screen asks for.
		List<String> first = serverIds("c=topic&a=detail&index=1&size=9&topicid=1", "Pic_List");
		assertEquals(first, ids(activity.rows));

		// The next page is appended after the first, in server order.
		scrollToEnd(activity);
		List<String> both = new ArrayList<String>(first);
		both.addAll(serverIds("c=topic&a=detail&index=2&size=9&topicid=1", "Pic_List"));
		assertEquals(both, ids(activity.rows));

		// The grid goes back to its first item so that the pull starts at the top, where a drag
		// down refreshes.
		activity.refreshGrid.getRefreshableView().setSelection(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		pullDown(activity);
		// refreshing is a private field of refreshGrid read by reflection; it stays true while the
		// reload waits and is false once its answer arrives.
		assertTrue(ReflectionHelpers.<Boolean>getField(activity.refreshGrid, "refreshing"));
		answer();
		// The reload keeps only page 1, so the rows equal first again.
		assertEquals(first, ids(activity.rows));
		assertFalse(ReflectionHelpers.<Boolean>getField(activity.refreshGrid, "refreshing"));

		// offline, a pull and then the next page fail; back online the next page is page 2, appended
		AppHost.offline();
		pullDown(activity);
		answer();
		scrollToEnd(activity);
		// Both offline requests failed, and the latest toast is the error one.
		assertEquals("搜索出现错误!", ShadowToast.getTextOfLatestToast());
		StandInServer.startForApp();
		activity.refreshGrid.getRefreshableView().setSelection(0);
		answer();
		// Back online, the page after the failures is page 2 again, appended to the page 1 the
		// refresh left.
		scrollToEnd(activity);
		assertEquals(both, ids(activity.rows));
		// A third page adds nothing; the rows are unchanged and the latest toast is the
		// no-more-records one.
		scrollToEnd(activity);
		assertEquals("没有更多的记录了!", ShadowToast.getTextOfLatestToast());
		assertEquals(both, ids(activity.rows));

		GridView grid = activity.refreshGrid.getRefreshableView();
		// An item click at position 3, id 3, with no view: the viewer gets index 3, and
		// MyApplication.images holds the grid's rows in the same order.
		grid.performItemClick(null, 3, 3);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(BigImageActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("index", -1));
		assertEquals(ids(activity.rows), ids(MyApplication.images));
	}

	@Test
	public void aWordListsItsMatchesAndToastsWhenNothingMatchesOrNothingAnswers() throws Exception {
		TopicAndTagActivity activity = open("type", "tag", "tag", "蓝色");
		assertEquals("蓝色", activity.titleView.getText().toString());
		// The rows match the server's first page of up to 30 results for the same tag.
		assertEquals(serverIds("c=search&a=search&q=%E8%93%9D%E8%89%B2&p=1&s=30", "WallpaperListInfo"), ids(activity.rows));

		// A word with no results shows the no-results toast.
		open("type", "tag", "tag", "no such word");
		assertEquals("暂无搜索结果!", ShadowToast.getTextOfLatestToast());

		// Offline, the first request fails: the error toast shows and the grid stays empty.
		AppHost.offline();
		TopicAndTagActivity failed = open("type", "tag", "tag", "蓝色");
		assertEquals("搜索出现错误!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, failed.rows.size());
	}
}
