/*
 * Exercises an ad SDK end to end under Robolectric, against a server run in-process. It covers
 * SdkManager's setup and switches, app-wall and list ads, the list offset arithmetic, a banner
 * carousel, clicks, APK downloads through DownService, and the batching of reports. The SDK keeps
 * singletons and ad data in statics, so freshProcess() nulls and clears them before and after
 * every test. startSdk() waits until position 4's switch is cached and the report service exists.
 * Work the SDK does on its own threads is waited for with AppHost.await conditions, and views are
 * laid out by layOut before their texts are read.
 */
package com.zaldarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbenex.plusadd.AppHost;
import com.pelbenex.plusadd.a.SdkHeaderImpl;
import com.sun.net.httpserver.HttpServer;
import com.zaldarel.sdk.advert.AdvertManager;
import com.zaldarel.sdk.advert.AppStatusService;
import com.zaldarel.sdk.advert.DownManager;
import com.zaldarel.sdk.advert.ListenerManager;
import com.zaldarel.sdk.advert.MaterialManager;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.MaterialParser;
import com.zaldarel.sdk.bean.Templet;
import com.zaldarel.sdk.cache.AdvertCache;
import com.zaldarel.sdk.cache.BaseCache;
import com.zaldarel.sdk.cache.ImageCache;
import com.zaldarel.sdk.cache.RedCache;
import com.zaldarel.sdk.cache.ReportCache;
import com.zaldarel.sdk.cache.SwitchCache;
import com.zaldarel.sdk.down.DownReceiver;
import com.zaldarel.sdk.http.HttpManager;
import com.zaldarel.sdk.http.SwitchBack;
import com.zaldarel.sdk.report.ReportManager;
import com.zaldarel.sdk.show.SingleLineView;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The ad SDK through SdkManager and its own classes, against the stand-in ad server started in-process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkManagerTest {

	private Activity activity;
	/**
	 * Each SdkCallBack call in order, as a word, with sdkLoaded's offset appended, for example
	 * "loaded 12".
	 */
	private final List<String> calls = new ArrayList<String>();
	private final SdkCallBack callBack = new SdkCallBack() {
		public void sdkDisplay() { calls.add("display"); }
		public void sdkFailure() { calls.add("failure"); }
		public void sdkSuccess() { calls.add("success"); }
		public void sdkClosed() { calls.add("closed"); }
		public void sdkDestory() { calls.add("destroy"); }
		public void sdkLoaded(int offset) { calls.add("loaded " + offset); }
	};

	@Before
	public void setUp() {
		AppHost.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		freshProcess();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		System.clearProperty("robolectric.bindRealServices");
		freshProcess();
	}

	/** As in a new process: the SDK keeps its singletons and ad data in statics. */
	private static void freshProcess() {
		// Private singletons are reset by reflection, public ones directly; any static left set
		// would carry one test's ads or switches into the next.
		ReflectionHelpers.setStaticField(SdkManager.class, "sdk", null);
		ReflectionHelpers.setStaticField(HttpManager.class, "http", null);
		ReflectionHelpers.setStaticField(SwitchBack.class, "switchBack", null);
		ReflectionHelpers.setStaticField(SwitchCache.class, "cache", null);
		ReflectionHelpers.setStaticField(AdvertCache.class, "cache", null);
		ImageCache.imageCache = null;
		RedCache.newCache = null;
		DownManager.downManager = null;
		MaterialManager.materialManager = null;
		// PATH_ADVERT is null if the SDK never ran; the saved answer files are deleted so that
		// every test starts with no cached ad.
		File[] saved = BaseCache.PATH_ADVERT == null ? null : new File(BaseCache.PATH_ADVERT).listFiles();
		for (int i = 0; saved != null && i < saved.length; i++) {
			saved[i].delete();
		}
		SDKConfig.adverts.clear();
		SDKConfig.positions.clear();
		SDKConfig.wm = null;
		SDKConfig.group = null;
		// ImageLoader is one instance for the whole process, destroyed only if something inited
		// it.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
		SDKConfig.HEADER = null;
	}

	private SdkManager startSdk() {
		SdkManager sdk = SdkManager.getInstance(activity, new SdkHeaderImpl(activity));
		// Ready means position 4's switch value is cached and reportService exists; both appear
		// off the calling thread, so returning right after getInstance would race them.
		AppHost.await(() -> !SwitchCache.getInstance(activity).getValue("4").isEmpty() && sdk.reportService != null);
		return sdk;
	}

	// ---- switches

	@Test
	public void setUpChecksItsArgumentsAndPositionsOpenOnlyWithStatusOne() {
		// getInstance rejects an Application context with a RuntimeException and a null header
		// with NullPointerException; both are tried before startSdk makes the shared instance.
		assertThrows(RuntimeException.class, () -> SdkManager.getInstance(activity.getApplication(), new SdkHeaderImpl(activity)));
		assertThrows(NullPointerException.class, () -> SdkManager.getInstance(activity, null));
		SdkManager sdk = startSdk();
		assertTrue(sdk.getSwitchByType(1));
		assertTrue(sdk.getSwitchByType(4));
		assertTrue(sdk.getSwitchByType(11));
		// position 3 is closed on the server: asked for, its value comes back with status "0"
		new AdvertManager(activity).askSwitch("3");
		AppHost.await(() -> !SwitchCache.getInstance(activity).getValue("3").isEmpty());
		assertFalse(sdk.getSwitchByType(3));
		// A closed position calls only sdkClosed on the callback.
		sdk.addSdk(activity, 3, callBack);
		assertEquals(List.of("closed"), calls);

		// The night-mode flag is set in SDKConfig and stored as "status" in SwitchCache.
		sdk.IsNightMode(true);
		assertTrue(SDKConfig.IsNightMode);
		assertTrue(SwitchCache.getInstance(activity).getBoolValue("status"));
	}

	@Test
	public void setUpThatFailsPartWayKeepsTheStepsDone() {
		// in the background the system refuses to start a service
		Context background = new ContextWrapper(activity) {
			@Override
			public ComponentName startService(Intent service) {
				throw new IllegalStateException("app is in background");
			}
		};
		// getInstance still gets through setup: the report service and position 4's switch appear
		// although starting a service threw.
		SdkManager sdk = SdkManager.getInstance(background, new SdkHeaderImpl(activity));
		AppHost.await(() -> sdk.reportService != null && sdk.getSwitchByType(4));
	}

	// ---- display

	@Test
	public void appWallIsShownInTheGivenGroupFromTheServerAndNextTimeFromTheCacheFirst() throws Exception {
		SdkManager sdk = startSdk();
		RelativeLayout wall = new RelativeLayout(activity);
		activity.setContentView(wall);
		sdk.addSdk(activity, 4, wall, callBack);
		AppHost.await(() -> calls.contains("success"));
		assertTrue(texts(wall).containsAll(List.of("Moss Garden", "Tide Clock", "Star Notes", "Paper Boats")));

		// next start: nothing in memory, the saved answer (changed here) is shown before the server answers
		File saved = new File(BaseCache.PATH_ADVERT, SDKConfig.APPKEY + "_sdk_4");
		String answer = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
		Files.write(saved.toPath(), answer.replace("Moss Garden", "Cached Garden").getBytes(StandardCharsets.UTF_8));
		SDKConfig.adverts.clear();
		RelativeLayout again = new RelativeLayout(activity);
		activity.setContentView(again);
		sdk.addSdk(activity, 4, again, callBack);
		// Asserted without waiting: the edited cached title is on screen straight from addSdk.
		assertTrue(texts(again).contains("Cached Garden"));
		// the server's answer replaces the saved one for the start after
		AppHost.await(() -> SDKConfig.adverts.get(4).getRess().get("1").getTitle().equals("Moss Garden"));
		assertTrue(AdvertCache.readFile(saved.getName()).contains("Moss Garden"));
	}

	// ---- ads in lists (PostHelper's worked example: first 3, interval 4, step 1, no repeat, three ads)

	@Test
	public void listAdsArePlacedAndOffsetAsPostHelperWorksItOut() {
		SdkManager sdk = startSdk();
		sdk.addSdk(11, activity, callBack);
		AppHost.await(() -> calls.contains("success"));
		// Ten items with ad slots 2, 8 and 15 make 12 rows. Items fill 0-1, an ad sits at 2, items
		// fill 3-7, an ad sits at 8, and items fill 9-11, giving 10 items and 2 ads. The slot at
		// 15 lies past the end. Five items separate the first two slots and six the next.
		sdk.getTotalItemsBySize(11, 10, callBack);
		assertTrue(calls.contains("loaded 12"));
		assertEquals(List.of(2, 8, 15), SDKConfig.positions.get(11));
		// The offset counts the ad slots before a position: 1 for 5 and for the slot 8 itself
		// (only 2), and 3 for 20 (2, 8 and 15).
		assertEquals(1, sdk.getOffsetByPosition(11, 8));
		assertEquals(1, sdk.getOffsetByPosition(11, 5));
		assertEquals(3, sdk.getOffsetByPosition(11, 20));
		// Only a position holding an ad slot is a post position.
		assertTrue(sdk.isPostSDK(11, 8));
		assertFalse(sdk.isPostSDK(11, 9));

		View image = new View(activity);
		// At a position without an ad the given view comes back unchanged.
		assertSame(image, sdk.showSDKByPosition(activity, 11, 9, image));
		// the second ad slot shows the second ad of the play order
		ViewGroup page = (ViewGroup) sdk.showSDKByPosition(activity, 11, 8, image);
		assertTrue(texts(page).contains("Tide Clock"));

		// one ad, placed first: every item after it is offset by that ad
		SDKConfig.adverts.get(11).getOnline().setFirst("1");
		SDKConfig.adverts.get(11).setPlayOrder(List.of("4"));
		sdk.getTotalItemsBySize(11, 10, callBack);
		// first counts from 1, so first 3 gave slot 2 and first 1 gives slot 0, and position 3
		// then has that one ad before it.
		assertEquals(List.of(0), SDKConfig.positions.get(11));
		assertEquals(1, sdk.getOffsetByPosition(11, 3));
	}

	@Test
	public void appWallInAListRowFillsRowsOfEveryTemplateAndClearsTheClickedRowsDot() throws Exception {
		SdkManager sdk = startSdk();
		sdk.addSdk(4, activity, callBack);
		AppHost.await(() -> calls.contains("success"));
		// a second template for one ad, and a red dot in the rows
		Map<String, Templet> templets = SDKConfig.adverts.get(4).getEntry().getTemplets();
		templets.put("row2", templets.get("row"));
		SDKConfig.adverts.get(4).getRess().get("3").setTempId("row2");
		// The added material has setId 27, and each row's view with id 27 is its dot, found below.
		templets.get("row").getMaterials().add(new MaterialParser().parse(new JSONObject("{'setId':'27','type':'27','params':"
				+ "{'xtype':'2','xvalue':'4','ytype':'1','yvalue':'4','width':'8','height':'8','sizetype':'0'},'paramDay':{'file':''}}")));
		RelativeLayout dock = new RelativeLayout(activity);
		activity.setContentView(dock);
		new AdvertManager(activity).showItemView(4, 0, dock);
		assertTrue(texts(dock).containsAll(List.of("Moss Garden", "Tide Clock", "Star Notes", "Paper Boats")));

		View first = row(dock, "Moss Garden");
		View clicked = row(dock, "Tide Clock");
		// The click goes through the row's AbsListView so that its item-click listener runs, not
		// the row's own click.
		AbsListView list = (AbsListView) clicked.getParent();
		int position = list.getPositionForView(clicked);
		list.performItemClick(clicked, position, list.getItemIdAtPosition(position));
		// Only the clicked row's dot hides; the other row keeps its dot.
		assertEquals(View.GONE, clicked.findViewById(27).getVisibility());
		assertEquals(View.VISIBLE, first.findViewById(27).getVisibility());
		// the clicked ad's id (2) is kept
		assertTrue(RedCache.getInstance(activity).getNew().endsWith("2@"));
	}

	@Test
	public void bannerCarouselStopsOffTheWindowAndStartsAgainOnItAndSizesToAFullWidthContainer() {
		SdkManager sdk = startSdk();
		sdk.addSdk(11, activity, callBack);
		AppHost.await(() -> calls.contains("success"));
		AdvertInfo info = SDKConfig.adverts.get(11);
		info.getEntry().setChangeMode("2");
		// no width type: the container's width works out to 0 and is set to MATCH_PARENT
		info.getEntry().getTemplets().get("page").setWidthType("0");
		// the carousel shows an ad only in a window that has the focus
		Activity screen = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
		RelativeLayout dock = new RelativeLayout(screen);
		screen.setContentView(dock);
		SingleLineView banner = new SingleLineView(screen, info, 0);
		dock.addView(banner);
		shadowOf(Looper.getMainLooper()).idle();
		// the name is 0.9 of the container's width
		assertEquals((int) (SDKConfig.WIDTH * 0.9f), find(banner, "Paper Boats").getLayoutParams().width);

		// task is the banner's private carousel Runnable, posted on SDKConfig.timeHandler. Taking
		// the banner off the window must remove it even after ten seconds of looper time, and
		// putting it back must post it again.
		Runnable task = ReflectionHelpers.getField(banner, "task");
		dock.removeView(banner);
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertFalse(SDKConfig.timeHandler.hasCallbacks(task));
		dock.addView(banner);
		assertTrue(SDKConfig.timeHandler.hasCallbacks(task));
	}

	// ---- clicks and downloads

	@Test
	public void downloadAdClickDownloadsTheApkOpensTheInstallerAndReportsBoth() throws Exception {
		Intent service = clickAppWallButton("Moss Garden");
		ReportCache reports = new ReportCache(activity);
		// No download-finished report (type=4) is cached before the download runs.
		assertFalse(reports.getClickValue().contains("&type=4"));
		File apk = new File(service.getStringExtra(DownService.DOWN_EXTRA_PATH), "app1.apk");
		// the package the APK holds (this host cannot read it from the stand-in's small file)
		PackageInfo inApk = new PackageInfo();
		inApk.packageName = "example.ad.app1";
		shadowOf(activity.getPackageManager()).setPackageArchiveInfo(apk.getPath(), inApk);
		// The download runs on DownService.task, joined for up to ten seconds.
		Robolectric.buildService(DownService.class, service).create().startCommand(0, 1);
		DownService.task.join(10000);

		assertTrue(apk.isFile());
		// The first two bytes show the file holds the served content.
		try (FileInputStream in = new FileInputStream(apk)) {
			assertEquals('P', in.read());
			assertEquals('K', in.read());
		}
		// The installer is started through the application context, as a VIEW of the APK with the
		// package-archive type.
		Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("/app1.apk"));
		// the ad's callback reports the finished download, and the installed package
		assertTrue(reports.getClickValue().contains("&type=4"));
		// this host matches the manifest's receivers by action alone, so the installs (with the package's address) are
		// handed to the receiver: another app's install is not reported, the downloaded one's is
		new DownReceiver().onReceive(activity, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:example.other")));
		assertFalse(reports.getClickValue().contains("&type=5"));
		new DownReceiver().onReceive(activity, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:example.ad.app1")));
		assertTrue(reports.getClickValue().contains("&type=5"));
		// One run of the report service sends the cached clicks, and the cache empties once they
		// are accepted.
		SdkManager.getInstance(activity, null).reportService.onStartCommand(null, 0, 1);
		AppHost.await(() -> reports.getClickValue().isEmpty());
	}

	@Test
	public void setUpStartsTheAppStatusServiceWhoseCheckSeesTheAppsTask() {
		startSdk();
		// setUp started this service, and started() finds its intent among those the app started.
		AppStatusService status = Robolectric.buildService(AppStatusService.class, started(AppStatusService.class)).create().get();
		AppHost.await(() -> ReflectionHelpers.getField(status, "topActivity") != null);
		// topActivity holds the component string of the app's launch activity.
		assertEquals(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent().toString(),
				ReflectionHelpers.getField(status, "topActivity"));
		// with no task listed, the check a minute on passes over it
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of());
		// Only checks that the round a minute later runs without throwing on an empty task list.
		ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
	}

	@Test
	public void modLinkCallsTheModuleByItsName() {
		List<String> modules = new ArrayList<String>();
		SDKConfig.modBack = (key, value) -> modules.add(key);
		new ListenerManager(activity, "mod://Gift_Box", null, -1, "0", "Gift").onClick(null);
		SDKConfig.modBack = null;
		assertEquals(List.of("Gift_Box"), modules);
	}

	@Test
	public void failedDownloadEndsInAFailureNotificationAndLeavesNoFile() throws Exception {
		Intent service = clickAppWallButton("Moss Garden");
		// an address the server has no file for
		service.putExtra(DownService.DOWN_EXTRA_URL, service.getStringExtra(DownService.DOWN_EXTRA_URL).replace("app1", "app9"));
		Robolectric.buildService(DownService.class, service).create().startCommand(0, 1);
		DownService.task.join(10000);

		// A failed download leaves no file, and the first notification's custom view shows the
		// failure text.
		assertFalse(new File(service.getStringExtra(DownService.DOWN_EXTRA_PATH), "app9.apk").exists());
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification result = shadowOf(manager).getAllNotifications().get(0);
		View shown = result.contentView.apply(activity, null);
		assertTrue(texts((ViewGroup) shown).contains("下载失败"));
	}

	@Test
	public void downloadWithoutALengthIsKeptAndInstalled() throws Exception {
		// a server that sends the file in chunks, with no length
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/app5.apk", exchange -> {
			// A length of 0 in sendResponseHeaders makes the JDK server send chunks, so the
			// response has no Content-Length.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(new byte[] { 'P', 'K', 3, 4 });
			exchange.close();
		});
		server.start();
		Intent service = new Intent(activity, DownService.class);
		service.putExtra(DownService.DOWN_EXTRA_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/app5.apk");
		service.putExtra(DownService.DOWN_EXTRA_PATH, activity.getFilesDir().getPath());
		Robolectric.buildService(DownService.class, service).create().startCommand(0, 1);
		DownService.task.join(10000);
		server.stop(0);

		// All four bytes are kept although no length came, and the installer is opened for the
		// file.
		assertEquals(4, new File(activity.getFilesDir(), "app5.apk").length());
		assertTrue(shadowOf(activity.getApplication()).getNextStartedActivity().getData().getPath().endsWith("/app5.apk"));
	}

	/**
	 * Starts the SDK, shows the app wall, and clicks the view with id 11 in the list row that
	 * shows name. The row is found by climbing from the text's view to a child of the AbsListView.
	 * Returns the DownService intent the click started.
	 */
	private Intent clickAppWallButton(String name) {
		SdkManager sdk = startSdk();
		RelativeLayout wall = new RelativeLayout(activity);
		activity.setContentView(wall);
		sdk.addSdk(activity, 4, wall, callBack);
		AppHost.await(() -> texts(wall).contains(name));
		View row = find(wall, name);
		while (!(row.getParent() instanceof android.widget.AbsListView)) {
			row = (View) row.getParent();
		}
		Button button = (Button) row.findViewById(11);
		assertTrue(button.performClick());
		Intent service = started(DownService.class);
		// the click is recorded for reporting
		assertTrue(new ReportCache(activity).getClickValue().contains("type=2"));
		return service;
	}

	/** The next service the app started of this class. */
	private Intent started(Class<?> service) {
		Intent started;
		do {
			started = shadowOf(activity.getApplication()).getNextStartedService();
		} while (started != null && !started.getComponent().getClassName().equals(service.getName()));
		assertNotNull(started);
		return started;
	}

	// ---- reports

	@Test
	public void clicksGoOneByOneAndShowsInBatchesOfAtMostTwentySignedAndLeaveTheCacheWhenAccepted() {
		SdkManager sdk = startSdk();
		ReportManager reports = new ReportManager(activity);
		// The first argument picks the kind: the calls with 2 and 3 are stored as clicks and the
		// 25 with 1 as shows, as the count of 25 below confirms.
		reports.report("2", "", "4", "4", "1", "2", "", "", "");
		reports.report("3", "", "4", "4", "2", "3", "", "", "");
		for (int i = 0; i < 25; i++) {
			reports.report("1", "", "4", "4", String.valueOf(i % 4), "1", "", "", "");
		}
		ReportCache cache = new ReportCache(activity);
		assertEquals(25, cache.getShowValue().split(BaseCache.SEPARATOR).length);
		// every change of the stored shows is seen, however fast the batches go
		List<Integer> shows = new ArrayList<Integer>();
		// Counts what is left after each write: batches of at most 20 take 25 down to 5 and then
		// 0, so 5 must be seen.
		SharedPreferences.OnSharedPreferenceChangeListener watch = (prefs, key) -> {
			String left = cache.getShowValue();
			shows.add(left.isEmpty() ? 0 : left.split(BaseCache.SEPARATOR).length);
		};
		cache.sharedCache.registerOnSharedPreferenceChangeListener(watch);
		sdk.reportService.onStartCommand(null, 0, 1);
		AppHost.await(() -> cache.getShowValue().isEmpty());
		assertTrue(cache.getClickValue().isEmpty());
		assertTrue(shows.contains(5));
		// the start request ran the loop's round: one round waits, not a second chain beside the first
		int waiting = 0;
		// Walks the main queue's private linked list of messages, counting those whose callback is
		// reportTask.
		for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
			waiting += m.getCallback() == sdk.reportService.reportTask ? 1 : 0;
		}
		assertEquals(1, waiting);
	}

	@Test
	public void reportCacheAppendsShortIdsAndDeletesWholeEntriesOnly() {
		// Entries are joined by @; deleting c1 leaves c12, so deletion matches whole entries and
		// not prefixes.
		ReportCache cache = new ReportCache(activity);
		cache.saveClick("c1");
		cache.saveClick("c12");
		cache.saveClick("c2");
		assertEquals("c1@c12@c2", cache.getClickValue());
		cache.delClick("c1");
		assertEquals("c12@c2", cache.getClickValue());
		cache.saveShow("s1");
		cache.saveShow("s12");
		cache.saveShow("s3");
		cache.delShow(List.of("s12"));
		assertEquals("s1@s3", cache.getShowValue());
	}

	// ---- helpers

	private static List<String> texts(ViewGroup group) {
		layOut(group);
		List<String> texts = new ArrayList<String>();
		collect(group, texts);
		return texts;
	}

	/**
	 * A Button is a TextView too, so its label counts; groups are walked in child order.
	 */
	private static void collect(View view, List<String> texts) {
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	/**
	 * Depth-first search for the first TextView whose text equals text; null if none.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The list row that shows this text. */
	private static View row(View group, String text) {
		// The text must be shown inside a list: a text that is not found gives null and a
		// NullPointerException here.
		View row = find(group, text);
		while (!(row.getParent() instanceof AbsListView)) {
			row = (View) row.getParent();
		}
		return row;
	}

	/** Lists make their rows when laid out. */
	private static void layOut(View view) {
		// An exact 480 by 1600 pixel measure and layout, whatever the container's own size.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 1600);
	}
}
