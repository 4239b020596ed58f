/*
 * Holds an ad slot's background colour, image, style and scroll colour exactly as the strings were
 * received; nothing here parses or validates them.
 */
package com.zaldarel.sdk.bean;

/**
 * 广告位背景参数
 */
public class EntryParam implements Bean {
	private String backColor;
	private String backImg;
	private String backStyle;
	private String scrollColor;

	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}
	public void setBackImg(String backImg) {
		this.backImg = backImg;
	}
	public void setBackStyle(String backStyle) {
		this.backStyle = backStyle;
	}
	public void setScrollColor(String scrollColor) {
		this.scrollColor = scrollColor;
	}
}
