/*
 * Builds a Material from one JSON object. Top-level identity keys are copied first. Layout, font,
 * shadow, click, point and fit values are read from the nested "params" object, but only when
 * ParseUtil.isStr accepts that key. Optional "paramDay" and "paramNight" objects each go to their
 * own MaterialTimeParser and are stored as the day and night styles. TempletParser calls this once
 * for each element of its "list" array.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialParser extends BeanParser<Material> {
	@Override
	public Material parse(JSONObject json) throws JSONException {
		Material item = new Material();
		item.setSetId(ParseUtil.parse(json, "setId"));
		item.setEntryResId(ParseUtil.parse(json, "entryResId"));
		item.setTitle(ParseUtil.parse(json, "title"));
		item.setType(ParseUtil.parse(json, "type"));
		item.setLayIndex(ParseUtil.parse(json, "layIndex"));
		// Every key inside this block is read from the nested params object, not from json. If the
		// guard fails, none of these setters run.
		if (ParseUtil.isStr(json, "params")) {
			JSONObject param = ParseUtil.getObject(json, "params");
			item.setXtype(ParseUtil.parse(param, "xtype"));
			item.setXvalue(ParseUtil.parse(param, "xvalue"));
			item.setYtype(ParseUtil.parse(param, "ytype"));
			item.setYvalue(ParseUtil.parse(param, "yvalue"));
			item.setWidth(ParseUtil.parse(param, "width"));
			item.setHeight(ParseUtil.parse(param, "height"));
			item.setSizeType(ParseUtil.parse(param, "sizetype"));

			item.setColor(ParseUtil.parse(param, "color"));
			item.setFontName(ParseUtil.parse(param, "fontname"));
			item.setFontSize(ParseUtil.parse(param, "fontsize"));
			item.setFontBold(ParseUtil.parse(param, "fontbold"));
			item.setFontAlign(ParseUtil.parse(param, "fontalign"));
			item.setLineCount(ParseUtil.parse(param, "linecount"));
			item.setShadowOffsetx(ParseUtil.parse(param, "shadowoffsetx"));
			item.setShadowOffsety(ParseUtil.parse(param, "shadowoffsety"));
			item.setCheckRes(ParseUtil.parse(param, "checkres"));
			
			item.setClickEvent(ParseUtil.parse(param,"hotclick"));
			item.setClickType(ParseUtil.parse(param,"clicktype"));
			item.setClickRes(ParseUtil.parse(param,"clickres"));
			item.setClickLog(ParseUtil.parse(param,"clicklog"));
			
			item.setXpoint(ParseUtil.parse(param,"xpoint"));
			item.setYpoint(ParseUtil.parse(param,"ypoint"));
			
			item.setDefText(ParseUtil.parse(param, "default"));
			
			item.setFitType(ParseUtil.parse(param, "fittype"));
			// Reads the same "default" key that was already passed to setDefText, so both fields
			// end up holding one value.
			item.setDefaultName(ParseUtil.parse(param, "default"));
			
			//推广位类型
			item.setSubentrytype(ParseUtil.parse(param, "subentrytype"));
		}
		// The day and night styles are checked independently, so either, both or neither may be
		// set. Each one gets a fresh MaterialTimeParser.
		if (ParseUtil.isStr(json, "paramDay")) {
			item.setMaterialDay(new MaterialTimeParser().parse(ParseUtil.getObject(json, "paramDay")));
		}
		if (ParseUtil.isStr(json, "paramNight")) {
			item.setMaterialNight(new MaterialTimeParser().parse(ParseUtil.getObject(json, "paramNight")));
		}
		return item;
	}
}
