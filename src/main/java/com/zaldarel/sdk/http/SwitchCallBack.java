/*
 * Callback for the global data switch. It parses the response envelope itself instead of using
 * JsonHeaderParser, then saves slient, devKey, source and each field of the entry object into
 * SwitchCache. Unlike SwitchBack, a new instance is made for each request, and entry fields are
 * stored as separate keys rather than as one map.
 */
package com.zaldarel.sdk.http;

import android.content.Context;

import com.zaldarel.sdk.cache.SwitchCache;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.utils.ParseUtil;
import com.zaldarel.sdk.xfinal.AjaxCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据总开关回调类
 */
public class SwitchCallBack extends AjaxCallBack<Object>{
	
	private static final boolean ISLOG = false;
	private static final String TAG = "SwitchCallBack";
	private SwitchCache cache;

	public SwitchCallBack(Context context) {
		cache = SwitchCache.getInstance(context);
	}
	
	@Override
	public void onSuccess(Object obj) {
		super.onSuccess(obj);
		LogUtil.e(ISLOG,TAG,"数据总开关="+obj);
		try {
			JSONObject object = new JSONObject(obj.toString());
			String status =ParseUtil.parse(object,"status");
			JSONObject returned= ParseUtil.getObject(object,"return");
			//status 为99 的时候表示请求成功，其余都是请求失败
			if (status!=null &&status.equals("99")) {

				JSONObject data = ParseUtil.getObject(returned, "data");
				cache.saveValue("slient",ParseUtil.parse(data, "slient"));
				cache.saveValue("devKey",ParseUtil.parse(data, "devKey"));
				cache.saveValue("source",ParseUtil.parse(data, "appSource"));
				JSONObject entry = ParseUtil.getObject(data, "entry");
				// names() returns null for an empty object; the loop condition checks for this, so
				// no key is written in that case.
				JSONArray names = entry.names();
				for (int i = 0; names != null && i < names.length(); i++) {
					String key = names.getString(i);
					cache.saveValue(key, ParseUtil.parse(entry, key));
				}
			}
		} catch (JSONException e) {
			// A malformed response only prints a stack trace; any values saved before the error
			// stay in the cache.
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(Throwable throwable, int errorNo, String strMsg) {
	    super.onFailure(throwable, errorNo, strMsg);
		LogUtil.e(ISLOG,TAG,"数据总开关="+errorNo,throwable);
	}

}
