package com.pelbenex.plusadd.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.SearchTag;
import com.pelbenex.plusadd.database.pojo.Topic;

import java.time.Duration;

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

	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		AppHost.start();
		ShadowPausedAsyncTask.overrideExecutor(background);
		MyDBManager.createShared(RuntimeEnvironment.getApplication());
	}

	@Test
	public void explore() throws Exception {
		SearchTag tag = new SearchTag();
		tag.setKeyword("cachedTag");
		tag.setImgs("");
		tag.setType("hot");
		tag.insertOrUpdate();
		for (int i = 0; i < 4; i++) {
		Topic topic = new Topic();
		topic.setId("7" + i);
		topic.setTopicName("cachedTopic");
		topic.setType("new");
		topic.insertOrUpdate();
		}
		SearchMainActivity a = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
		System.out.println("gallery " + a.findViewById(com.pelbenex.plusadd.R.id.id_gallery));
		System.out.println("page " + a.viewPager.getCurrentItem() + " cur " + a.currentPage + " children " + a.viewPager.getChildCount());
		StringBuilder sel0 = new StringBuilder();
		for (int k = 0; k < a.pointLayout.getChildCount(); k++) sel0.append(a.pointLayout.getChildAt(k).isSelected() ? "*" : "o");
		System.out.println(sel0);
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("after load page " + a.viewPager.getCurrentItem() + " cur " + a.currentPage + " children " + a.viewPager.getChildCount() + " points " + a.pointLayout.getChildCount());
		StringBuilder sel1 = new StringBuilder();
		for (int k = 0; k < a.pointLayout.getChildCount(); k++) sel1.append(a.pointLayout.getChildAt(k).isSelected() ? "*" : "o");
		System.out.println(sel1);
		for (int i = 0; i < 8; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			StringBuilder sel = new StringBuilder();
			for (int k = 0; k < a.pointLayout.getChildCount(); k++) sel.append(a.pointLayout.getChildAt(k).isSelected() ? "*" : "o");
			System.out.println("t+" + (i + 1) * 5 + " page " + a.viewPager.getCurrentItem() + " cur " + a.currentPage + " children " + a.viewPager.getChildCount() + " " + sel);
		}
	}
}
