/*
 * Shared callback for switch requests. getInstance keeps one instance, bound to the SwitchCache of
 * the first context it is given. On success it unwraps the envelope with JsonHeaderParser and
 * stores the switch values and the entry map in that cache. Failures are only logged, so values
 * saved earlier stay in place.
 */
package com.zaldarel.sdk.http;

import android.content.Context;

import com.zaldarel.sdk.cache.SwitchCache;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.utils.ParseUtil;
import com.zaldarel.sdk.xfinal.AjaxCallBack;

import org.json.JSONObject;

/**开关回调*/
public class SwitchBack extends AjaxCallBack<Object>{

	private static final boolean ISLOG = false;
	private static final String TAG = "SwitchBack";
	
	private SwitchCache cache;
	private static SwitchBack switchBack;
	
	public static SwitchBack getInstance(Context context){
		if (switchBack == null) {
			switchBack = new SwitchBack(context);
		}
		return switchBack;
	}
	
	private SwitchBack(Context context) {
		LogUtil.i(ISLOG,TAG,"SDK开关数据回调");
		cache = SwitchCache.getInstance(context);
	}
	
	@Override
	public void onSuccess(Object obj) {
		super.onSuccess(obj);
		LogUtil.i(ISLOG,TAG,"SDK开关数据:   "+obj.toString());
		JSONObject object=JsonHeaderParser.getObject(obj.toString());
		if (object!=null) {
			// The values are saved under the keys "slient", "devKey" and "source"; the last one is
			// read from the response field "appSource".
			cache.saveValue("slient",ParseUtil.parse(object, "slient"));
			cache.saveValue("devKey",ParseUtil.parse(object, "devKey"));
			cache.saveValue("source",ParseUtil.parse(object, "appSource"));
			JSONObject entry= ParseUtil.getObject(object,"entry");
			cache.saveMaps(ParseUtil.getMaps(entry));
		}
	}
	
	@Override
	public void onFailure(Throwable throwable, int errorNo, String strMsg) {
		super.onFailure(throwable, errorNo, strMsg);
		LogUtil.e(ISLOG,TAG,strMsg,throwable);
	}

	
}
