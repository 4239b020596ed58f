/*
 * Holds one vote option as three strings that VoteParser fills from the JSON keys of the same
 * names.
 */
package com.zaldarel.sdk.bean;

/**
 * 复选回调数据
 * */
public class Votes implements Bean{
	private String voteID;
	private String voteCont;
	/**
	 * Kept as a string, so callers must convert it before doing any arithmetic.
	 */
	private String voteCount;
	
	public String getVoteID() {
		return voteID;
	}
	public void setVoteID(String voteID) {
		this.voteID = voteID;
	}
	public String getVoteCont() {
		return voteCont;
	}
	public void setVoteCont(String voteCont) {
		this.voteCont = voteCont;
	}
	public String getVoteCount() {
		return voteCount;
	}
	public void setVoteCount(String voteCount) {
		this.voteCount = voteCount;
	}
	
}
