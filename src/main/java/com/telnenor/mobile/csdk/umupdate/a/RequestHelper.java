/*
 * Builds the User-Agent and the query-string addresses for the update client.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import android.net.Uri;
import android.os.Build;

import java.util.Map;

public class RequestHelper {

	/** The User-Agent the update client sends. */
	public static String userAgent() {
		return "umupdate/1.0 (Android " + Build.VERSION.RELEASE + ")";
	}

	/** The request address: the base with the parameters as its query. */
	public static StringBuilder address(String base, Map<String, Object> params) {
		StringBuilder address = new StringBuilder(base);
		// A base that already has a query is joined with '&': "/c?v=2" with {a=1} gives
		// "/c?v=2&a=1"; empty params leave the base unchanged.
		char separator = base.indexOf('?') < 0 ? '?' : '&';
		for (Map.Entry<String, Object> param : params.entrySet()) {
			address.append(separator).append(Uri.encode(param.getKey())).append('=')
					.append(Uri.encode(String.valueOf(param.getValue())));
			separator = '&';
		}
		return address;
	}
}
