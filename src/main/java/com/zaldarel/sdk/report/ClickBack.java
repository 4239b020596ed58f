/*
 * Receives ad events by list position; LandscapeView implements it to report them.
 */
package com.zaldarel.sdk.report;

import java.io.Serializable;

/**
 * 广告事件回调，order为事件类型（1展示 2点击 3确认下载 4下载完成 5安装完成）
 */
public interface ClickBack extends Serializable {

	void onClickBack(int position, String order);
}
