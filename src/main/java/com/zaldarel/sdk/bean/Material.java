package com.zaldarel.sdk.bean;

/**
 * One element's position, size, font and click settings. Every value is a raw string, so callers
 * convert coordinates, sizes and flags before use.
 */
public class Material implements Bean {

	/**
	 * The accessors follow this all lower case spelling (getSubentrytype); rename both together.
	 */
	private String subentrytype;
	/**
	 * 默认对应资源名称
	 */
	private String defaultName;
	/**
	 * 适配类型
	 */
	private String fitType;

	/**
	 * 坐标点
	 */
	private String xpoint;

	/**
	 * Paired with xpoint. Neither is checked as numeric here, so a bad value only fails where it
	 * is converted.
	 */
	private String ypoint;

	private String defText;

	private String setId;

	private String entryResId;

	private String title;

	private String type;

	private String layIndex;

	/**
	 * xtype, xvalue, ytype and yvalue are separate strings; nothing here keeps them consistent
	 * with xpoint and ypoint.
	 */
	private String xtype;

	private String xvalue;

	private String ytype;

	private String yvalue;

	/**
	 * Width and height are text with no unit attached in this class.
	 */
	private String width;

	private String height;

	private String sizeType;

	private String color;

	private String fontName;

	private String fontSize;

	/**
	 * A flag held as text, so compare it as a string rather than expecting a boolean.
	 */
	private String fontBold;

	private String fontAlign;

	private String lineCount;

	/**
	 * The accessors use the lower case x and y, as in getShadowOffsetx; keep them matched on
	 * rename.
	 */
	private String shadowOffsetx;

	private String shadowOffsety;

	private String checkRes;

	/**
	 * The four click fields are independent. Nothing here requires them to be set together.
	 */
	private String clickEvent;

	private String clickType;

	private String clickRes;

	private String clickLog;

	/**
	 * Day and night settings are held apart. Neither is filled from the other here, so either may
	 * be null.
	 */
	private MaterialTime materialDay;

	private MaterialTime materialNight;

	/**
	 * @return the subentrytype
	 */
	public String getSubentrytype() {
		return subentrytype;
	}

	/**
	 * @param subentrytype
	 *            the subentrytype to set
	 */
	public void setSubentrytype(String subentrytype) {
		this.subentrytype = subentrytype;
	}

	/**
	 * @return the defaultName
	 */
	public String getDefaultName() {
		return defaultName;
	}

	/**
	 * @param defaultName
	 *            the defaultName to set
	 */
	public void setDefaultName(String defaultName) {
		this.defaultName = defaultName;
	}

	/**
	 * @return the fitType
	 */
	public String getFitType() {
		return fitType;
	}

	/**
	 * @param fitType
	 *            the fitType to set
	 */
	public void setFitType(String fitType) {
		this.fitType = fitType;
	}

	/**
	 * @return the xpoint
	 */
	public String getXpoint() {
		return xpoint;
	}

	/**
	 * @param xpoint
	 *            the xpoint to set
	 */
	public void setXpoint(String xpoint) {
		this.xpoint = xpoint;
	}

	/**
	 * @return the ypoint
	 */
	public String getYpoint() {
		return ypoint;
	}

	/**
	 * @param ypoint
	 *            the ypoint to set
	 */
	public void setYpoint(String ypoint) {
		this.ypoint = ypoint;
	}

	/**
	 * @return the defText
	 */
	public String getDefText() {
		return defText;
	}

	/**
	 * @param defText
	 *            the defText to set
	 */
	public void setDefText(String defText) {
		this.defText = defText;
	}

	/**
	 * @return the setId
	 */
	public String getSetId() {
		return setId;
	}

	/**
	 * @param setId
	 *            the setId to set
	 */
	public void setSetId(String setId) {
		this.setId = setId;
	}

	/**
	 * @return the entryResId
	 */
	public String getEntryResId() {
		return entryResId;
	}

	/**
	 * @param entryResId
	 *            the entryResId to set
	 */
	public void setEntryResId(String entryResId) {
		this.entryResId = entryResId;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the layIndex
	 */
	public String getLayIndex() {
		return layIndex;
	}

	/**
	 * @param layIndex
	 *            the layIndex to set
	 */
	public void setLayIndex(String layIndex) {
		this.layIndex = layIndex;
	}

	/**
	 * @return the xtype
	 */
	public String getXtype() {
		return xtype;
	}

	/**
	 * @param xtype
	 *            the xtype to set
	 */
	public void setXtype(String xtype) {
		this.xtype = xtype;
	}

	/**
	 * @return the xvalue
	 */
	public String getXvalue() {
		return xvalue;
	}

	/**
	 * @param xvalue
	 *            the xvalue to set
	 */
	public void setXvalue(String xvalue) {
		this.xvalue = xvalue;
	}

	/**
	 * @return the ytype
	 */
	public String getYtype() {
		return ytype;
	}

	/**
	 * @param ytype
	 *            the ytype to set
	 */
	public void setYtype(String ytype) {
		this.ytype = ytype;
	}

	/**
	 * @return the yvalue
	 */
	public String getYvalue() {
		return yvalue;
	}

	/**
	 * @param yvalue
	 *            the yvalue to set
	 */
	public void setYvalue(String yvalue) {
		this.yvalue = yvalue;
	}

	/**
	 * @return the width
	 */
	public String getWidth() {
		return width;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * @return the height
	 */
	public String getHeight() {
		return height;
	}

	/**
	 * @param height
	 *            the height to set
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * @return the sizeType
	 */
	public String getSizeType() {
		return sizeType;
	}

	/**
	 * @param sizeType
	 *            the sizeType to set
	 */
	public void setSizeType(String sizeType) {
		this.sizeType = sizeType;
	}

	/**
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @param color
	 *            the color to set
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * @return the fontName
	 */
	public String getFontName() {
		return fontName;
	}

	/**
	 * @param fontName
	 *            the fontName to set
	 */
	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	/**
	 * @return the fontSize
	 */
	public String getFontSize() {
		return fontSize;
	}

	/**
	 * @param fontSize
	 *            the fontSize to set
	 */
	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}

	/**
	 * @return the fontBold
	 */
	public String getFontBold() {
		return fontBold;
	}

	/**
	 * @param fontBold
	 *            the fontBold to set
	 */
	public void setFontBold(String fontBold) {
		this.fontBold = fontBold;
	}

	/**
	 * @return the fontAlign
	 */
	public String getFontAlign() {
		return fontAlign;
	}

	/**
	 * @param fontAlign
	 *            the fontAlign to set
	 */
	public void setFontAlign(String fontAlign) {
		this.fontAlign = fontAlign;
	}

	/**
	 * @return the lineCount
	 */
	public String getLineCount() {
		return lineCount;
	}

	/**
	 * @param lineCount
	 *            the lineCount to set
	 */
	public void setLineCount(String lineCount) {
		this.lineCount = lineCount;
	}

	/**
	 * @return the shadowOffsetx
	 */
	public String getShadowOffsetx() {
		return shadowOffsetx;
	}

	/**
	 * @param shadowOffsetx
	 *            the shadowOffsetx to set
	 */
	public void setShadowOffsetx(String shadowOffsetx) {
		this.shadowOffsetx = shadowOffsetx;
	}

	/**
	 * @return the shadowOffsety
	 */
	public String getShadowOffsety() {
		return shadowOffsety;
	}

	/**
	 * @param shadowOffsety
	 *            the shadowOffsety to set
	 */
	public void setShadowOffsety(String shadowOffsety) {
		this.shadowOffsety = shadowOffsety;
	}

	/**
	 * @return the checkRes
	 */
	public String getCheckRes() {
		return checkRes;
	}

	/**
	 * @param checkRes
	 *            the checkRes to set
	 */
	public void setCheckRes(String checkRes) {
		this.checkRes = checkRes;
	}

	/**
	 * @return the clickEvent
	 */
	public String getClickEvent() {
		return clickEvent;
	}

	/**
	 * @param clickEvent
	 *            the clickEvent to set
	 */
	public void setClickEvent(String clickEvent) {
		this.clickEvent = clickEvent;
	}

	/**
	 * @return the clickType
	 */
	public String getClickType() {
		return clickType;
	}

	/**
	 * @param clickType
	 *            the clickType to set
	 */
	public void setClickType(String clickType) {
		this.clickType = clickType;
	}

	/**
	 * @return the clickRes
	 */
	public String getClickRes() {
		return clickRes;
	}

	/**
	 * @param clickRes
	 *            the clickRes to set
	 */
	public void setClickRes(String clickRes) {
		this.clickRes = clickRes;
	}

	/**
	 * @return the clickLog
	 */
	public String getClickLog() {
		return clickLog;
	}

	/**
	 * @param clickLog
	 *            the clickLog to set
	 */
	public void setClickLog(String clickLog) {
		this.clickLog = clickLog;
	}

	/**
	 * @return the materialDay
	 */
	public MaterialTime getMaterialDay() {
		// Returns the object itself, not a copy; changes to it affect this element.
		return materialDay;
	}

	/**
	 * @param materialDay
	 *            the materialDay to set
	 */
	public void setMaterialDay(MaterialTime materialDay) {
		this.materialDay = materialDay;
	}

	/**
	 * @return the materialNight
	 */
	public MaterialTime getMaterialNight() {
		// Same as getMaterialDay: returned by reference and may be null.
		return materialNight;
	}

	/**
	 * @param materialNight
	 *            the materialNight to set
	 */
	public void setMaterialNight(MaterialTime materialNight) {
		this.materialNight = materialNight;
	}
}
