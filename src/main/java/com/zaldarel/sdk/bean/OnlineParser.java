/*
 * Copies eight top-level keys of a JSON object straight into an OnlineParam, with one
 * ParseUtil.parse call per setter of the matching name. This class does no nesting, checks or
 * conversion.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineParser extends BeanParser<OnlineParam> {
	@Override
	public OnlineParam parse(JSONObject json) throws JSONException {
		OnlineParam on = new OnlineParam();
		on.setFirst(ParseUtil.parse(json, "first"));
		on.setInterval(ParseUtil.parse(json, "interval"));
		on.setRepeat(ParseUtil.parse(json, "repeat"));
		on.setLimit(ParseUtil.parse(json, "limit"));
		on.setStart(ParseUtil.parse(json, "start"));
		on.setEnd(ParseUtil.parse(json, "end"));
		on.setStepinc(ParseUtil.parse(json, "stepinc"));
		on.setMode(ParseUtil.parse(json, "mode"));
		return on;
	}
}
