/*
 * Copies one day or night style object into a MaterialTime: the normal and click variants of the
 * background, colour and icon, plus font, shadow, border, line and background-image values. Each
 * key is a direct ParseUtil.parse copy into its setter, with no branching, so every setter runs on
 * each call. MaterialParser supplies the paramDay and paramNight objects.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialTimeParser extends BeanParser<MaterialTime> {
	@Override
	public MaterialTime parse(JSONObject json) throws JSONException {
		MaterialTime vessel = new MaterialTime();
		vessel.setBackNormal(ParseUtil.parse(json, "backnormal"));
		vessel.setBackClick(ParseUtil.parse(json, "backclick"));

		vessel.setColorNormal(ParseUtil.parse(json, "colornormal"));
		vessel.setColorClick(ParseUtil.parse(json, "colorclick"));

		vessel.setIconNormal(ParseUtil.parse(json, "iconnormal"));
		vessel.setIconClick(ParseUtil.parse(json, "iconclick"));

		vessel.setFontColor(ParseUtil.parse(json, "fontcolor"));
		vessel.setShadowColor(ParseUtil.parse(json, "shadowcolor"));

		vessel.setColor(ParseUtil.parse(json, "color"));
		vessel.setFile(ParseUtil.parse(json, "file"));

		vessel.setBackColor(ParseUtil.parse(json, "backcolor"));
		vessel.setBackImg(ParseUtil.parse(json, "backimg"));
		vessel.setBorderColor(ParseUtil.parse(json, "bordercolor"));
		vessel.setBackStyle(ParseUtil.parse(json, "backstyle"));
		vessel.setLineColor(ParseUtil.parse(json, "linecolor"));
		return vessel;
	}
}
