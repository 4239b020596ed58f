/*
 * Robolectric test of BigImageActivity, run with native graphics so decoded bitmaps are real. It
 * resets the ad SDK's static state and waits for its ad switches. It then fills
 * MyApplication.images with ten images and opens the viewer at index 5. The checks cover the page
 * layout with ad pages mixed in, and each button's effect on wallpapers, downloads, collections,
 * sharing and bar visibility. freshAds is public and static so MoreMainActivityTest can reuse the
 * same ad setup. setUp mounts external storage so downloads have a place to be written.
 */
package com.pelbenex.plusadd.recommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.ItemType;
import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.a.SdkHeaderImpl;
import com.pelbenex.plusadd.database.pojo.MyCollection;
import com.pelbenex.plusadd.database.pojo.MyDownload;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.zaldarel.sdk.SdkCallBack;
import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.SdkManager;
import com.zaldarel.sdk.cache.AdvertCache;
import com.zaldarel.sdk.cache.SwitchCache;
import com.zaldarel.sdk.http.HttpManager;
import com.zaldarel.sdk.http.SwitchBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigImageActivityTest {

	@Before
	public void setUp() {
		AppHost.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** The ad SDK as the start sets it up, in a fresh process (it keeps its singletons and ad data in statics). */
	public static SdkManager freshAds(Activity host) {
		// Every static singleton and both config collections are cleared before getInstance, so it
		// builds a new manager rather than reuse what an earlier test left.
		ReflectionHelpers.setStaticField(SdkManager.class, "sdk", null);
		ReflectionHelpers.setStaticField(SwitchCache.class, "cache", null);
		ReflectionHelpers.setStaticField(AdvertCache.class, "cache", null);
		ReflectionHelpers.setStaticField(HttpManager.class, "http", null);
		ReflectionHelpers.setStaticField(SwitchBack.class, "switchBack", null);
		SDKConfig.adverts.clear();
		SDKConfig.positions.clear();
		SdkManager sdk = SdkManager.getInstance(host, new SdkHeaderImpl(host));
		// The app-wide reference is pointed at the new manager so the activities read this one.
		MyApplication.sdkManager = sdk;
		// Polls until the switches for positions 11 and 4 both report true.
		AppHost.await(() -> sdk.getSwitchByType(11) && sdk.getSwitchByType(4));
		return sdk;
	}

	private static void click(Activity activity, int id) {
		assertTrue(activity.findViewById(id).performClick());
	}

	/**
	 * Resets first so only a toast shown after the click ends the wait. Without this, an earlier
	 * toast would end the wait at once.
	 */
	private static String awaitToast() {
		ShadowToast.reset();
		AppHost.await(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void opensAtItsIndexAmongAdPagesAndItsButtonsSetDownloadCollectShareAndToggleBars() {
		// a new process with position 11's ad data cached: the viewer places its ad pages itself
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		SdkManager sdk = freshAds(host);
		List<String> calls = new ArrayList<String>();
		// Only sdkSuccess is recorded. The wait below ends on the first success for position 11,
		// so its ad data is loaded before the viewer is built.
		SdkCallBack back = new SdkCallBack() {
			public void sdkDisplay() {}
			public void sdkFailure() {}
			public void sdkSuccess() { calls.add("success"); }
			public void sdkClosed() {}
			public void sdkDestory() {}
			public void sdkLoaded(int size) {}
		};
		sdk.addSdk(11, host, back);
		AppHost.await(() -> !calls.isEmpty());
		// Ids run 1001 to 1010, with thumbnail and full urls built from the id, so index 5 holds
		// id 1006.
		MyApplication.images.clear();
		for (int i = 1; i <= 10; i++) {
			RowImage image = new RowImage();
			image.setId(String.valueOf(1000 + i));
			image.setThumbnailUrl("http://img.standin.example/img/w" + (1000 + i) + "_small.png");
			image.setImageUrl("http://img.standin.example/img/w" + (1000 + i) + "_big.png");
			MyApplication.images.add(image);
		}
		Intent open = new Intent().putExtra("index", 5);
		BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, open).setup().get();
		// ad pages at 2 and 8 (the ad server's list settings): image 5 is page 6, and the ten images take 12 pages
		assertEquals(ItemType.sdkPage, viewer.adapter.getItemType(2));
		assertEquals(12, viewer.adapter.getCount());
		assertEquals(6, viewer.viewPager.getCurrentItem());
		// getOffset(6) counts the ad pages before page 6, here 1 (the one at 2). So 6 - 1 = 5
		// picks the sixth image, id 1006.
		assertEquals("1006", viewer.images.get(6 - viewer.getOffset(6)).getId());
		// opened again (as after a rotation) over the same list: the same pages, and the list keeps its ten
		assertEquals(12, Robolectric.buildActivity(BigImageActivity.class, open).setup().get().adapter.getCount());
		assertEquals(10, MyApplication.images.size());

		// Setting the wallpaper also saves the full image and adds one download entry. That is why
		// the download button then reports a duplicate.
		click(viewer, R.id.setWallpaper_bt);
		assertEquals("壁纸设置成功！", awaitToast());
		WallpaperManager wallpapers = WallpaperManager.getInstance(viewer);
		assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals(1, MyDownload.list().size());
		File saved = new File(MyDownload.getDownloadByImgId("1006").localPath);
		assertTrue(saved.getPath().endsWith("w1006_big.png") && saved.isFile());
		click(viewer, R.id.download_bt);
		assertEquals("该壁纸已经在我的下载中，请勿重复下载！", ShadowToast.getTextOfLatestToast());
		// After the file is deleted the download goes through again and writes the file back, yet
		// the entry count stays at 1.
		saved.delete();
		click(viewer, R.id.download_bt);
		assertEquals("壁纸下载成功！", awaitToast());
		assertTrue(saved.isFile());
		assertEquals(1, MyDownload.list().size());

		// no maker's lock-screen method here: the platform's own call sets it
		click(viewer, R.id.setlockScreen_bt);
		assertEquals("锁屏壁纸设置成功", awaitToast());
		assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

		// The first tap collects and the second hits the duplicate check. One collection remains,
		// holding the full image url.
		click(viewer, R.id.collect_bt);
		click(viewer, R.id.collect_bt);
		assertEquals("该壁纸已经在我的收藏中，请勿重复收藏！", ShadowToast.getTextOfLatestToast());
		assertEquals(1, MyCollection.list().size());
		assertEquals("http://img.standin.example/img/w1006_big.png", MyCollection.getCollectionByImgId("1006").bigImgUrl);

		click(viewer, R.id.share_bt);
		Intent sheet = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
		Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("w1006_big.png"));

		// Child 0 of the pager is taken as a page with a thumbImage view. Each tap on it toggles
		// the top and bottom bars.
		View page = ((ViewGroup) viewer.viewPager).getChildAt(0).findViewById(R.id.thumbImage);
		page.performClick();
		assertEquals(View.GONE, viewer.topBar.getVisibility());
		assertEquals(View.GONE, viewer.bottomBar.getVisibility());
		page.performClick();
		assertEquals(View.VISIBLE, viewer.topBar.getVisibility());

		click(viewer, R.id.return_bt);
		assertTrue(viewer.isFinishing());
	}
}
