/*
 * Maps one JSON object onto a new TitleType by reading six keys through ParseUtil.parse, then
 * returns the filled object.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取顶部导航信息
 * */
public class TitleTypeParser extends BeanParser<TitleType> {
	@Override
	public TitleType parse(JSONObject obj) throws JSONException {
		TitleType type = new TitleType();
		// The type id comes from the key "posTypeId", not "typeId".
		type.setTypeId(ParseUtil.parse(obj, "posTypeId"));
		type.setTypeName(ParseUtil.parse(obj, "typeName"));
		type.setTypeIcon(ParseUtil.parse(obj, "typeIcon"));
		type.setModuleKey(ParseUtil.parse(obj, "moduleKey"));
		type.setSelected(ParseUtil.parse(obj, "selected"));
		type.setSortIndex(ParseUtil.parse(obj, "sortIndex"));
		
		return type;
	}
	
}
