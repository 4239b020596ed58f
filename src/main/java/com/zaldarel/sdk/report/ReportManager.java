/*
 * Records ad events into ReportCache: a show event becomes a JSON object, and every other event
 * becomes a signed query string. All events carry the same fields plus a millisecond timestamp,
 * and missing values are stored as empty strings.
 */
package com.zaldarel.sdk.report;

import android.content.Context;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.cache.ReportCache;
import com.zaldarel.sdk.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 记录广告展示和点击，ReportService从ReportCache取出上传：
 * 展示（type为1）存为JSON合并汇报，其它事件存为带auth的查询串单条汇报
 */
public class ReportManager {
	private static final String TAG = "ReportManager";
	private static final boolean ISLOG = true;

	private ReportCache cache;

	public ReportManager(Context context) {
		cache = new ReportCache(context);
	}

	/**
	 * @param resId 广告资源ID（播放清单中的ID）
	 * @param subId 子广告位
	 * @param posId 广告位ID
	 * @param posType 广告位类型
	 * @param index 在播放清单中的序号
	 * @param type 事件类型（1展示 2点击 3确认下载 4下载完成 5安装完成）
	 */
	public void report(String resId, String subId, String posId, String posType, String index, String type, String ext1, String ext2, String ext3) {
		// TreeMap keeps the keys sorted, so the signed text always runs appkey, ext1, ext2, ext3,
		// index, posid, postype, resid, subid, time, type, and auth later lands second in the
		// query.
		Map<String, String> params = new TreeMap<String, String>();
		params.put("appkey", SDKConfig.APPKEY);
		params.put("resid", resId);
		params.put("subid", subId);
		params.put("posid", posId);
		params.put("postype", posType);
		params.put("index", index);
		params.put("type", type);
		params.put("ext1", ext1);
		params.put("ext2", ext2);
		params.put("ext3", ext3);
		params.put("time", String.valueOf(System.currentTimeMillis()));
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// This runs before signing and encoding because URLEncoder.encode throws on null; the
			// signature treats null as empty anyway.
			if (entry.getValue() == null) {
				entry.setValue("");
			}
		}
		if ("1".equals(type)) {
			cache.saveShow(new JSONObject(params).toString());
		} else {
			// auth is computed before it is put, so it never signs itself, but it still goes into
			// the stored query.
			params.put("auth", ReportHelper.getAuthFromParams(params));
			cache.saveClick(query(params));
		}
		// Logs the final map, with auth included for non-show events.
		LogUtil.e(ISLOG, TAG, "广告汇报--->记录: " + params);
	}

	private static String query(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (sb.length() > 0) {
					sb.append("&");
				}
				sb.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
