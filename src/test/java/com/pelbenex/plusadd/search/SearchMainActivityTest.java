/*
 * Drives SearchMainActivity under Robolectric. It checks that tags, words and topics cached in the
 * database show as soon as the screen is built, and that the server's answers then replace them.
 * It also checks that the topic pager turns a page every five seconds and that taps on each area
 * start the right screen. AsyncTasks are queued on a paused executor, so cached content is
 * asserted before background.runAll() and server content after it plus an idle of the main looper.
 * Expected values are read from the same server through HttpRequester rather than fixed here.
 */
package com.pelbenex.plusadd.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.SearchTag;
import com.pelbenex.plusadd.database.pojo.Topic;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

@RunWith(RobolectricTestRunner.class)
public class SearchMainActivityTest {

	/**
	 * Holds every AsyncTask the activity submits until runAll(), so the requests cannot answer
	 * before the cached state has been checked.
	 */
	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		AppHost.start();
		// The override is in place before any test builds its activity, so the activity's
		// AsyncTasks land in background.
		ShadowPausedAsyncTask.overrideExecutor(background);
		MyDBManager.createShared(RuntimeEnvironment.getApplication());
	}

	/**
	 * Reads, in child order, the text of the TextView with this id inside each row; a row without
	 * such a view throws NullPointerException on getText.
	 */
	private static List<String> texts(LinearLayout rows, int id) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
		}
		return texts;
	}

	/**
	 * Asks the same query the screen asks and returns the key of each item. The answer's data is
	 * either an array, as for the hot searches, or an object holding a Topic array, as for the
	 * topic list, and the ternary picks whichever is there.
	 */
	private static List<String> serverValues(String query, String key) throws Exception {
		JSONObject json = new JSONObject(HttpRequester.request("http://api.example/?" + query));
		JSONArray items = json.has("data") && json.get("data") instanceof JSONArray ? json.getJSONArray("data")
				: json.getJSONObject("data").getJSONArray("Topic");
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < items.length(); i++) {
			values.add(items.getJSONObject(i).getString(key));
		}
		return values;
	}

	/**
	 * Writes one SearchTag row as the cache holds it; imgs joins its urls with ##@##, as the words
	 * row below shows.
	 */
	private static void cacheTag(String type, String keyword, String imgs) {
		SearchTag tag = new SearchTag();
		tag.setKeyword(keyword);
		tag.setImgs(imgs);
		tag.setType(type);
		tag.insertOrUpdate();
	}

	/**
	 * Returns the next intent the activity started, or null if the click started none; each call
	 * takes that intent off the shadow's queue.
	 */
	private static Intent clickAndNext(SearchMainActivity activity, View view) {
		view.performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void cachedSectionsShowFirstThenTheServersPagesScrollAndTapsOpenTheirScreens() throws Exception {
		cacheTag("hot", "cachedTag", "");
		// a row shows three of its images, whatever the number of urls
		cacheTag("words", "cachedWord", "http://img/1##@##http://img/2##@##http://img/3##@##http://img/4");
		// Three cached topics make (3 + 1) / 2 = 2 pager pages, hence two points before the server
		// answers.
		for (int i = 0; i < 3; i++) {
			Topic topic = new Topic();
			topic.setId("9" + i);
			topic.setType("new");
			topic.insertOrUpdate();
		}
		SearchMainActivity activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
		LinearLayout gallery = activity.findViewById(R.id.id_gallery);
		assertEquals(List.of("cachedTag"), texts(gallery, R.id.gallery_item_text));
		assertEquals(List.of("cachedWord"), texts(activity.wordArea, R.id.word));
		assertEquals(2, activity.pointLayout.getChildCount());
		assertEquals(0, activity.viewPager.getCurrentItem());
		// The pager already turns over the cached pages: five seconds of main-looper time move it
		// from page 0 to 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(1, activity.viewPager.getCurrentItem());

		// Only now do the queued requests run, and idle() delivers their results on the main
		// thread.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		List<String> hot = serverValues("c=search&a=hot&location=1", "keyword");
		List<String> words = serverValues("c=search&a=hot&location=3", "keyword");
		List<String> topicIds = serverValues("c=topic&a=list&topictype=2&size=10", "id");
		assertEquals(hot, texts(gallery, R.id.gallery_item_text));
		assertEquals(words, texts(activity.wordArea, R.id.word));
		List<String> shownIds = new ArrayList<String>();
		for (Topic topic : activity.topics) {
			shownIds.add(topic.getId());
		}
		assertEquals(topicIds, shownIds);
		// Two topics a page, rounded up: 10 topics give 5 pages, and 9 would give 5 as well.
		int pages = (topicIds.size() + 1) / 2;
		assertEquals(pages, activity.viewPager.getAdapter().getCount());
		assertEquals(pages, activity.pointLayout.getChildCount());

		// every 5 s the next page and its point, wrapping after the last
		for (int step = 1; step <= pages; step++) {
			assertEquals(step - 1, activity.viewPager.getCurrentItem());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			// step % pages wraps the last step back to the first page: with 5 pages, step 5
			// expects page 0 with only its point selected.
			int page = step % pages;
			assertEquals(page, activity.viewPager.getCurrentItem());
			for (int i = 0; i < pages; i++) {
				assertEquals(i == page, activity.pointLayout.getChildAt(i).isSelected());
			}
		}

		// The second gallery tag opens TopicAndTagActivity in tag mode, carrying that tag's
		// keyword as the server listed it.
		Intent next = clickAndNext(activity, gallery.getChildAt(1));
		assertEquals(TopicAndTagActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("tag", next.getStringExtra("type"));
		assertEquals(hot.get(1), next.getStringExtra("tag"));

		next = clickAndNext(activity, activity.wordArea.getChildAt(2));
		assertEquals(TopicAndTagActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(words.get(2), next.getStringExtra("tag"));

		// The pager adapter maps each image view to its page index; clicking the view at index 1
		// must open topic 1. If no view maps to 1, next keeps the word-area intent and the type
		// check below fails.
		for (Map.Entry<View, Integer> image : activity.pagerAdapter.getViewPositions().entrySet()) {
			if (image.getValue() == 1) {
				next = clickAndNext(activity, image.getKey());
			}
		}
		assertEquals(TopicAndTagActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("topic", next.getStringExtra("type"));
		assertEquals(topicIds.get(1), next.getStringExtra("topicid"));
		assertEquals(activity.topics.get(1).getTopicName(), next.getStringExtra("topicName"));

		// The more area opens the full topic list and the search area opens the search screen.
		assertEquals(TopicListActivity.class.getName(),
				clickAndNext(activity, activity.moreLayout).getComponent().getClassName());
		assertEquals(SearchActivity.class.getName(),
				clickAndNext(activity, activity.searchArea).getComponent().getClassName());
	}
}
