/*
 * Holds a template id, template version and show type as raw strings, filled by TempSetParser from
 * the tempId, tempVer and showType keys. Each field is null until set.
 */
package com.zaldarel.sdk.bean;

/**
 * json中TempSet
 * 
 */
public class TempSet implements Bean {
	// 快照模版id
	private String tempId;
	// 快照模版版本
	private String tempVer;

	private String showType;

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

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
}
