package com.zaldarel.sdk;

/**
 * SDK参数提供接口
 */
public interface SdkHeader {
	/**
	 * 设置Token来源 - 小米推送
	 */
	public static final String TOKEN_TYPE_XIAOMI = "XIAOMI";
	/**
	 * 设置Token来源 - 百度推送
	 */
	public static final String TOKEN_TYPE_BAIDU = "BAIDU";
	/**
	 * 设备唯一标识 - 未知
	 */
	public static final String TOKEN_UNKNOWN = "";
	/**
	 * 设备来源 - 未知
	 */
	public static final String TOKEN_TYPE_UNKNOWN = "";
	/**
	 * 用户ID - 未知
	 */
	public static final String ID_UNKNOWN = "";
	/**
	 * 用户年龄 - 未知
	 */
	public static final String AGE_UNKNOWN = "";
	/**
	 * 屏幕方向 - 竖屏
	 */
	public static final String SCREEN_PORT = "0";

	/**
	 * 屏幕方向 - 横屏
	 */
	public static final String SCREEN_LAND = "1";

	/**
	 * 用户性别 - 未知
	 */
	public static final String SEX_UNKNOWN = "0";

	/**
	 * 用户性别 - 男
	 */
	public static final String SEX_MALE = "1";

	/**
	 * 用户性别 - 女
	 */
	public static final String SEX_FEMALE = "2";

	/**
	 * 进入平台
	 */
	String getEntrys();

	/**
	 * 客户Id
	 */
	String getCorpId();

	/**
	 * 程序Id-开发者
	 */
	String getModule();

	/**
	 * 应用Token来源
	 */
	String getTokenType();

	/**
	 * 应用唯一Token
	 */
	String getToken();

	/**
	 * 应用渠道
	 */
	String getMarket();

	/**
	 * 应用Id
	 */
	String getAppKey();

	/**
	 * 应用Ver
	 */
	String getAppVer();

	/**
	 * 用户Id
	 */
	String getUserId();

	/**
	 * 用户年龄
	 */
	String getUserAge();

	/**
	 * 用户性别
	 */
	String getUserSex();

	/**
	 * 屏幕方向
	 */
	String getScreenRotate();

	/**
	 * 用户性别参值，常量类，请用实现该接口的类调用如：SdkHeader.Sex.FEMALE
	 */
	public final static class Sex {
		/**
		 * These are the same strings as SEX_UNKNOWN, SEX_MALE and SEX_FEMALE above, so
		 * getUserSex() may return a value from either set.
		 */
		public static final String UNKNOWN = "0";
		public static final String MALE = "1";
		public static final String FEMALE = "2";
	}

}
