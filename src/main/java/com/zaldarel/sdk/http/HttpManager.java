/*
 * Builds request URLs under BASE_URL and sends them all through one shared FinalHttp instance.
 * Switch, advert-detail and single-report requests go out as GET. mergeReport bundles several
 * stored report JSON strings into one array and sends it as a POST. Callers supply an
 * AjaxCallBack, such as AdvertBack or SwitchBack, which receives the response.
 */
package com.zaldarel.sdk.http;

import android.content.Context;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.SdkHeader;
import com.zaldarel.sdk.report.ReportHelper;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.xfinal.AjaxCallBack;
import com.zaldarel.sdk.xfinal.AjaxParams;
import com.zaldarel.sdk.xfinal.FinalHttp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpManager {
	
	private static final boolean ISLOG = true;
	private static final String TAG = "HttpManager";
	
	private static HttpManager http;
	
	private static String BASE_URL = "https://api.adhost.example/ad/";
	
	private FinalHttp finalHttp;
	
    public static HttpManager getInstance(Context context,SdkHeader header){
		// Only the first call creates the instance; the context and header passed on later calls
		// are ignored.
		if (http == null) {
			http = new HttpManager(context,header);
		}
		return http;
	}

	private HttpManager(Context context,SdkHeader header) {
		if(header == null) header = SDKConfig.HEADER;
		finalHttp = new FinalHttp(context, new HttpHeader(header));
		// These client settings apply to every request: one retry, a timeout of 30000 and the
		// UTF-8 charset.
		finalHttp.configRequestExecutionRetryCount(1);
		finalHttp.configTimeout(30000);
		finalHttp.configCharset("utf-8");
	}
	
	
	/**请求开关数据 */
	public void askSwitchs(AjaxCallBack<?> callBack,String entry){
		// The entry value is appended as given, with no URL encoding.
		String url = BASE_URL.concat("appentry.php?entrys="+entry);
		httpGet(url, callBack);
	}
	
	/**请求广告详细数据 */
	public void askDatas(AjaxCallBack<?> callBack,String entryType){
		String url = BASE_URL.concat("get.php?gettemp=1&entrytype=".concat(entryType));
		LogUtil.e(ISLOG, TAG, "请求URL = "+url);
		httpGet(url, callBack);
	}
	
	/** 单独汇报*/
	public void singleReport(AjaxCallBack<?> callBack, String params) {
		String url = BASE_URL.concat("report.php?".concat(params));
		LogUtil.v(ISLOG, TAG, "汇报完整URL: "+url);
		httpGet(url, callBack);
	}
	
	/** 合并汇报 */
	public void mergeReport(List<String> list, AjaxCallBack<?> callBack) {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		for (String report : list) {
			try {
				// Each entry is parsed again, so only valid JSON objects reach the batch; an
				// invalid string is skipped after its stack trace is printed.
				JSONObject json = new JSONObject(report);
				sb.append(json.toString()+",");
				LogUtil.e(ISLOG, TAG, "jo = "+json+"      \n  String = "+sb);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// drop the trailing comma, if any entry was appended
		String data = (sb.charAt(sb.length() - 1) == ',' ? sb.substring(0, sb.length() - 1) : sb.toString()).concat("]");
		Map<String, String> params = new HashMap<String, String>();
		params.put("batchreport", "1");
		LogUtil.e(ISLOG, TAG,"  广告汇报--->合并汇报参数batchdata:"+data);
		params.put("batchdata", data);
		
		// The current time in milliseconds goes into the query string, and it is the only key that
		// ReportHelper.getAuthFromParams signs to make the auth value.
		String uniqueTotal = String.valueOf(System.currentTimeMillis());
		AjaxParams ajaxParams = new AjaxParams(params);
		LogUtil.e(ISLOG, TAG,"  广告汇报--->合并汇报参数params:"+ajaxParams);
		String url = BASE_URL.concat("report.php?uniquetotal="+uniqueTotal+"&auth="+ReportHelper.getAuthFromParams(
				 new TreeMap<String, String>(){{
		        put("uniquetotal",uniqueTotal);
			}}));
		httpPost(url, ajaxParams,callBack);
	}
	
	
	private void httpGet(String url, AjaxCallBack<?> callBack) {
		finalHttp.get(url, callBack);
	}
	
	private void httpPost(String url,AjaxParams params, AjaxCallBack<?> callBack) {
		LogUtil.e(ISLOG, TAG,"  广告汇报--->合并汇报参数URL:"+url);
		finalHttp.post(url,params, callBack);
	}
	
	

}
