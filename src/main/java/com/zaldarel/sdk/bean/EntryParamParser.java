/*
 * Copies four background and scroll-colour settings from their JSON keys into a new EntryParam;
 * keys are read by name through ParseUtil, with nothing nested.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryParamParser extends BeanParser<EntryParam> {

	@Override
	public EntryParam parse(JSONObject jo) throws JSONException {
		EntryParam ep = new EntryParam();
		ep.setBackColor(ParseUtil.parse(jo, "backcolor"));
		ep.setBackImg(ParseUtil.parse(jo, "backimg"));
		ep.setBackStyle(ParseUtil.parse(jo, "backstyle"));
		ep.setScrollColor(ParseUtil.parse(jo, "scrollfontcolor"));
		return ep;
	}
}
