/*
 * Holds the title bar customization values as plain strings, with no checks or conversions.
 * TitleTimeParser fills every field from one JSON object, and callers read the values back through
 * the getters. Background images come in normal and selected pairs, with optional left and right
 * variants. Alongside them sit a single background image, a background color and a normal/selected
 * color pair.
 */
package com.zaldarel.sdk.bean;

/**
 * 标题栏定制信息
 * */
public class TitleTime  implements Bean{
	private	String	backNormal;           //String(64)	板块某状态下的背景图片（正常）
	private	String	backSelect;           //String(64)	板块某状态下的背景图片（选择）
	private	String	lbackNormal;         //String(64)	板块某状态下的左侧背景图片（可选）（正常）
	private	String	lbackSelect;         //String(64)	板块某状态下的左侧背景图片（可选）（选择）
	private	String	rbackNormal;         //String(64)	板块某状态下的右侧背景图片（可选）（正常）
	private	String	rbackSelect;         //String(64)	板块某状态下的右侧背景图片（可选）（选择）
	/**
	 * Read from the JSON key "backcolor" and kept as the raw string, so any color format is
	 * interpreted by whoever reads it.
	 */
	private String backColor;
	private	String	backImg;          //String(64)  板块的背景图片url
	/**
	 * Paired with colorSelect the way backNormal pairs with backSelect; filled from the keys
	 * "colornormal" and "colorselect".
	 */
	private String colorNormal;
	private String colorSelect;
	
	public String getBackNormal() {
		return backNormal;
	}
	public void setBackNormal(String backNormal) {
		this.backNormal = backNormal;
	}
	public String getBackSelect() {
		return backSelect;
	}
	public void setBackSelect(String backSelect) {
		this.backSelect = backSelect;
	}
	public String getLbackNormal() {
		return lbackNormal;
	}
	public void setLbackNormal(String lbackNormal) {
		this.lbackNormal = lbackNormal;
	}
	public String getLbackSelect() {
		return lbackSelect;
	}
	public void setLbackSelect(String lbackSelect) {
		this.lbackSelect = lbackSelect;
	}
	public String getRbackNormal() {
		return rbackNormal;
	}
	public void setRbackNormal(String rbackNormal) {
		this.rbackNormal = rbackNormal;
	}
	public String getRbackSelect() {
		return rbackSelect;
	}
	public void setRbackSelect(String rbackSelect) {
		this.rbackSelect = rbackSelect;
	}
	public String getBackColor() {
		return backColor;
	}
	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}
	public String getBackImg() {
		return backImg;
	}
	public void setBackImg(String backImg) {
		this.backImg = backImg;
	}
	public String getColorNormal() {
		return colorNormal;
	}
	public void setColorNormal(String colorNormal) {
		this.colorNormal = colorNormal;
	}
	public String getColorSelect() {
		return colorSelect;
	}
	public void setColorSelect(String colorSelect) {
		this.colorSelect = colorSelect;
	}
	
}
