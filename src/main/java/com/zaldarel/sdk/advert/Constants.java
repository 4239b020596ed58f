/*
 * Integer codes compared with parsed server fields: the SHOW_ values with an entry's play mode and
 * the VIEW_ values with its parent type in AdvertManager.
 */
package com.zaldarel.sdk.advert;

/**
 * ============================================================
 *
 * @todo 常量
 * ============================================================
 */
public interface Constants {

	/** 展示样式 */
	public static final int SHOW_LINE_SINGLE = 0x01; // 单行展示
	public static final int SHOW_PORT_LIST = 0x02; // 竖向展示
	public static final int SHOW_LAND_LIST = 0x03; // 横向展示
	public static final int SHOW_TILE_LIST = 0x04; // 磁贴展示
	public static final int SHOW_CROP_VIEW = 0x05;
	public static final int SHOW_AUTO_VIEW = 999;

	/** 应用插入方式 */
	public static final int VIEW_APP = 0x01; // 应用插入
	public static final int VIEW_SDK = 0x02; // 全局悬浮
	public static final int VIEW_PUSH = 0x03; // 推送插入

	/** 切换时间间隔 */
	public static final long TURN_INTERVAL = 10000;

	/** 切换方式 */
	public static final int CHANGE_BIND = 1; // 窗口绑定
	public static final int CHANGE_TURN = 2; // 轮转
	public static final int CHANGE_TIME = 3; // 定时切换
}
