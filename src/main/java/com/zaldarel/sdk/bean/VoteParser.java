/*
 * Builds a Votes entry from one JSON object by reading its voteID, voteCont and voteCount keys
 * through ParseUtil.parse.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 复选回调数据
 * */
public class VoteParser extends BeanParser<Votes> {
	@Override
	public Votes parse(JSONObject obj) throws JSONException {
		Votes vote = new Votes();
		vote.setVoteID(ParseUtil.parse(obj, "voteID"));
		vote.setVoteCont(ParseUtil.parse(obj, "voteCont"));
		vote.setVoteCount(ParseUtil.parse(obj, "voteCount"));
		return vote;
	}
}
