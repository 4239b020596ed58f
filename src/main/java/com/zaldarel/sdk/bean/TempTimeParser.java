/*
 * Fills a TempTime from one day or night template style object: colour, opacity, border and shadow
 * colours, web background and title colours, and a background image. Each is a direct
 * ParseUtil.parse copy. TempletParser calls this separately for tempParamDay and tempParamNight.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TempTimeParser extends BeanParser<TempTime> {

	@Override
	public TempTime parse(JSONObject json) throws JSONException {
		TempTime vessel = new TempTime();

		vessel.setColor(ParseUtil.parse(json, "color"));
		vessel.setOpacity(ParseUtil.parse(json, "opacity"));
		vessel.setBorderColor(ParseUtil.parse(json, "bordercolor"));
		vessel.setShadowColor(ParseUtil.parse(json, "shadowcolor"));

		vessel.setWebBackColor(ParseUtil.parse(json, "webbackcolor"));
		vessel.setWebTitleColor(ParseUtil.parse(json, "webtitlecolor"));
		vessel.setBackImg(ParseUtil.parse(json,"backimg"));
		return vessel;
	}
}
