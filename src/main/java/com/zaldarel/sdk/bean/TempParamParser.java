/*
 * Copies fifteen keys of a tempParam JSON object into a TempParam, with one ParseUtil.parse call
 * per setter. The JSON keys are all lower case, such as xtype and shadowradius, while the setters
 * use the bean's mixed-case names. Adding a field therefore means matching both spellings by hand.
 * TempletParser calls this when a template has a tempParam entry.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TempParamParser extends BeanParser<TempParam> {

	@Override
	public TempParam parse(JSONObject json) throws JSONException {
		TempParam item = new TempParam();
		item.setxType(ParseUtil.parse(json, "xtype"));
		item.setxValue(ParseUtil.parse(json, "xvalue"));
		item.setyType(ParseUtil.parse(json, "ytype"));
		item.setyValue(ParseUtil.parse(json, "yvalue"));
		item.setWidth(ParseUtil.parse(json, "width"));
		item.setHeight(ParseUtil.parse(json, "height"));
		item.setSizeType(ParseUtil.parse(json, "sizetype"));
		item.setBorderShow(ParseUtil.parse(json, "bordershow"));
		item.setBorderSize(ParseUtil.parse(json, "bordersize"));
		item.setCornerType((ParseUtil.parse(json, "cornertype")));
		item.setCornerValue(ParseUtil.parse(json, "cornervalue"));
		item.setShadowOffsetx(ParseUtil.parse(json, "shadowoffsetx"));
		item.setShadowOffsety(ParseUtil.parse(json, "shadowoffsety"));
		item.setShadowOpacity(ParseUtil.parse(json, "shadowopacity"));
		item.setShadowRadius(ParseUtil.parse(json, "shadowradius"));
		return item;
	}
}
