/*
 * Robolectric test of SearchActivity. Two hot words are saved first. Typing should switch the
 * screen between its idle and searching states and filter the history list. A history row or the
 * search button should start TopicAndTagActivity with the word as its tag and finish the activity.
 * The button with empty input should only finish. assertSearchState checks the button text
 * together with the visibility of the history and cover layouts.
 */
package com.pelbenex.plusadd.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.Hotword;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	@Before
	public void setUp() {
		AppHost.start();
		// The shared database is created for this run before any Hotword is written or read.
		MyDBManager.createShared(RuntimeEnvironment.getApplication());
	}

	private static void assertSearchState(SearchActivity activity, boolean searching) {
		// In the searching state the button shows 搜索, and in the idle state it shows 取消. The last
		// case relies on the idle button to cancel.
		assertEquals(searching ? "搜索" : "取消", activity.searchButton.getText().toString());
		assertEquals(searching ? View.VISIBLE : View.GONE, activity.historyLayout.getVisibility());
		assertEquals(searching ? View.GONE : View.VISIBLE, activity.coverLayout.getVisibility());
	}

	private static void assertOpensResults(SearchActivity activity, String word) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TopicAndTagActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("tag", next.getStringExtra("type"));
		assertEquals(word, next.getStringExtra("tag"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void typingShowsMatchingHistoryAndSearchOrHistoryOpensResultsWhileCancelCloses() {
		// Only sunset contains sun, so the filtered history has exactly one row.
		for (String name : new String[] {"sunset", "moon"}) {
			Hotword hotword = new Hotword();
			hotword.name = name;
			hotword.insertOrUpdate();
		}
		SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		assertSearchState(activity, false);
		activity.searchInput.setText("sun");
		assertSearchState(activity, true);
		assertEquals(1, activity.historyList.getAdapter().getCount());
		View row = activity.historyList.getAdapter().getView(0, null, activity.historyList);
		assertEquals("sunset", ((TextView) row.findViewById(R.id.content)).getText().toString());
		// Clearing the text returns the screen to the idle state.
		activity.searchInput.setText("");
		assertSearchState(activity, false);

		activity.searchInput.setText("sun");
		activity.historyList.performItemClick(row, 0, 0);
		assertOpensResults(activity, "sunset");

		// Searching the same word from two activities leaves a single matching history entry, not
		// two.
		for (int i = 0; i < 2; i++) {
			SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
			search.searchInput.setText("ocean");
			search.searchButton.performClick();
			assertOpensResults(search, "ocean");
		}
		assertEquals(1, Hotword.listContainName("ocean").size());

		// With nothing typed the button cancels: the activity finishes and starts nothing.
		SearchActivity cancel = Robolectric.buildActivity(SearchActivity.class).setup().get();
		cancel.searchButton.performClick();
		assertTrue(cancel.isFinishing());
		assertNull(shadowOf(cancel).getNextStartedActivity());
	}
}
