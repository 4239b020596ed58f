/*
 * Converts server strings to numbers and colours and never throws on bad input.
 */
package com.zaldarel.sdk.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * 服务器下发的字符串值转换，空值或格式错误时取0
 */
public final class ConvertUtil {

	/** "12"、"12.5"转为12，空值或非数字为0 */
	public static int str2Int(String value) {
		if (TextUtils.isEmpty(value)) {
			return 0;
		}
		try {
			// "12.5" fails here and falls back to float parsing, giving 12; "  " is not empty,
			// trims to "" and ends as 0 through both parsers.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return (int) str2Float(value);
		}
	}

	/** "0.5"转为0.5f，空值或非数字为0 */
	public static float str2Float(String value) {
		if (TextUtils.isEmpty(value)) {
			return 0;
		}
		try {
			return Float.parseFloat(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** "#RRGGBB"、"#AARRGGBB"（"#"或"0x"可省）转为颜色值，空值或格式错误为透明 */
	public static int str2Color(String value) {
		if (TextUtils.isEmpty(value)) {
			return Color.TRANSPARENT;
		}
		String color = value.trim();
		// "0xFF3399" becomes "#FF3399", and a bare "FF3399" also gets the "#".
		if (color.startsWith("0x") || color.startsWith("0X")) {
			color = color.substring(2);
		}
		if (!color.startsWith("#")) {
			color = "#" + color;
		}
		try {
			return Color.parseColor(color);
		} catch (IllegalArgumentException e) {
			return Color.TRANSPARENT;
		}
	}
}
