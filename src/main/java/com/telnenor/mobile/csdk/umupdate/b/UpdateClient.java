/*
 * Checks for updates by walking UpdateAddresses.ALL in order, pointing the request at each address
 * before the chained a(...) call yields an UpdateAnswer for it.
 */
package com.telnenor.mobile.csdk.umupdate.b;

import b.b.g;

import com.telnenor.mobile.csdk.umupdate.a.RequestHelper;

public class UpdateClient extends g {

	public UpdateAnswer check(UpdateRequest request) {
		UpdateAnswer updateResp = null;
		// Try each candidate in turn until a response carries data
		for (int i = 0; i < UpdateAddresses.ALL.length; i++) {
			request.a(UpdateAddresses.ALL[i]);
			updateResp = a(RequestHelper.userAgent()).a(request, UpdateAnswer.class);
			if (updateResp != null && updateResp.data != null)
				return updateResp;
		}
		// When no address yields data, the last answer is returned, which may be null or have null
		// data.
		return updateResp;
	}
}
