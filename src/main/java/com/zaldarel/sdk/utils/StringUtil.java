/*
 * Null-safe emptiness test: true only for a non-null string with at least one character.
 */
package com.zaldarel.sdk.utils;

public final class StringUtil {

	// 字符串非空时返回true
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() != 0;
	}
}
