/*
 * Holds the feed-placement settings as raw strings: where the first ad goes, the gap between ads,
 * the repeat count, the interval growth and how often to show. No arithmetic happens here.
 */
package com.zaldarel.sdk.bean;

/**
 * 在线展示参数（帖子流广告位置、展示模式）
 */
public class OnlineParam implements Bean {
	/**
	 * Parsed with ConvertUtil.str2Int, an empty or non-numeric value also becomes 0, the same as
	 * an explicit "0".
	 */
	private String first;	// 首个广告位置，0表示从一个间隔后开始
	private String interval;	// 广告间隔条目数
	private String repeat;	// 重复次数
	private String limit;
	private String start;
	private String end;
	private String stepinc;	// 间隔递增步长
	/**
	 * Kept as a string, so compare it with "0" or "1", not with numbers.
	 */
	private String mode;	// 0每个版本展示一次，1每次展示

	public String getFirst() {
		return first;
	}
	public void setFirst(String first) {
		this.first = first;
	}
	public String getInterval() {
		return interval;
	}
	public void setInterval(String interval) {
		this.interval = interval;
	}
	public String getRepeat() {
		return repeat;
	}
	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	public void setStart(String start) {
		this.start = start;
	}
	public void setEnd(String end) {
		this.end = end;
	}
	public String getStepinc() {
		return stepinc;
	}
	public void setStepinc(String stepinc) {
		this.stepinc = stepinc;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
}
