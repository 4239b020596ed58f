/*
 * Holds the four playparam settings as raw strings, filled by PlayParamParser from the
 * droprefresh, scrolltype, scrollinterval and scrollstep keys. Nothing here converts them to
 * numbers or flags, and each field is null until its setter runs.
 */
package com.zaldarel.sdk.bean;

/**
 * json中playparam
 * 
 */
public class PlayParam implements Bean {
	// 下拉刷新效果
	private String dropRefresh;
	// 滚动方式
	private String scrollType;
	// 间隔时间
	private String scrollInterval;
	// 滚动速度
	private String scrollStep;

	public String getDropRefresh() {
		return dropRefresh;
	}

	public void setDropRefresh(String dropRefresh) {
		this.dropRefresh = dropRefresh;
	}

	public String getScrollType() {
		return scrollType;
	}

	public void setScrollType(String scrollType) {
		this.scrollType = scrollType;
	}

	public String getScrollInterval() {
		return scrollInterval;
	}

	public void setScrollInterval(String scrollInterval) {
		this.scrollInterval = scrollInterval;
	}

	public String getScrollStep() {
		return scrollStep;
	}

	public void setScrollStep(String scrollStep) {
		this.scrollStep = scrollStep;
	}
}
