/*
 * Builds a new TitleTime from one JSON object by copying ten keys, one per field, through
 * ParseUtil.parse, and returns it.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析页面标题定制信息
 * */
public class TitleTimeParser extends BeanParser<TitleTime> {
	@Override
	public TitleTime parse(JSONObject obj) throws JSONException {
		// The JSON keys are all lower case, unlike the camel-case setters, so a change to the JSON
		// naming must be mirrored in these strings.
		TitleTime title = new TitleTime();
		title.setBackNormal(ParseUtil.parse(obj, "backnormal"));
		title.setBackSelect(ParseUtil.parse(obj, "backselect"));
		title.setLbackNormal(ParseUtil.parse(obj, "lbacknormal"));
		title.setLbackSelect(ParseUtil.parse(obj, "lbackselect"));
		title.setRbackNormal(ParseUtil.parse(obj, "rbacknormal"));
		title.setRbackSelect(ParseUtil.parse(obj, "rbackselect"));
		title.setBackColor(ParseUtil.parse(obj, "backcolor"));
		title.setBackImg(ParseUtil.parse(obj, "backimg"));
		title.setColorNormal(ParseUtil.parse(obj, "colornormal"));
		title.setColorSelect(ParseUtil.parse(obj, "colorselect"));
		return title;
	}
	
}
