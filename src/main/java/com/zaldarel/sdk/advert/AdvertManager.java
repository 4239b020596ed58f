/*
 * Requests ad data over HTTP and, when AdvertBack calls back with an AdvertInfo, pre-downloads its
 * assets, builds a HeaderView and lays the ad out either inside a host ViewGroup or in a
 * full-screen window added through WindowManager. askAdvert must run before any callback, because
 * advertFinish reads the asks and isPost it stores. A cached result sets isShowCache, so the later
 * network result is not drawn a second time. showItemView and askSubAdvertFinish instead build
 * views from ads already held in SDKConfig.adverts, for list rows and sub-entries.
 */
package com.zaldarel.sdk.advert;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.bean.AdvertAsks;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.cache.ImageCache;
import com.zaldarel.sdk.http.AdvertBack;
import com.zaldarel.sdk.http.HttpManager;
import com.zaldarel.sdk.http.SwitchBack;
import com.zaldarel.sdk.show.HeaderView;
import com.zaldarel.sdk.show.LandscapeView;
import com.zaldarel.sdk.show.PortraitView;
import com.zaldarel.sdk.show.SingleLineView;
import com.zaldarel.sdk.utils.ConvertUtil;
import com.zaldarel.sdk.utils.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdvertManager implements ViewTreeObserver.OnGlobalLayoutListener, AdvertCallBack, Constants {
	private static final String TAG = "AdvertManager";
	private static final boolean ISLOG = true;

	private Context context;
	/**
	 * When true, advertFinish still pre-downloads and builds the header, but readyAdvert is
	 * skipped and configAdMode does not add the header.
	 */
	private boolean isPost = false;
	private DownManager down;
	private HeaderView headerView;
	private ViewGroup parentView;
	private SingleLineView lineView;
	private AdvertAsks asks;
	private ImageCache imageCache;
	private HttpManager http;

	/**
	 * Checked first in advertFinish, so nothing is built or added once the host window is gone.
	 */
	private AtomicBoolean isHostWindowsDistory = new AtomicBoolean(false);
	/**
	 * Never reset, so after one cached result askAdvertFinish renders nothing for the life of this
	 * instance.
	 */
	private boolean isShowCache = false;

	public AdvertManager(Context context) {
		this.context = context;
		http = HttpManager.getInstance(context, SDKConfig.HEADER);
		down = DownManager.getInstance(context);
		imageCache = ImageCache.getInstance(context);
	}

	/** 宿主窗口销毁 */
	public void setHostWindowsDistory() {
		isHostWindowsDistory.set(true);
	}

	/** 在嵌入模式下返回Layout用于Appwall插前贴广告 */
	public ViewGroup getAdView() {
		return parentView;
	}

	/** 请求开关数据 */
	public void askSwitch(String demo) {
		LogUtil.i(ISLOG, TAG, "请求SDK开关数据******");
		http.askSwitchs(SwitchBack.getInstance(context), demo);
	}

	/** 请求广告数据 */
	public void askAdvert(AdvertAsks asks, boolean isPost, int sdkType) {
		LogUtil.i(ISLOG, TAG, "请求广告详细数据******");
		this.asks = asks;
		this.isPost = isPost;

		// SDK_TYPE is an int, so for SDK_TYPE 1 and demo "abc" the request parameter becomes
		// "1&demo=abc".
		String param = "";
		param += SDKConfig.SDK_TYPE;
		param += "&demo=" + asks.getDemo();

		http.askDatas(new AdvertBack(context, this, sdkType), param);
	}

	@Override
	public void askAdvertCacheFinish(int state, AdvertInfo info) {
		// Set before rendering so that a network result arriving afterwards is dropped by
		// askAdvertFinish.
		isShowCache = true;
		advertFinish(info);
	}

	@Override
	public void askAdvertFinish(int state, AdvertInfo info) {
		LogUtil.e(true, TAG, "LAND----->  askAdvertFinish = true   isPost = " + isPost);
		if (!isShowCache) {
			advertFinish(info);
		}
	}

	private void advertFinish(AdvertInfo info) {
		if (isHostWindowsDistory.get()) {
			return;
		}
		// Types other than 777 render every time; type 777 renders depending on the online mode
		// and reports failure when the data is missing.
		if (SDKConfig.SDK_TYPE != 777) {
			// 开始预下载
			down.preDown(info.getEntry().getDownType(), info.getDown());
			// 创建头部视图
			headerView = new HeaderView(context).init(info, imageCache);
			if (!isPost) {
				readyAdvert(info);
			}
		} else {
			// 777类型根据在线模式决定是否展示，数据缺失时回调失败
			if (info == null) {
				asks.getSdkBack().sdkFailure();
				return;
			}
			if (info.getOnline() == null) {
				asks.getSdkBack().sdkFailure();
				return;
			}
			// A null mode, or a mode other than "0" or "1", builds nothing and reports no failure
			// either.
			if (info.getOnline().getMode() != null) {
				// 每个版本只展示一次
				if (info.getOnline().getMode().equals("0")) {
					try {
						// 获取当前版本号
						String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
						// The flag is keyed by version name and written before showing, so version
						// "2.1" shows once, and an upgrade to "2.2" finds no key and shows again.
						SharedPreferences pres = context.getSharedPreferences("sdk_content", 0);
						// 当前版本号是否展示过sdk
						if (!pres.getBoolean(versionName, false)) {
							pres.edit().putBoolean(versionName, true).commit();
							// 开始预下载
							down.preDown(info.getEntry().getDownType(), info.getDown());
							// 创建头部视图
							headerView = new HeaderView(context).init(info, imageCache);
							if (!isPost) {
								readyAdvert(info);
							}
						}
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
						// The app's own package could not be looked up, so the host is told the
						// SDK failed.
						asks.getSdkBack().sdkFailure();
					}
				} else if (info.getOnline().getMode().equals("1")) {
					// 开始预下载
					down.preDown(info.getEntry().getDownType(), info.getDown());
					// 创建头部视图
					headerView = new HeaderView(context).init(info, imageCache);
					if (!isPost) {
						readyAdvert(info);
					}
				}
			}
		}
	}

	/** 展示广告 */
	private void readyAdvert(AdvertInfo info) {
		LogUtil.e(true, TAG, "LAND----->  readyAdvert = true");
		// configAdView must run first because configAdMode adds every view to the parentView it
		// creates.
		configAdView(ConvertUtil.str2Int(info.getEntry().getParentType()));
		configAdMode(ConvertUtil.str2Int(info.getEntry().getPlayMode()), info);
	}

	/** 配置viewgroup */
	private void configAdView(int parentType) {
		switch (parentType) {
		// Embedded mode: a new RelativeLayout is appended to the ViewGroup the host supplied in
		// asks. A parentType matching no case leaves parentView as it was.
		case Constants.VIEW_APP:
			parentView = new RelativeLayout(context);
			asks.getViewGroup().addView(parentView);
			break;
		// Overlay mode: the layout fills a separate window, and wm and group are stored in
		// SDKConfig so ListenerManager.onClick can hide it later.
		case Constants.VIEW_SDK:
			parentView = new RelativeLayout(context);
			parentView.removeAllViews();
			WindowManager window = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
			wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
			wmParams.format = PixelFormat.RGBA_8888;
			// Only for SDK_TYPE 1 does the overlay take no focus or touches, so input passes
			// through to the windows beneath it.
			if(SDKConfig.SDK_TYPE == 1){
				wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
			}
			wmParams.x = 0;
			wmParams.y = 0;
			wmParams.width = LayoutParams.MATCH_PARENT;
			wmParams.height = LayoutParams.MATCH_PARENT;
			if (parentView.getParent() == null) {
				window.addView(parentView, wmParams);
				SDKConfig.wm = window;
				SDKConfig.group = parentView;
			}
			break;
		}
	}

	/** 配置展示方式 */
	private void configAdMode(int playMode, AdvertInfo info) {
		configAdMode(playMode, info, 0);
	}

	/** 配置展示方式 */
	private void configAdMode(int playMode, AdvertInfo info, int index) {
		LogUtil.e(true, TAG, "LAND----->  playMode = " + playMode);
		LayoutParams params = null;
		// params is non-null only when the header was actually added, and each case below uses
		// that to place its view BELOW the header's id.
		if (!isPost && headerView != null) {
			params = (LayoutParams) headerView.getLayoutParams();
			if (params != null) {
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				parentView.addView(headerView, params);
			}
		}
		switch (playMode) {
		case Constants.SHOW_LINE_SINGLE:
			// Only the single-line view takes index, which selects the app shown in it; the list
			// views show the whole info.
			lineView = new SingleLineView(context, info, index);
			if (params != null) {
				LayoutParams lineParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				lineParams.addRule(RelativeLayout.BELOW, headerView.getId());
				parentView.addView(lineView, lineParams);
			} else {
				parentView.addView(lineView);
			}
			break;
		case Constants.SHOW_PORT_LIST:
			PortraitView portView = new PortraitView(context, info);
			LayoutParams portParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// As for a single line: below the header only when the header was added (not in a list row).
			if (params != null) {
				portParams.addRule(RelativeLayout.BELOW, headerView.getId());
			}
			parentView.addView(portView, portParams);
			break;
		case Constants.SHOW_LAND_LIST:
			LogUtil.e(true, TAG, "LAND----->  横向列表");
			LandscapeView landView = new LandscapeView(context, info);
			LayoutParams landParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			if (params != null) {
				landParams.addRule(RelativeLayout.BELOW, headerView.getId());
			}
			// The horizontal list gets a blue background whatever the ad data says.
			landView.setBackgroundColor(Color.BLUE);
			parentView.addView(landView, landParams);
			break;
		}
	}

	/** 在指定容器中展示广告项 */
	public void showItemView(int index, int position, ViewGroup dockgroup) {
		// Each call appends a fresh layout to dockgroup and replaces parentView, so earlier rows
		// remain in their own containers.
		parentView = new RelativeLayout(context);
		dockgroup.addView(parentView);
		AdvertInfo info = SDKConfig.adverts.get(index);
		// 展示第几个应用
		int size = info.getPlayOrder().size();
		if (position >= size) {
			position = position % size;
		}
		// 配置展示方式
		configAdMode(ConvertUtil.str2Int(info.getEntry().getPlayMode()), info, position);
	}

	@Override
	public void onGlobalLayout() {
		int[] location = new int[2];
		lineView.getLocationOnScreen(location);
	}

	public void askSubAdvertFinish(String subEntryType, ViewGroup group) {
		LogUtil.e(true, TAG, "LAND----->  子入口调用 ");
		AdvertInfo info = SDKConfig.adverts.get(SDKConfig.SDK_TYPE).getElvess().get(subEntryType);
		// Integer.parseInt throws NumberFormatException on a non-numeric play mode, unlike the
		// str2Int used elsewhere.
		configSubAdMode(Integer.parseInt(info.getEntry().getPlayMode()), info, 0, group);
	}

	/** 配置子入口展示方式 */
	private void configSubAdMode(int playMode, AdvertInfo info, int index, ViewGroup group) {
		LogUtil.e(true, TAG, "LAND----->  playMode = " + playMode + "   isPost = " + isPost);
		// Only the horizontal list is handled, filling the given group with MATCH_PARENT; any
		// other play mode adds nothing.
		switch (playMode) {
		case Constants.SHOW_LAND_LIST:
			LogUtil.e(true, TAG, "LAND----->  横向列表");
			LandscapeView landView = new LandscapeView(context, info);
			LayoutParams landParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			group.addView(landView, landParams);
			break;
		}

	}
}
