/*
 * Fills a TitleParam from a flat title-bar JSON object, with one ParseUtil.parse call per setter
 * and no nesting or guards.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleParser extends BeanParser<TitleParam> {
	@Override
	public TitleParam parse(JSONObject json) throws JSONException {
		TitleParam titleBar = new TitleParam();

		// Several JSON keys differ from the setter names: backstyle feeds setBackType,
		// defaulttitle feeds setDefaultName and showstyle feeds setShowType.
		titleBar.setBackType(ParseUtil.parse(json,"backstyle"));
		titleBar.setScaleX(ParseUtil.parse(json,"scalex"));
		titleBar.setScaleY(ParseUtil.parse(json,"scaley"));

		titleBar.setHeight(ParseUtil.parse(json,"height"));
		// The key is spelled typepostion and fills setTypeTop, so the JSON must use exactly that
		// spelling.
		titleBar.setTypeTop(ParseUtil.parse(json,"typepostion"));
		titleBar.setTypeHeight(ParseUtil.parse(json,"typeheight"));
		titleBar.setTypeWidth(ParseUtil.parse(json,"typewidth"));

		titleBar.setDefaultName(ParseUtil.parse(json,"defaulttitle"));
		titleBar.setFontName(ParseUtil.parse(json,"fontname"));
		titleBar.setFontSize(ParseUtil.parse(json,"fontsize"));
		titleBar.setFontBold(ParseUtil.parse(json,"fontbold"));
		titleBar.setIconX(ParseUtil.parse(json,"iconx"));
		titleBar.setIconY(ParseUtil.parse(json,"icony"));
		titleBar.setIconWidth(ParseUtil.parse(json,"iconwidth"));
		titleBar.setIconHeight(ParseUtil.parse(json,"iconheight"));
		// The titlespace key feeds setIconSpace.
		titleBar.setIconSpace(ParseUtil.parse(json,"titlespace"));
		titleBar.setCornerValue(ParseUtil.parse(json,"cornervalue"));
		titleBar.setShowType(ParseUtil.parse(json,"showstyle"));

		return titleBar;
	}
}
