/*
 * Holds one day or night style of a template as raw strings: colours for the background, border,
 * shadow and web title bar, an opacity and a background image address.
 */
package com.zaldarel.sdk.bean;

/**
 * 模板白天或夜晚的样式
 */
public class TempTime implements Bean {
	/**
	 * When parsed by ConvertUtil.str2Color, an empty or malformed colour becomes transparent.
	 */
	private String color;	// 背景色
	/**
	 * Stored as given; nothing here checks that it is a number or in range.
	 */
	private String opacity;
	private String borderColor;
	private String shadowColor;
	private String webBackColor;
	private String webTitleColor;
	private String backImg;	// 背景图片url

	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public void setOpacity(String opacity) {
		this.opacity = opacity;
	}
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}
	public void setShadowColor(String shadowColor) {
		this.shadowColor = shadowColor;
	}
	public void setWebBackColor(String webBackColor) {
		this.webBackColor = webBackColor;
	}
	public void setWebTitleColor(String webTitleColor) {
		this.webTitleColor = webTitleColor;
	}
	public String getBackImg() {
		return backImg;
	}
	public void setBackImg(String backImg) {
		this.backImg = backImg;
	}
}
