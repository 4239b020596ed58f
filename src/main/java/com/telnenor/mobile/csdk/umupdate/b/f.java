package com.telnenor.mobile.csdk.umupdate.b;

import org.json.JSONObject;

public class f {
	/** The answer's data; null when the address gave none. */
	public JSONObject b;

	public f(JSONObject data) {
		this.b = data;
	}
}
