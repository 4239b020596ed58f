/*
 * Holds the template-level layout values that TempletParser fills from a tempParam object through
 * TempParamParser: x/y position type and value, size and size type, border, corner and shadow
 * settings. Every field is a raw String copied from JSON, so numbers and flags such as borderShow
 * are not converted here. Templet keeps one instance in its tempParam field.
 */
package com.zaldarel.sdk.bean;

public class TempParam implements Bean {

	// x点的浮动方式
	private String xType;
	// x点的具体值
	private String xValue;
	// y点浮动类型
	private String yType;
	// y点的具体值
	private String yValue;

	// width值
	private String width;
	// height值
	private String height;
	// width/height值的大小类型
	private String sizeType;

	// 是否显示border
	private String borderShow;
	// border尺寸
	private String borderSize;

	/**
	 * The corner and shadow fields below come from the cornertype, cornervalue, shadowoffsetx,
	 * shadowoffsety, shadowopacity and shadowradius keys, and are also kept as text.
	 */
	private String cornerType;

	private String cornerValue;

	private String shadowOffsetx;

	private String shadowOffsety;

	private String shadowOpacity;

	private String shadowRadius;

	/**
	 * The accessor names keep a lower-case x or y right after get/set, as in getxType and
	 * setyValue. TempParamParser calls them by these exact names.
	 */
	public String getxType() {
		return xType;
	}

	public void setxType(String xType) {
		this.xType = xType;
	}

	public String getxValue() {
		return xValue;
	}

	public void setxValue(String xValue) {
		this.xValue = xValue;
	}

	public String getyType() {
		return yType;
	}

	public void setyType(String yType) {
		this.yType = yType;
	}

	public String getyValue() {
		return yValue;
	}

	public void setyValue(String yValue) {
		this.yValue = yValue;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getSizeType() {
		return sizeType;
	}

	public void setSizeType(String sizeType) {
		this.sizeType = sizeType;
	}

	public String getBorderShow() {
		return borderShow;
	}

	public void setBorderShow(String borderShow) {
		this.borderShow = borderShow;
	}

	public String getBorderSize() {
		return borderSize;
	}

	public void setBorderSize(String borderSize) {
		this.borderSize = borderSize;
	}

	public String getCornerType() {
		return cornerType;
	}

	public void setCornerType(String cornerType) {
		this.cornerType = cornerType;
	}

	public String getCornerValue() {
		return cornerValue;
	}

	public void setCornerValue(String cornerValue) {
		this.cornerValue = cornerValue;
	}

	public String getShadowOffsetx() {
		return shadowOffsetx;
	}

	public void setShadowOffsetx(String shadowOffsetx) {
		this.shadowOffsetx = shadowOffsetx;
	}

	public String getShadowOffsety() {
		return shadowOffsety;
	}

	public void setShadowOffsety(String shadowOffsety) {
		this.shadowOffsety = shadowOffsety;
	}

	public String getShadowOpacity() {
		return shadowOpacity;
	}

	public void setShadowOpacity(String shadowOpacity) {
		this.shadowOpacity = shadowOpacity;
	}

	public String getShadowRadius() {
		return shadowRadius;
	}

	public void setShadowRadius(String shadowRadius) {
		this.shadowRadius = shadowRadius;
	}
}
