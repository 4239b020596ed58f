/*
 * Turns an org.json object into one bean, or an array into a list of beans.
 */
package com.zaldarel.sdk.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface BaseParser<T extends Bean> {
	public T parse(JSONObject json) throws JSONException;

	public Beans<Bean> parse(JSONArray jsonArray) throws JSONException;
}
