/*
 * Holds one day or night style of a material as raw strings: normal and clicked pairs for the
 * background, colour and icon, plus font, shadow, border, line and background values. One instance
 * covers a single mode, so day and night each need their own. No parsing or defaulting happens
 * here, so an absent value stays null.
 */
package com.zaldarel.sdk.bean;

/**
 * 素材白天或夜晚的样式
 */
public class MaterialTime implements Bean {
	private String backNormal;	// 按钮背景图片url
	private String backClick;
	private String colorNormal;
	private String colorClick;
	private String iconNormal;
	private String iconClick;
	private String fontColor;
	private String shadowColor;
	/**
	 * When read through ConvertUtil.str2Color, strings such as "#FF3399" or "0x80FF3399" become
	 * colour values, and empty or malformed ones become transparent.
	 */
	private String color;
	private String file;	// 图片url
	private String backColor;
	private String backImg;
	private String borderColor;
	private String backStyle;
	private String lineColor;

	public String getBackNormal() {
		return backNormal;
	}
	public void setBackNormal(String backNormal) {
		this.backNormal = backNormal;
	}
	public void setBackClick(String backClick) {
		this.backClick = backClick;
	}
	public void setColorNormal(String colorNormal) {
		this.colorNormal = colorNormal;
	}
	public void setColorClick(String colorClick) {
		this.colorClick = colorClick;
	}
	public void setIconNormal(String iconNormal) {
		this.iconNormal = iconNormal;
	}
	public void setIconClick(String iconClick) {
		this.iconClick = iconClick;
	}
	public String getFontColor() {
		return fontColor;
	}
	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}
	public void setShadowColor(String shadowColor) {
		this.shadowColor = shadowColor;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}
	public void setBackImg(String backImg) {
		this.backImg = backImg;
	}
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}
	public void setBackStyle(String backStyle) {
		this.backStyle = backStyle;
	}
	public void setLineColor(String lineColor) {
		this.lineColor = lineColor;
	}
}
