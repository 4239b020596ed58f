/*
 * Describes an update check over a switchable base address: a() stores the base in d, and d()
 * appends the parameters to it through RequestHelper.address, so a() has to run before d() is
 * used.
 */
package com.telnenor.mobile.csdk.umupdate.b;

import b.b.h;

import com.telnenor.mobile.csdk.umupdate.a.RequestHelper;

import java.util.Map;

import org.json.JSONObject;

public class UpdateRequest extends h {
	private Map<String, Object> params;

	public UpdateRequest(Map<String, Object> params) {
		super("");
		this.params = params;
	}

	@Override
	public JSONObject c() {
		return null;
	}

	@Override
	public String b() {
		return h.c;
	}

	@Override
	public String d() {
		return RequestHelper.address(this.d, this.params).toString();
	}

	@Override
	public void a(String value) {
		this.d = value;
	}
}
