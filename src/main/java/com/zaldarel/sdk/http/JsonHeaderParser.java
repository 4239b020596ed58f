/*
 * Unwraps the server's response envelope. It parses the text, reads "status" at the top level and
 * returns the "data" object from inside "return" only when status is the string "99".
 */
package com.zaldarel.sdk.http;

import android.text.Html;
import android.text.TextUtils;

import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json解析类，封装获取各种数据
 *
 */
public final class JsonHeaderParser {
	
	private static final boolean ISLOG = true;
	private static final String TAG = "JsonHeaderParser";

	/**
	 * Returns null for empty input, for unparseable JSON or for any other status; for another
	 * status, the envelope's message is decoded from HTML and logged.
	 */
	public static final JSONObject getObject(String json) {
		JSONObject obj =null;
		if (!TextUtils.isEmpty(json)) {
			LogUtil.i(ISLOG, TAG, "JSON数据:  "+json);
			try {
				JSONObject ret = new JSONObject(json);
				
				JSONObject data =ParseUtil.getObject(ret,"return");
				String status =ParseUtil.parse(ret,"status");
				
				//status 为99 的时候表示请求成功，其余都是请求失败
				if(status!=null && status.equals("99")){
					obj = ParseUtil.getObject(data,"data");
				}else {
					LogUtil.e(ISLOG, TAG, "请求出错:   "+Html.fromHtml(ParseUtil.parse(data,"message")));
				}
				
			} catch (JSONException e) {
				LogUtil.e(ISLOG, TAG, "请求异常:   ", e);
				e.printStackTrace();
			}
		}
		return obj;
	}

}
