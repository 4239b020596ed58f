/*
 * Fills a PlayParam from a flat JSON object, mapping each lower-case key to the setter of the same
 * name and passing the value through ParseUtil.parse unchanged.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayParamParser extends BeanParser<PlayParam> {
	@Override
	public PlayParam parse(JSONObject json) throws JSONException {
		PlayParam param = new PlayParam();
		param.setDropRefresh(ParseUtil.parse(json, "droprefresh"));
		param.setScrollType(ParseUtil.parse(json, "scrolltype"));
		param.setScrollInterval(ParseUtil.parse(json, "scrollinterval"));
		param.setScrollStep(ParseUtil.parse(json, "scrollstep"));
		return param;
	}
}
