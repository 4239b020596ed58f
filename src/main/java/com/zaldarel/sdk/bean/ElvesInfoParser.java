/*
 * Turns the JSON for one ad slot into an AdvertInfo tree. Plain identifiers are copied first, then
 * each optional section that ParseUtil.isStr accepts goes to its matching parser. Each
 * subEntryData child is parsed by a new ElvesInfoParser, so the nesting depth follows the data.
 * Resource lists and the preload set come next, and the play order is read last from raw text. No
 * exception is caught here, so any JSONException from a section ends the whole parse.
 */
package com.zaldarel.sdk.bean;

import android.annotation.SuppressLint;

import com.zaldarel.sdk.utils.ParseUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElvesInfoParser extends BeanParser<AdvertInfo> {

	@Override
	@SuppressLint("UseSparseArrays")
	public AdvertInfo parse(JSONObject jo) throws JSONException {
		AdvertInfo ai = new AdvertInfo();
		ai.setSeatId(ParseUtil.parse(jo, "posID"));
		ai.setCorpId(ParseUtil.parse(jo, "corpID"));
		ai.setTitleId(ParseUtil.parse(jo, "posType"));
		ai.setMaxId(ParseUtil.parse(jo, "maxResID"));
		ai.setDownWarn(ParseUtil.parse(jo, "downWarn"));
		// 在线展示
		if (ParseUtil.isStr(jo, "onlineParams")) {
			ai.setOnline(new OnlineParser().parse(ParseUtil.getObject(jo, "onlineParams")));
		}
		// 主元素展示参数
		if (ParseUtil.isStr(jo, "typeParams")) {
			ai.setTitle(new TitleParser().parse(ParseUtil.getObject(jo, "typeParams")));
		}
		// 白天展示
		if (ParseUtil.isStr(jo, "typeParamsDay")) {
			ai.setTitleDay(new TitleTimeParser().parse(ParseUtil.getObject(jo, "typeParamsDay")));
		}
		// 夜晚展示
		if (ParseUtil.isStr(jo, "typeParamsNight")) {
			ai.setTitleNight(new TitleTimeParser().parse(ParseUtil.getObject(jo, "typeParamsNight")));
		}
		// 广告组
		if (ParseUtil.isStr(jo, "entrySet")) {
			ai.setEntry(new EntrySetParser().parse(ParseUtil.getObject(jo, "entrySet")));
		}
		// 特殊组
		if (ParseUtil.isStr(jo, "adPosType")) {
			List<TitleType> tts = new ArrayList<TitleType>();
			// adPosType is read as text and reparsed as an array, so every element must be an
			// object or getJSONObject throws.
			JSONArray ja = new JSONArray(ParseUtil.parse(jo, "adPosType"));
			for (int i = 0; i < ja.length(); i++) {
				tts.add(new TitleTypeParser().parse(ja.getJSONObject(i)));
			}
			ai.setTitleTypes(tts);
		}
		// 整个广告位中所用到的子广告位解析
		if (ParseUtil.isStr(jo, "subEntryData")) {
			// 每项的 return 中的 data 字段为子广告位的 JSON 字符串
			Map<String, AdvertInfo> ais = new HashMap<String, AdvertInfo>();
			JSONObject subEntries = ParseUtil.getObject(jo, "subEntryData");
			JSONArray subNames = subEntries.names();
			for (int i = 0; subNames != null && i < subNames.length(); i++) {
				String aiKey = subNames.getString(i);
				JSONObject subEntry = subEntries.getJSONObject(aiKey);
				// Each child value holds a return string that is itself JSON; both it and its data
				// string are reparsed, and a missing return or data key throws JSONException.
				JSONObject wrapper = new JSONObject(subEntry.getString("return"));
				String data = wrapper.getString("data");
				ais.put(aiKey, new ElvesInfoParser().parse(new JSONObject(data)));
			}
			ai.setElvess(ais);
		}
		/*
		 * 1. 需要下载的子元素广告清单
		 */
		if (ParseUtil.isStr(jo, "subEntryList")) {
			// Splits on commas without trimming, so a, b keeps the space before b, and trailing
			// empty pieces are dropped; Arrays.asList gives a fixed-size list.
			ai.setSubId(Arrays.asList(ParseUtil.parse(jo, "subEntryList").split(",")));
		}
		/*
		 * 2. 广告资源列表
		 */
		if (ParseUtil.isStr(jo, "adResList")) {
			Map<String, ElvesRes> ers = new HashMap<String, ElvesRes>();
			JSONObject resList = ParseUtil.getObject(jo, "adResList");
			JSONArray resNames = resList.names();
			for (int i = 0; resNames != null && i < resNames.length(); i++) {
				String erKey = resNames.getString(i);
				ers.put(erKey, new ResParser().parse(resList.getJSONObject(erKey)));
			}
			ai.setRess(ers);
		}
		/*
		 * 3. 需要全部预下载的资源
		 */
		PreDown pd = new PreDown();
		List<String> pics = new ArrayList<String>();
		List<String> htmls = new ArrayList<String>();
		JSONObject prepareRes = ParseUtil.getObject(jo, "prepareRes");
		if (ParseUtil.isStr(prepareRes, "pic")) {
			// pic holds a JSON array as text, and each element is read as a string, so an array of
			// two URLs adds two entries.
			JSONArray urls = new JSONArray(ParseUtil.parse(prepareRes, "pic"));
			for (int i = 0; i < urls.length(); i++) {
				pics.add(urls.getString(i));
			}
			pd.setPics(pics);
		}
		if (ParseUtil.isStr(prepareRes, "html")) {
			JSONArray urls = new JSONArray(ParseUtil.parse(prepareRes, "html"));
			for (int i = 0; i < urls.length(); i++) {
				htmls.add(urls.getString(i));
			}
			pd.setHtmls(htmls);
		}
		ai.setDown(pd);
		/*
		 * 4. 广告元素播放顺序
		 */
		String playOrders = ParseUtil.parse(jo, "adResPlay");
		// Strips the first and last characters and every double quote instead of parsing JSON, so
		// ["3","5"] becomes 3,5. Values holding commas split apart; [] and text shorter than two
		// characters yield no entry.
		playOrders = playOrders.length() < 2 ? "" : playOrders.substring(1, playOrders.length() - 1).replace("\"", "");
		// Empty text maps to a new empty ArrayList because splitting an empty string would give
		// one empty entry.
		ai.setPlayOrder(playOrders.isEmpty() ? new ArrayList<String>() : Arrays.asList(playOrders.split(",")));
		return ai;
	}
}
