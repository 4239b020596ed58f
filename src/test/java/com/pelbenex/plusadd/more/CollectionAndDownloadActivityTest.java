/*
 * Tests the screen that lists either collected or downloaded images, chosen by the "type" extra.
 * Rows are inserted before the screen opens. Opening a downloaded image must start
 * BigImageActivity on its local file, and the manage, select-all and delete flow must empty the
 * grid, the table and, for downloads, the files. setUp creates the shared database and reports
 * storage as mounted, so the rows and the wallpaper directory are ready before any screen opens.
 */
package com.pelbenex.plusadd.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.c.ImageDownloader;
import com.pelbenex.plusadd.c.StorageHelper;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.MyCollection;
import com.pelbenex.plusadd.database.pojo.MyDownload;
import com.pelbenex.plusadd.recommand.BigImageActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionAndDownloadActivityTest {

	/**
	 * Image URLs are formed as IMAGES + id + a suffix; id 1001 with "_big.png" ends in
	 * w1001_big.png.
	 */
	private static final String IMAGES = "http://img.standin.example/img/w";

	@Before
	public void setUp() {
		AppHost.start();
		// Set before any storage path is taken, because the download test uses StorageHelper's
		// wallpaper directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MyDBManager.createShared(RuntimeEnvironment.getApplication());
		// no ad pages in the viewer
		MyApplication.sdkManager = null;
	}

	/**
	 * The extra picks the list: "collection" or "download".
	 */
	private static CollectionAndDownloadActivity open(String type) {
		return Robolectric.buildActivity(CollectionAndDownloadActivity.class, new Intent().putExtra("type", type)).setup().get();
	}

	/** Manage, select all, delete, as the user taps them. */
	private static void deleteAll(CollectionAndDownloadActivity screen) {
		screen.manageButton.performClick();
		assertEquals(View.VISIBLE, screen.bottomBar.getVisibility());
		// Idling lets the grid lay out its cells, so that cell 0 exists and shows its selection
		// cover in manage mode.
		shadowOf(Looper.getMainLooper()).idle();
		View cell = screen.pullGrid.getRefreshableView().getChildAt(0);
		assertEquals(View.VISIBLE, cell.findViewById(R.id.select_cover).getVisibility());
		screen.selectAllButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		screen.deleteButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Both the screen's rows and the grid's adapter must be empty after the delete.
		assertEquals(0, screen.rows.size());
		assertEquals(0, screen.pullGrid.getRefreshableView().getAdapter().getCount());
	}

	@Test
	public void collectedImagesAreListedAndDeleted() {
		// Two rows, 1001 and 1002, each with a small and a big image URL.
		for (int id = 1001; id <= 1002; id++) {
			MyCollection collected = new MyCollection();
			collected.imgId = String.valueOf(id);
			collected.middleImgUrl = IMAGES + id + "_small.png";
			collected.bigImgUrl = IMAGES + id + "_big.png";
			collected.insertOrUpdate();
		}
		CollectionAndDownloadActivity screen = open("collection");
		assertEquals("我的收藏", screen.titleView.getText().toString());
		assertEquals(2, screen.pullGrid.getRefreshableView().getAdapter().getCount());
		deleteAll(screen);
		assertEquals(0, MyCollection.list().size());
	}

	@Test
	public void downloadedImagesAreListedOpenTheViewerOnTheirFilesAndAreDeletedWithThem() {
		File dir = StorageHelper.getInstance().getWallpaperDir();
		for (int id = 1001; id <= 1002; id++) {
			// The downloaded file is named after the last segment of the URL; localPath must match
			// it, for example w1001_big.png.
			ImageDownloader.getInstance().download(IMAGES + id + "_big.png", dir);
			MyDownload download = new MyDownload();
			download.imgId = String.valueOf(id);
			download.localPath = new File(dir, "w" + id + "_big.png").getPath();
			download.insertOrUpdate();
		}
		CollectionAndDownloadActivity screen = open("download");
		assertEquals("我的下载", screen.titleView.getText().toString());
		assertEquals(2, screen.pullGrid.getRefreshableView().getAdapter().getCount());

		screen.pullGrid.getRefreshableView().performItemClick(null, 1, 1);
		Intent viewer = shadowOf(screen).getNextStartedActivity();
		assertEquals(BigImageActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(1, viewer.getIntExtra("index", -1));
		assertEquals("localfile", viewer.getStringExtra("type"));
		assertEquals("file://" + dir + "/w1002_big.png", MyApplication.images.get(1).getImageUrl());
		BigImageActivity local = Robolectric.buildActivity(BigImageActivity.class, viewer).setup().get();
		// A local file shows no download button, and setting it as wallpaper must report success.
		assertEquals(View.GONE, local.findViewById(R.id.download_bt).getVisibility());
		local.findViewById(R.id.setWallpaper_bt).performClick();
		assertEquals("壁纸设置成功！", ShadowToast.getTextOfLatestToast());

		deleteAll(screen);
		assertEquals(0, MyDownload.list().size());
		// Deleting downloaded rows also deletes their files.
		assertFalse(new File(dir, "w1001_big.png").exists());
		assertFalse(new File(dir, "w1002_big.png").exists());
	}
}
