/*
 * Process-wide static state shared across the SDK: constants, screen metrics, the host context,
 * header and callbacks stored during initialization, and the advert and position maps that
 * SdkManager reads by slot number. The fields are plain mutable statics, so the last writer wins;
 * for example, each opened ad call in SdkManager overwrites SDK_TYPE, and getAdvertData also
 * overwrites sdkBack and asks. timeHandler is created when the class loads and binds to the Looper
 * of the loading thread.
 */
package com.zaldarel.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zaldarel.sdk.bean.AdvertAsks;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.report.ClickBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/****
 * sdk全局变量配置
 ****/
@SuppressLint("UseSparseArrays")
public class SDKConfig {
	
	/** sdk版本参数--->固定 **/
	public static final String SDK_VER = "1.0.8";
	/** 夜间模式 */
	public static boolean IsNightMode = false;

	// ----------- sdk全局常量 ----------
	/** 应用Key */
	public static String APPKEY = null;

	/** 屏幕-密度 */
	public static float DENSITY = 0;
	/** 屏幕-宽 */
	public static int WIDTH = 0;
	/** 屏幕-高 */
	public static int HEIGHT = 0;
	
	/** 广告开关为打开状态 */
	public static final String AD_OPENED = "1";
	/** 广告开关为关闭状态 */
	public static final String AD_CLOSED = "0";

	/** SDK类型 **/
	public static int SDK_TYPE = 0;

	/** 加载广告的应用上下文 */
	public static Context appCon;
	/** 处理事件回调 */
	public static ClickBack clickBack;
	/** 处理回调 */
	public static SdkCallBack sdkBack;
	/** 获取当前应用信息 */
	public static SdkHeader HEADER = null;
	/** 广告请求参数 */
	public static AdvertAsks asks = null;
	/** 自定义广告回调 */
	public static ModBack modBack;
	
	// ----------- sdk全局变量 ----------
	/** sdk中的上下文参数 */
	public static ViewGroup group;
	/**
	 * A static Context, like appCon, stays reachable for the life of the process until it is
	 * replaced.
	 */
	public static Context bannerCon;
	/** sdk 中的定时Handler */
	public static Handler timeHandler = new Handler();
	/** sdk 是否已呼吸 */
	public static boolean isSub = false;
	/** sdk 窗口管理器 */
	public static WindowManager wm;
	
	// ----------- sdk服务器对应的提供的接口 ----------
	/** sdk核心广告参数 */
	public static Map<Integer, AdvertInfo> adverts = new HashMap<Integer, AdvertInfo>();
	/** sdk核心广告位置 */
	public static Map<Integer, List<Integer>> positions = new HashMap<Integer, List<Integer>>();
}
