/*
 * Public entry point for the host app. getInstance lazily builds one instance that validates the
 * header, stores context and header in SDKConfig, restores night mode from SwitchCache, measures
 * the screen, requests ad switches, binds ReportService and starts AppStatusService. Every ad
 * method first reads the slot's switch, cached as JSON under the slot number. When it is open, the
 * method records the slot in SDKConfig.SDK_TYPE and hands the work to AdvertManager or PostHelper;
 * the ad-loading paths otherwise report the closed slot to the callback. Row methods map a list
 * index to an ad through SDKConfig.positions.
 */
package com.zaldarel.sdk;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zaldarel.sdk.advert.AdvertManager;
import com.zaldarel.sdk.advert.AppStatusService;
import com.zaldarel.sdk.advert.PostHelper;
import com.zaldarel.sdk.bean.AdvertAsks;
import com.zaldarel.sdk.cache.SwitchCache;
import com.zaldarel.sdk.utils.DeviceUtil;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.utils.ParseUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/****
 * 开发者对外调用工具类
 ****/
public class SdkManager{

	/**
	 * Set by getInstance without locking; later getInstance calls ignore their arguments and
	 * return this instance.
	 */
	private static SdkManager sdk;
	private SwitchCache cache;
	private static final String TAG = "SdkManager";
	private static final boolean ISLOG = true;
	/**
	 * Written by getSwitchByType as a side effect. getAdvertData calls it just before building
	 * AdvertAsks, so the demo value passed on belongs to that slot.
	 */
	private String demo = "";

	/**
	 * Keyed by slot, so a second addSdk for the same slot replaces the entry, and
	 * onHostWindowDistory reaches only the latest manager.
	 */
	Map<Integer, AdvertManager> mAdvertManagers = new HashMap<Integer, AdvertManager>();
	// 汇报服务交互
	ReportService reportService;

	/**
	 * 初始化，参数不能为空且不能为ApplicationContext
	 * 
	 * @param appCon
	 *            : 当前的Activity
	 * @param header
	 *            : 信息传递实现类
	 */
	private SdkManager(Context appCon, SdkHeader header) {
		// Runs outside the try, so a bad argument propagates out of getInstance and sdk stays
		// null; the next call tries again.
		checkParam(appCon, header);
		try {
			// sdk初始化
			SDKConfig.appCon = appCon;
			SDKConfig.HEADER = header;
			// A fixed locale makes the lowercase key independent of the device's default locale.
			SDKConfig.APPKEY = header.getAppKey().toLowerCase(Locale.CHINESE);
			cache = SwitchCache.getInstance(appCon);
			SDKConfig.IsNightMode = cache.getBoolValue("status");
			DeviceUtil.screenSize(appCon);
			requestSwitchs(appCon, header.getEntrys());
			// 汇报服务启动
			LogUtil.e(ISLOG, TAG, "   service--->开启汇报服务 = " + SDKConfig.HEADER);
			if (reportService != null && reportService.isRestricted()) {
				appCon.getApplicationContext().unbindService(conn);
			}
			startService(appCon);
			// The service that watches whether the app runs in the background
			appCon.startService(new Intent(appCon, AppStatusService.class));
		} catch (Exception e) {
			// The instance under construction is not yet stored in sdk, so building another one here
			// would fail the same way without end; the failure is logged and the steps done so far stay.
			LogUtil.e(ISLOG, TAG, "初始化失败", e);
		}
	}

	/**
	 * 单例初始化
	 * 
	 * @param appCon
	 *            : 当前的Activity
	 * @param header
	 *            : 信息传递实现类
	 * @return : SdkManager对象
	 */
	public static SdkManager getInstance(Context appCon, SdkHeader header) {
		if (sdk == null) {
			sdk = new SdkManager(appCon, header);
		}
		return sdk;
	}

	/**
	 * 启动上传服务
	 * 
	 * @param context
	 *            : 当前的Activity
	 */
	private void startService(Context context) {
		Intent service = new Intent(context, ReportService.class);
		LogUtil.e(ISLOG, TAG, "data get to--->service = " + service);
		// BIND_AUTO_CREATE creates ReportService if needed. Binding does not call onStartCommand,
		// so reporting starts from the loop posted in its onCreate. The binding is the application's,
		// so it lasts as long as this singleton rather than the given Activity.
		context.getApplicationContext().bindService(service, conn, Context.BIND_AUTO_CREATE);
	}

	/**
	 * 汇报服务交互
	 */
	private ServiceConnection conn = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			reportService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// This cast succeeds because ReportService returns its local ReportBinder to a client
			// in the same process.
			ReportService.ReportBinder binder = (ReportService.ReportBinder) service;
			reportService = binder.getService();
		}
	};

	/**
	 * 当宿主窗体摧毁时调用的方法释放内存
	 */
	public void onHostWindowDistory(int position) {
		AdvertManager manager = mAdvertManagers.get(position);
		if (manager != null) {
			manager.setHostWindowsDistory();
			if (manager.getAdView() != null) {
				manager.getAdView().setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 广告开关请求
	 */
	private void requestSwitchs(Context context, String entry) {
		new AdvertManager(context).askSwitch(entry);
	}

	/**
	 * 启动指定广告 -- int position, 当前用户自定义的广告位ID activity --->
	 * Activity context sdkCallBack -->处理事件回调
	 **/
	public void addSdk(Context context, int position, SdkCallBack sdkCb) {
		getAdvertData(context, position, null, sdkCb, false);
	}

	/**
	 * 启动指定广告 int position, 当前用户自定义的广告位ID activity --->Activity
	 * context sdkCallBack -->处理事件回调
	 */
	public void addSdk(Context context, int position, ViewGroup group, SdkCallBack sdkCb) {
		getAdvertData(context, position, group, sdkCb, false);
	}

	/** 启动指定广告，以推送方式加载 **/
	public void addSdk(int position, Context context, SdkCallBack sdkCb) {
		getAdvertData(context, position, null, sdkCb, true);
	}

	/**
	 * 获取广告信息
	 */
	private void getAdvertData(Context context, int position, ViewGroup group, SdkCallBack sdkCb, boolean isPush) {
		LogUtil.e(ISLOG, TAG, "广告类型 = " + position + "     广告开关 = " + getSwitchByType(position));
		// getSwitchByType runs twice here, once for the log and once for this test; each call
		// parses the JSON again and resets demo.
		if (getSwitchByType(position)) {
			SDKConfig.SDK_TYPE = position;
			AdvertAsks advert = new AdvertAsks();
			advert.setContext(context);
			advert.setSdkBack(sdkCb);
			advert.setDemo(demo);
			advert.setViewGroup(group);
			SDKConfig.sdkBack = sdkCb;
			SDKConfig.asks = advert;
			AdvertManager manager = new AdvertManager(context);
			manager.askAdvert(advert, isPush, position);
			mAdvertManagers.put(position, manager);
		} else {
			sdkCb.sdkClosed();
		}
	}

	/**
	 * 开启列表下发: position--广告位-SDK类型 style--广告位-列表样式 sdkCallBack--回调
	 */
	public void getTotalItemsBySize(int position, int style, SdkCallBack sdkCb) {
		if (getSwitchByType(position)) {
			SDKConfig.SDK_TYPE = position;
			PostHelper.setAdPosi(position, style, sdkCb);
		} else {
			LogUtil.i(ISLOG, TAG, "帖子流广告----->closed");
			// With the slot closed, the callback gets style as its offset argument.
			sdkCb.sdkLoaded(style);
		}
	}

	/**
	 * resultSize--下发成功后的长度
	 */
	public int getOffsetByPosition(int position, int resultSize) {
		// Stays 0 when the switch is closed or no AdvertInfo is stored for the slot.
		int offset = 0;
		if (getSwitchByType(position)) {
			SDKConfig.SDK_TYPE = position;
			if (SDKConfig.adverts.get(position) != null) {
				offset = PostHelper.getOffsetByPosition(position, resultSize);
			}
		} else {
			LogUtil.i(ISLOG, TAG, "帖子流广告----->closed");
		}
		return offset;
	}

	/**
	 * 展示列表视图-默认 position--广告位 size--列表中的当前位置
	 * view--该位置无广告时返回的视图
	 */
	public View showSDKByPosition(Context context, int position, int size, View view) {
		ViewGroup sdkView = new RelativeLayout(context);
		List<Integer> adRows = SDKConfig.positions.get(position);
		// Example: if positions holds [2, 7, 12] for slot 3 and size is 7, offset is 1 and the
		// second ad item is shown; a size of 5 returns the caller's view unchanged.
		if (adRows != null && adRows.size() > 0 && adRows.contains(size)) {
			SDKConfig.SDK_TYPE = position;
			int offset = adRows.indexOf(size);
			AdvertManager manager = new AdvertManager(context);
			manager.showItemView(position, offset, sdkView);
			return sdkView;
		} else {
			return view;
		}
	}

	/**
	 * 展示列表视图，广告视图带有"SDK"标记
	 */
	public View baiSiShowSDKByPosition(Context context, int position, int size, View view) {
		ViewGroup sdkView = new RelativeLayout(context);
		// The tag reaches the caller only when sdkView is returned, so a view tagged "SDK" always
		// marks an ad row.
		sdkView.setTag("SDK");
		List<Integer> adRows = SDKConfig.positions.get(position);
		if (adRows != null && adRows.size() > 0 && adRows.contains(size)) {
			SDKConfig.SDK_TYPE = position;
			int offset = adRows.indexOf(size);
			AdvertManager manager = new AdvertManager(context);
			manager.showItemView(position, offset, sdkView);
			return sdkView;
		} else {
			return view;
		}
	}

	/**
	 * 根据广告类型 获取该广告位的开关
	 * 
	 * @return - boolean
	 */
	public boolean getSwitchByType(int type) {
		boolean advertstatus = false;
		// Example: the value under key "3" is a JSON object whose "status" must equal "1"
		// (AD_OPENED). A missing "status" throws JSONException and leaves the result false.
		String result = cache.getValue(String.valueOf(type));
		if (!TextUtils.isEmpty(result)) {
			try {
				JSONObject obj = new JSONObject(result);
				if (obj.getString("status").equals(SDKConfig.AD_OPENED)) {
					demo = ParseUtil.parse(obj, "demo");
					advertstatus = true;
				}
			} catch (JSONException e) {
				if (!TextUtils.isEmpty(result)) {
					LogUtil.e(ISLOG, TAG, "JSON解析错误后: " + result);
				}
			}
		}
		return advertstatus;
	}

	/**
	 * 根据position判断该位置是否有广告位
	 * 
	 * @return - boolean
	 */
	public boolean isPostSDK(int type, int position) {
		boolean result = false;
		if (getSwitchByType(type)) {
			result = PostHelper.isPostSDK(type, position);
		}
		return result;
	}

	/**
	 * 修改夜间模式
	 */
	public void IsNightMode(boolean status) {
		SDKConfig.IsNightMode = status;
		// Saved under "status", the key the constructor reads back into SDKConfig.IsNightMode.
		cache.saveValue("status", status);
	}

	/**
	 * 检查参数
	 */
	private static void checkParam(Context context, SdkHeader header) {
		if (context == null) {
			throw new NullPointerException(" Parameters Context is null ");
		} else {
			// An Application context is rejected, so the caller must pass an Activity or another
			// non-Application context; header fields are checked only after the context passes.
			if (context instanceof Application) {
				throw new RuntimeException(" SDK can not Initialization in Application or by ApplicationContext");
			} else if (header == null) {
				throw new NullPointerException(" Parameters SdkHeader is null ");
			} else if (TextUtils.isEmpty(header.getAppKey())) {
				throw new NullPointerException(" Parameters AppKey is null ");
			} else if (TextUtils.isEmpty(header.getAppVer())) {
				throw new NullPointerException(" Parameters AppVer is null ");
			} else if (TextUtils.isEmpty(header.getMarket())) {
				throw new NullPointerException(" Parameters Market is null ");
			}
		}
	}
	
	/**
	 * 注册监听回调
	 */
	public void registMod(ModBack back){
		SDKConfig.modBack = back;
	}
	
	/**
	 * 判断是否呼吸过
	 * @return - boolean
	 */
	public boolean isSub(){
		return SDKConfig.isSub;
	}

}
