/*
 * Holds one parsed template as TempletParser fills it. Size, attachment, picture, length-limit,
 * show and close settings are kept as raw strings. Nested parts sit alongside them: a TempParam
 * for layout, a list of Material entries, and TempTime styles for day and night. Some JSON keys
 * differ from the field names (adWidthType fills widthType, adHeightAttach fills heightAttach), so
 * check the parser to see which key feeds which field. Each nested part is set only when its key
 * passes the parser's guard, so any of them may stay null.
 */
package com.zaldarel.sdk.bean;

import java.util.List;

/**
 * Json的的封装Bean
 *
 */
public class Templet implements Bean {

    // 快照模板id
    private String tempId;
    // 快照模板版本
    private String tempVer;

    // 当前快照宽模式
    private String widthType;
    // 当前快照宽默认值
    private String widthValue;
    // 当前快照高模式
    private String heightType;
    // 当前快照高默认值
    private String heightValue;
    // 当宽高无法同时填充时,根据宽高哪一个填充来进行外部宽高适配
    private String widthAttach;
    /**
     * Filled from the adHeightAttach key. The comment above covers this field together with
     * widthAttach.
     */
    private String heightAttach;
    // 通知条中显示的图标的默认值
    private String picWidth;
    /**
     * Filled from the picHeight key and paired with picWidth above.
     */
    private String picHeight;
    // 广告名称最大长度
    private String titleLen;
    // 广告描述最大长度
    private String descLen;
    // 快照显示效果属性
    private String showType;
    // 广告关闭按钮模式
    private String closeMode;
    // 广告自动关闭时间
    private String closeTime;

    /**
     * Layout parameters parsed from the tempParam object. This stays null when ParseUtil.isStr
     * rejects that key.
     */
    private TempParam tempParam;

    /**
     * Holds one Material per element of the list array, in array order. The list is created only
     * when the list key passes the guard, so a template without one leaves this field null rather
     * than holding an empty list.
     */
    private List<Material> materials;

    /**
     * The day and night styles come from tempParamDay and tempParamNight. Each is set
     * independently, so one may be null while the other is filled.
     */
    private TempTime tempDay;
    private TempTime tempNight;

    /**
     * Read from the butDefName key, which has the same name.
     */
    private String butDefName;

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getTempVer() {
        return tempVer;
    }

    public void setTempVer(String tempVer) {
        this.tempVer = tempVer;
    }

    public String getWidthType() {
        return widthType;
    }

    public void setWidthType(String widthType) {
        this.widthType = widthType;
    }

    public String getWidthValue() {
        return widthValue;
    }

    public void setWidthValue(String widthValue) {
        this.widthValue = widthValue;
    }

    public String getHeightType() {
        return heightType;
    }

    public void setHeightType(String heightType) {
        this.heightType = heightType;
    }

    public String getHeightValue() {
        return heightValue;
    }

    public void setHeightValue(String heightValue) {
        this.heightValue = heightValue;
    }

    public String getWidthAttach() {
        return widthAttach;
    }

    public void setWidthAttach(String widthAttach) {
        this.widthAttach = widthAttach;
    }

    public String getHeightAttach() {
        return heightAttach;
    }

    public void setHeightAttach(String heightAttach) {
        this.heightAttach = heightAttach;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public String getTitleLen() {
        return titleLen;
    }

    public void setTitleLen(String titleLen) {
        this.titleLen = titleLen;
    }

    public String getDescLen() {
        return descLen;
    }

    public void setDescLen(String descLen) {
        this.descLen = descLen;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getCloseMode() {
        return closeMode;
    }

    public void setCloseMode(String closeMode) {
        this.closeMode = closeMode;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public TempParam getTempParam() {
        return tempParam;
    }

    public void setTempParam(TempParam tempParam) {
        this.tempParam = tempParam;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is visible through this
     * Templet.
     */
    public List<Material> getMaterials() {
        return materials;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }

    public TempTime getTempDay() {
        return tempDay;
    }

    public void setTempDay(TempTime tempDay) {
        this.tempDay = tempDay;
    }

    public TempTime getTempNight() {
        return tempNight;
    }

    public void setTempNight(TempTime tempNight) {
        this.tempNight = tempNight;
    }

    public String getButDefName() {
        return butDefName;
    }

    public void setButDefName(String butDefName) {
        this.butDefName = butDefName;
    }
}
