/*
 * Reads values from org.json objects without throwing. parse returns a key's value as a string or
 * null, and isStr, getObject and getMaps build on it. Parse errors are printed and turned into
 * null.
 */
package com.zaldarel.sdk.utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseUtil {

	/**
	 * 解析Json
	 * 
	 * @param json
	 * @param key
	 * @return
	 */
	public static String parse(JSONObject json, String key) {
		String value = null;
		// A missing key gives null without an exception. getString turns non-string values such as
		// numbers into text.
		if (json.has(key)) {
			try {
				value = json.getString(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * 判断是否合格字符
	 * 
	 * @param json
	 * @param key
	 * @return
	 */
	public static boolean isStr(JSONObject json, String key) {
		String dat = parse(json, key);
		// Requires at least five characters: "abcd" gives false and "abcde" gives true.
		if ((dat != null) && (dat.length() >= 5))
			return true;
		return false;
	}

	/**
	 * 根据key获取子Json
	 * @param json
	 * @param key
	 * @return
	 */
	public static JSONObject getObject(JSONObject json, String key) {
		JSONObject value = null;
		String data = parse(json, key);
		if (data == null) return null;
		try {
			// The nested value is parsed again from its string form. A value that is not an object
			// prints the error and returns null.
			value = new JSONObject(data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 解析Json至哈希表
	 * @param json
	 * @return
	 */
	public static final Map<String, String> getMaps(JSONObject json) {
		Map<String, String> result = null;
		try {
			result = new HashMap<String, String>();
			JSONArray jArray = json.names();
			// An empty object has no names, so an empty map is returned. The result is null only
			// after a JSONException.
			if (jArray == null) return result;
			for (int i = 0; i < jArray.length(); i++) {
				String name = jArray.getString(i);
				result.put(name, parse(json, name));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}
	
}
