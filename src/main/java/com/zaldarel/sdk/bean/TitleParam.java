/*
 * Holds the title-bar settings as raw strings. HeaderView reads the height, default name, font
 * size and bold flag, and parses the numbers with ConvertUtil, so empty or malformed values become
 * 0.
 */
package com.zaldarel.sdk.bean;

/**
 * 主元素（标题栏）展示参数
 */
public class TitleParam implements Bean {
	private String backType;
	private String scaleX;
	private String scaleY;
	/**
	 * HeaderView converts this to pixels; a value of 0, empty or non-numeric gives WRAP_CONTENT
	 * instead of a fixed height.
	 */
	private String height;	// 标题栏高度（dp）
	private String typeTop;
	private String typeHeight;
	private String typeWidth;
	/**
	 * Shown as the title text; null leaves the TextView empty.
	 */
	private String defaultName;	// 默认标题
	private String fontName;
	/**
	 * In sp; HeaderView falls back to 16 when this parses to 0, so "0" and "" both mean 16.
	 */
	private String fontSize;
	/**
	 * HeaderView applies fake bold only for exactly "1"; "true" or " 1" stay at normal weight.
	 */
	private String fontBold;
	private String iconX;
	private String iconY;
	private String iconWidth;
	private String iconHeight;
	private String iconSpace;
	private String cornerValue;
	private String showType;

	public void setBackType(String backType) {
		this.backType = backType;
	}
	public void setScaleX(String scaleX) {
		this.scaleX = scaleX;
	}
	public void setScaleY(String scaleY) {
		this.scaleY = scaleY;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setTypeTop(String typeTop) {
		this.typeTop = typeTop;
	}
	public void setTypeHeight(String typeHeight) {
		this.typeHeight = typeHeight;
	}
	public void setTypeWidth(String typeWidth) {
		this.typeWidth = typeWidth;
	}
	public String getDefaultName() {
		return defaultName;
	}
	public void setDefaultName(String defaultName) {
		this.defaultName = defaultName;
	}
	public void setFontName(String fontName) {
		this.fontName = fontName;
	}
	public String getFontSize() {
		return fontSize;
	}
	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}
	public String getFontBold() {
		return fontBold;
	}
	public void setFontBold(String fontBold) {
		this.fontBold = fontBold;
	}
	public void setIconX(String iconX) {
		this.iconX = iconX;
	}
	public void setIconY(String iconY) {
		this.iconY = iconY;
	}
	public void setIconWidth(String iconWidth) {
		this.iconWidth = iconWidth;
	}
	public void setIconHeight(String iconHeight) {
		this.iconHeight = iconHeight;
	}
	public void setIconSpace(String iconSpace) {
		this.iconSpace = iconSpace;
	}
	public void setCornerValue(String cornerValue) {
		this.cornerValue = cornerValue;
	}
	public void setShowType(String showType) {
		this.showType = showType;
	}
}
