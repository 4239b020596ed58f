package com.pelbenex.plusadd.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.CategoryItem;
import com.pelbenex.plusadd.recommand.ImageBaseActivity;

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
public class CategoryActivityTest {

	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		AppHost.start();
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	/**
	 * Turns items into "id name" strings so that lists can be compared by value; for example, id
	 * 99 named cached gives "99 cached".
	 */
	private static List<String> names(List<CategoryItem> items) {
		List<String> names = new ArrayList<String>();
		for (CategoryItem item : items) {
			names.add(item.getId() + " " + item.getPicCategoryName());
		}
		return names;
	}

	@Test
	public void serverCategoriesReplaceTheCachedOnesAndATapOpensThatCategory() throws Exception {
		// The shared manager must exist before the cached row is inserted and before the activity
		// opens.
		MyDBManager.createShared(RuntimeEnvironment.getApplication());
		CategoryItem cached = new CategoryItem();
		cached.setId("99");
		cached.setPicCategoryName("cached");
		cached.insertOrUpdate();

		CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
		// Before any background work runs, only the cached row is shown.
		assertEquals(List.of("99 cached"), names(activity.items));
		assertEquals(1, activity.listView.getAdapter().getCount());

		// Runs the fetch, then delivers its result on the main thread.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		JSONArray data = new JSONObject(HttpRequester.request("http://api.wallpaper.example/?c=wallPaper&a=category"))
				.getJSONArray("data");
		List<String> expected = new ArrayList<String>();
		for (int i = 0; i < data.length(); i++) {
			expected.add(data.getJSONObject(i).getString("ID") + " " + data.getJSONObject(i).getString("PicCategoryName"));
		}
		assertEquals(expected, names(activity.items));
		assertEquals(expected.size(), activity.listView.getAdapter().getCount());
		// The database now holds exactly the served categories, so the cached row with id 99 is
		// gone.
		assertEquals(expected, names(CategoryItem.list()));

		// Clicking position 1 must start ImageBaseActivity with that item's id as "bigid" and its
		// name as "name".
		activity.listView.performItemClick(null, 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageBaseActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(activity.items.get(1).getId(), next.getStringExtra("bigid"));
		assertEquals(activity.items.get(1).getPicCategoryName(), next.getStringExtra("name"));

		// The opened screen shows the passed name in its top bar.
		ImageBaseActivity images = Robolectric.buildActivity(ImageBaseActivity.class, next).setup().get();
		assertEquals(activity.items.get(1).getPicCategoryName(),
				((TextView) images.findViewById(R.id.topbar_name)).getText().toString());
	}
}
