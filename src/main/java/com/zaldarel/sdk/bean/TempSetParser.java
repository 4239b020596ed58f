/*
 * Copies the showType, tempId and tempVer keys of a JSON object into a new TempSet, using the same
 * camel-case spelling as the setters.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TempSetParser extends BeanParser<TempSet> {

	@Override
	public TempSet parse(JSONObject json) throws JSONException {
		TempSet item = new TempSet();
		item.setShowType(ParseUtil.parse(json, "showType"));
		item.setTempId(ParseUtil.parse(json, "tempId"));
		item.setTempVer(ParseUtil.parse(json, "tempVer"));
		return item;
	}
}
