/*
 * Computes the auth signature for report parameters from their joined text plus the dev key.
 */
package com.zaldarel.sdk.report;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.cache.SwitchCache;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * 汇报签名
 */
public final class ReportHelper {

	/**
	 * 签名：参数按Map的顺序（TreeMap即按键名排序）拼成 k1=v1&k2=v2，再接上开关数据下发的devKey，取MD5（小写十六进制）
	 */
	public static String getAuthFromParams(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append("&");
			}
			// Values are signed raw, before any URL encoding, and null signs as empty, so {a=1,
			// b=null} joins as "a=1&b=" before the key is appended with no separator.
			sb.append(entry.getKey()).append("=").append(entry.getValue() == null ? "" : entry.getValue());
		}
		sb.append(SwitchCache.getInstance(SDKConfig.appCon).getValue(SwitchCache.DEV_KEY));
		return md5(sb.toString());
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking to 0..255 makes every byte exactly two lowercase hex digits, giving a
				// 32-character result.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5 and UTF-8, so these catches only wrap checked
			// exceptions.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
