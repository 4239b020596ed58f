/*
 * Wraps one address's answer; a null data makes UpdateClient try the next address.
 */
package com.telnenor.mobile.csdk.umupdate.b;

import org.json.JSONObject;

public class UpdateAnswer {
	/** The answer's data; null when the address gave none. */
	public JSONObject data;

	public UpdateAnswer(JSONObject data) {
		this.data = data;
	}
}
