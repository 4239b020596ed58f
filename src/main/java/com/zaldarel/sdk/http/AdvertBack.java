/*
 * Handles the response of an advert-detail request. The constructor loads a previously saved
 * advert from AdvertCache and reports it at once through askAdvertCacheFinish. onSuccess unwraps
 * the server envelope with JsonHeaderParser, saves it, parses it with ElvesInfoParser, stores the
 * result in SDKConfig.adverts and then calls askAdvertFinish. onFailure falls back to the cached
 * advert, and each outcome ends with a BackUtil.onSeccuss or onFailure call.
 */
package com.zaldarel.sdk.http;

import android.content.Context;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.advert.AdvertCallBack;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.ElvesInfoParser;
import com.zaldarel.sdk.cache.AdvertCache;
import com.zaldarel.sdk.utils.BackUtil;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.xfinal.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertBack extends AjaxCallBack<Object> {
	
	private  static final boolean ISLOG = true;
	private static final String TAG = "AdvertBack";
	
	private AdvertCallBack callBack;
	private int sdkType;
	private AdvertCache cache;
	private String advertName;
	private AdvertInfo cacheAdvertInfo;

	public AdvertBack(Context context,AdvertCallBack callBack,int sdkType) {
		LogUtil.e(ISLOG,TAG,"广告详细数据回调初始化******");
		this.callBack = callBack;
		this.sdkType = sdkType;
		cache = AdvertCache.getInstance(context);
		// The cache key is the app key, then "_sdk_", then SDKConfig.SDK_TYPE; for example, key
		// "abc" and type 3 give "abc_sdk_3", and saveAdvert writes under this same name.
		advertName = SDKConfig.APPKEY.concat("_sdk_").concat(SDKConfig.SDK_TYPE+"");
		cacheAdvertInfo = cache.loadCacheToMemory(advertName, sdkType);
		if(cacheAdvertInfo != null){
			callBack.askAdvertCacheFinish(sdkType,cacheAdvertInfo);
			BackUtil.onSeccuss();
		}
	}

	@Override
	public void onSuccess(Object obj) {
		super.onSuccess(obj);
		// When SDK_TYPE is 777777 the server payload is not used; the advert is parsed from the
		// fixed file "koushu_sdk_51" instead, and any exception there counts as a failure.
		if(SDKConfig.SDK_TYPE==777777){
			try {
				AdvertInfo info = new ElvesInfoParser().parse(new JSONObject(AdvertCache.readFile("koushu_sdk_51")));
				SDKConfig.adverts.put(sdkType, info);
				callBack.askAdvertFinish(sdkType, info);
				BackUtil.onSeccuss();
			} catch (Exception e) {
				LogUtil.e(ISLOG,TAG,"  dsadas", e);
				BackUtil.onFailure();
			}
		}else{
			JSONObject object = JsonHeaderParser.getObject(obj.toString());
			if(object != null && !object.equals(null)){
				// The raw data is saved before it is parsed, so a payload that later throws
				// JSONException is still in the cache.
				saveAdvert(object.toString());
				try {
					AdvertInfo info = new ElvesInfoParser().parse(object);
					SDKConfig.adverts.put(sdkType, info);
					callBack.askAdvertFinish(sdkType, info);
					BackUtil.onSeccuss();
				} catch (JSONException e) {
					BackUtil.onFailure();
					LogUtil.e(ISLOG,TAG,"广告解析出错---JSONException"+e.getMessage());
				}
			}else{
				LogUtil.e(ISLOG,TAG,"广告详细数据---JSON is null");
				BackUtil.onFailure();
			}
		}
	}
	
	private void saveAdvert(String json){
		LogUtil.e(ISLOG,TAG,"保存SDK缓存数据");
		cache.saveFile(advertName, json);
	}
	
	@Override
	public void onFailure(Throwable throwable, int errorNo, String strMsg) {
		super.onFailure(throwable, errorNo, strMsg);
		LogUtil.e(ISLOG,TAG,"sss"+strMsg,throwable);
		try {
			// cacheAdvertInfo is null when nothing was cached; then the request's failure is
			// reported as a failure.
			if(cacheAdvertInfo == null){
				BackUtil.onFailure();
				return;
			}
			// The cached advert goes to askAdvertFinish, not the cache callback, so the caller
			// receives it as this request's result.
			callBack.askAdvertFinish(sdkType,cacheAdvertInfo);
			BackUtil.onSeccuss();
		} catch (Exception e) {
			BackUtil.onFailure();
		}
	}
	
	
}
