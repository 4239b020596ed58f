/*
 * Base for single-object parsers: subclasses supply parse(JSONObject), while parsing a JSONArray
 * always fails with a JSONException.
 */
package com.zaldarel.sdk.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BeanParser<T extends Bean> implements BaseParser<T> {

	@Override
	public abstract T parse(JSONObject json) throws JSONException;

	@Override
	public Beans<Bean> parse(JSONArray jsonArray) throws JSONException {
		throw new JSONException("Unexpected JSONArray parse type encountered.");
	}
}
