/*
 * Keeps a copy of the given map in its iteration order and renders it as a form-encoded string.
 */
package com.zaldarel.sdk.xfinal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * POST表单参数
 */
public class AjaxParams {

	private Map<String, String> urlParams = new LinkedHashMap<String, String>();

	public AjaxParams(Map<String, String> source) {
		// The source's order is kept, and later changes to the source do not affect these params.
		urlParams.putAll(source);
	}

	/**
	 * 表单编码的参数，如 a=1&b=%5B%5D
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : urlParams.entrySet()) {
				if (sb.length() > 0) {
					sb.append("&");
				}
				String value = entry.getValue() == null ? "" : entry.getValue();
				// Keys and values are UTF-8 encoded with space as "+": {q="a b", e=null} gives
				// "q=a+b&e=".
				sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(value, "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
