/*
 * Builds an EntrySet from one JSON object. Nine scalar settings are copied by key, then optional
 * nested objects go to their own parsers. entryParam and playParam each yield one child bean,
 * while tempSet and tempParams are objects in which every name becomes a map key for a parsed
 * TempSet or Templet. A new parser instance is made for each child, so calls share no state.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntrySetParser extends BeanParser<EntrySet> {

	@Override
	public EntrySet parse(JSONObject json) throws JSONException {
		EntrySet es = new EntrySet();
		es.setEntryName(ParseUtil.parse(json, "entryName"));
		es.setPlayMode(ParseUtil.parse(json, "playMode"));
		es.setAnimeType(ParseUtil.parse(json, "animeType"));
		es.setWheelTime(ParseUtil.parse(json, "wheelTime"));
		es.setChangeMode(ParseUtil.parse(json, "changeMode"));
		es.setParentType(ParseUtil.parse(json, "parentType"));
		es.setShowMode(ParseUtil.parse(json, "showMode"));
		// The download type is taken from the prepareRes key, not from a key named after the
		// field.
		es.setDownType(ParseUtil.parse(json, "prepareRes"));
		es.setShowInterval(ParseUtil.parse(json, "showInterval"));
		if (ParseUtil.isStr(json, "entryParam")) {
			es.setEntryParam(new EntryParamParser().parse(ParseUtil.getObject(json, "entryParam")));
		}
		if (ParseUtil.isStr(json, "playParam")) {
			es.setPlayParam(new PlayParamParser().parse(ParseUtil.getObject(json, "playParam")));
		}
		// Each name under tempSet becomes a map key for its parsed TempSet. The map is built fresh
		// per call, and a slot without tempSet keeps null. names() is null for an empty object,
		// which gives an empty map.
		if (ParseUtil.isStr(json, "tempSet")) {
			Map<String, TempSet> tss = new HashMap<String, TempSet>();
			JSONObject jot = ParseUtil.getObject(json, "tempSet");
			JSONArray joa = jot.names();
			for (int i = 0; joa != null && i < joa.length(); i++) {
				String tmpId = joa.getString(i);
				tss.put(tmpId, new TempSetParser().parse(jot.getJSONObject(tmpId)));
			}
			es.setTempSets(tss);
		}
		// Same pattern as tempSet: an empty tempParams object gives an empty map, and a value that
		// is not an object under any name throws JSONException.
		if (ParseUtil.isStr(json, "tempParams")) {
			Map<String, Templet> templets = new HashMap<String, Templet>();
			JSONObject jot = ParseUtil.getObject(json, "tempParams");
			JSONArray joa = jot.names();
			for (int i = 0; joa != null && i < joa.length(); i++) {
				String tmpId = joa.getString(i);
				templets.put(tmpId, new TempletParser().parse(jot.getJSONObject(tmpId)));
			}
			es.setTemplets(templets);
		}
		return es;
	}
}
