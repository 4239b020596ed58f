/*
 * One tab in the title bar: HeaderView shows typeIcon as an image, followed by typeName as text
 * coloured by the selected flag.
 */
package com.zaldarel.sdk.bean;

/**
 * 特殊展示组（标题栏中的分类）
 */
public class TitleType implements Bean {
	private String typeId;
	private String typeName;
	private String typeIcon;
	private String moduleKey;
	/**
	 * HeaderView compares this with "1" exactly; any other value, null included, uses the normal
	 * colour.
	 */
	private String selected;	// 1为选中
	private String sortIndex;

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public String getTypeIcon() {
		return typeIcon;
	}
	public void setTypeIcon(String typeIcon) {
		this.typeIcon = typeIcon;
	}
	public void setModuleKey(String moduleKey) {
		this.moduleKey = moduleKey;
	}
	public String getSelected() {
		return selected;
	}
	public void setSelected(String selected) {
		this.selected = selected;
	}
	public void setSortIndex(String sortIndex) {
		this.sortIndex = sortIndex;
	}
}
