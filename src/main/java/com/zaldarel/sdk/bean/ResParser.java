/*
 * Turns one resource JSON object into an ElvesRes, copying most keys straight across through
 * ParseUtil.parse. Two keys get extra handling. "other" is unpacked into a string map with five
 * fixed entries, and "votes" is re-read as a JSON array whose elements each go through VoteParser.
 * Both are guarded by ParseUtil.isStr; when a guard fails, its setter is never called.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResParser extends BeanParser<ElvesRes> {
	@Override
	public ElvesRes parse(JSONObject json) throws JSONException {
		ElvesRes res = new ElvesRes();
		// The JSON key "adId" fills the elves id, and further down "butName" fills the button
		// name. The key and setter names differ in both cases.
		res.setElvesId(ParseUtil.parse(json, "adId"));
		res.setTitle(ParseUtil.parse(json, "title"));
		res.setDesc(ParseUtil.parse(json, "desc"));
		res.setPic(ParseUtil.parse(json, "pic"));
		res.setHtml(ParseUtil.parse(json, "html"));
		res.setHome(ParseUtil.parse(json, "home"));
		res.setIsGif(ParseUtil.parse(json, "isGif"));
		if (ParseUtil.isStr(json, "other")) {
			// Each of the five puts runs whatever the contents of other, so the map always holds
			// these five keys, each mapped to whatever ParseUtil.parse returns.
			Map<String, String> map = new HashMap<String, String>();
			JSONObject other = ParseUtil.getObject(json, "other");
			map.put("score", ParseUtil.parse(other, "score"));
			map.put("updatetime", ParseUtil.parse(other, "updatetime"));
			map.put("price", ParseUtil.parse(other, "price"));
			map.put("pricelimit", ParseUtil.parse(other, "pricelimit"));
			map.put("detail", ParseUtil.parse(other, "detail"));
			res.setOther(map);
		}
		res.setBtnName(ParseUtil.parse(json, "butName"));
		res.setGpsLevel(ParseUtil.parse(json, "gpsLevel"));
		res.setHeader(ParseUtil.parse(json, "header"));
		res.setDestType(ParseUtil.parse(json, "destType"));
		res.setDestAddr(ParseUtil.parse(json, "destAddr"));
		res.setCheckNew(ParseUtil.parse(json, "checkNew"));
		if (ParseUtil.isStr(json, "votes")) {
			List<Votes> votes = new ArrayList<Votes>();
			// The votes value is fetched as text and parsed again as an array. A non-array value,
			// or an element that is not an object, throws JSONException and aborts the whole
			// parse.
			JSONArray vote = new JSONArray(ParseUtil.parse(json, "votes"));
			for (int i = 0; i < vote.length(); i++) {
				votes.add(new VoteParser().parse(vote.getJSONObject(i)));
			}
			res.setVotes(votes);
		}
		res.setInterActive(ParseUtil.parse(json, "interActive"));
		res.setTempId(ParseUtil.parse(json, "tempId"));
		res.setShowType(ParseUtil.parse(json, "showType"));
		res.setTimesLove(ParseUtil.parse(json, "timesLove"));
		res.setTimesHate(ParseUtil.parse(json, "timesHate"));
		res.setTimesComment(ParseUtil.parse(json, "timesComment"));
		res.setTimesForward(ParseUtil.parse(json, "timesForward"));
		res.setTimesHome(ParseUtil.parse(json, "timesHome"));
		res.setTimesVote(ParseUtil.parse(json, "timesVote"));
		res.setTimesDown(ParseUtil.parse(json, "timesDown"));
		return res;
	}
}
