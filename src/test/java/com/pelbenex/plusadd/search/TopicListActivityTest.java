/*
 * Checks that TopicListActivity first lists the topics stored under type "list" in the database.
 * Once its queued request runs, it replaces them with the server's topic list, stores that list
 * under the same type, and opens TopicAndTagActivity for a tapped topic. The paused executor holds
 * the request back, so the cached state can be asserted first.
 */
package com.pelbenex.plusadd.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.Topic;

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
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		AppHost.start();
		ShadowPausedAsyncTask.overrideExecutor(background);
		MyDBManager.createShared(RuntimeEnvironment.getApplication());
	}

	/**
	 * Joins id and name so one list comparison checks both, and their order.
	 */
	private static List<String> names(List<Topic> topics) {
		List<String> names = new ArrayList<String>();
		for (Topic topic : topics) {
			names.add(topic.getId() + " " + topic.getTopicName());
		}
		return names;
	}

	@Test
	public void serverTopicsReplaceTheCachedListAndATapOpensThatTopic() throws Exception {
		Topic cached = new Topic();
		cached.setId("99");
		cached.setTopicName("cached");
		cached.setType("list");
		cached.insertOrUpdate();

		TopicListActivity activity = Robolectric.buildActivity(TopicListActivity.class).setup().get();
		assertEquals(List.of("99 cached"), names(activity.topics));
		assertEquals(1, activity.topicList.getAdapter().getCount());

		// Runs the queued request and delivers its result on the main thread.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		JSONArray data = new JSONObject(HttpRequester.request("http://api.example/?c=topic&a=list&topictype=2&size=10"))
				.getJSONObject("data").getJSONArray("Topic");
		List<String> expected = new ArrayList<String>();
		for (int i = 0; i < data.length(); i++) {
			expected.add(data.getJSONObject(i).getString("id") + " " + data.getJSONObject(i).getString("subject"));
		}
		// The list now equals the server's exactly, in its order, and so do the database rows of
		// type list, so the cache is rewritten for the next start.
		assertEquals(expected, names(activity.topics));
		assertEquals(expected.size(), activity.topicList.getAdapter().getCount());
		assertEquals(expected, names(Topic.listByType("list")));

		// An item click at position 2 with no view; the intent carries the third topic's id and
		// name.
		activity.topicList.performItemClick(null, 2, 2);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TopicAndTagActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("topic", next.getStringExtra("type"));
		assertEquals(activity.topics.get(2).getId(), next.getStringExtra("topicid"));
		assertEquals(activity.topics.get(2).getTopicName(), next.getStringExtra("topicName"));
	}
}
