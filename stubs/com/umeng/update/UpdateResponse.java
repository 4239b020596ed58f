/*
 * Stand-in for the update SDK's answer (not the real library): what the update address said.
 */
package com.umeng.update;

import org.json.JSONObject;

public class UpdateResponse {
	public final boolean hasUpdate;
	public final String version;
	public final String updateLog;
	public final String path;

	UpdateResponse(JSONObject data) {
		hasUpdate = "Yes".equalsIgnoreCase(data.optString("update"));
		version = data.optString("version");
		updateLog = data.optString("update_log");
		path = data.optString("path");
	}
}
