package com.telnenor.mobile.csdk.umupdate.b;

import b.b.g;

import com.telnenor.mobile.csdk.umupdate.a.RequestHelper;

public class b_2 extends g {

	public f a(e params) {
		f updateResp = null;
		// Try each candidate in turn until a response carries data
		for (int i = 0; i < UpdateAddresses.ALL.length; i++) {
			params.a(UpdateAddresses.ALL[i]);
			updateResp = a(RequestHelper.userAgent()).a(params, f.class);
			if (updateResp != null && updateResp.b != null)
				return updateResp;
		}
		return updateResp;
	}
}
