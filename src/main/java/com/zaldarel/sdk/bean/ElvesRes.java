package com.zaldarel.sdk.bean;

import java.util.List;
import java.util.Map;

/**
 * One advert resource, stored in AdvertInfo.getRess() under its adResList key and filled by
 * ResParser. Every value is kept as the raw string, including flags such as isGif and the times
 * counters, so callers convert them and must cope with text that is not a number.
 */
public class ElvesRes implements Bean {

	/**
	 * 资源ID
	 */
	private String elvesId;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 简介
	 */
	private String desc;
	/**
	 * 图片
	 */
	private String pic;
	/**
	 * 地址
	 */
	private String html;
	/**
	 * 首页
	 */
	private String home;
	/**
	 * 是否为GIF
	 */
	private String isGif;
	/**
	 * 自定义属性
	 */
	private Map<String, String> other;
	/**
	 * 按钮名称
	 */
	private String btnName;
	/**
	 * GPS级别
	 */
	private String gpsLevel;
	/**
	 * 标题头
	 */
	private String header;
	/**
	 * 目标类型
	 */
	private String destType;
	/**
	 * 目标地址
	 */
	private String destAddr;

	private String checkNew;
	/**
	 * 互动投票
	 */
	private List<Votes> votes;

	/**
	 * 互动交互方式
	 */
	private String interActive;
	/**
	 * 模板编号
	 */
	private String tempId;
	/**
	 * 展示方式
	 */
	private String showType;
	/**
	 * 爱
	 */
	private String timesLove;
	/**
	 * 恨
	 */
	private String timesHate;
	/**
	 * 评论
	 */
	private String timesComment;
	/**
	 * 转发
	 */
	private String timesForward;
	/**
	 * 首页
	 */
	private String timesHome;
	/**
	 * 投票
	 */
	private String timesVote;
	/**
	 * 下载
	 */
	private String timesDown;

	/**
	 * @return the elvesId
	 */
	public String getElvesId() {
		// Plain accessors only: nothing in this class validates or defaults a field, so whatever
		// the parser set, null included, comes back unchanged.
		return elvesId;
	}

	/**
	 * @param elvesId
	 *            the elvesId to set
	 */
	public void setElvesId(String elvesId) {
		this.elvesId = elvesId;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @param desc
	 *            the desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * @return the pic
	 */
	public String getPic() {
		return pic;
	}

	/**
	 * @param pic
	 *            the pic to set
	 */
	public void setPic(String pic) {
		this.pic = pic;
	}

	/**
	 * @return the html
	 */
	public String getHtml() {
		return html;
	}

	/**
	 * @param html
	 *            the html to set
	 */
	public void setHtml(String html) {
		this.html = html;
	}

	/**
	 * @return the home
	 */
	public String getHome() {
		return home;
	}

	/**
	 * @param home
	 *            the home to set
	 */
	public void setHome(String home) {
		this.home = home;
	}

	/**
	 * @return the isGif
	 */
	public String getIsGif() {
		return isGif;
	}

	/**
	 * @param isGif
	 *            the isGif to set
	 */
	public void setIsGif(String isGif) {
		this.isGif = isGif;
	}

	/**
	 * @return the other
	 */
	public Map<String, String> getOther() {
		// Returns the map itself rather than a copy, so changes made through it are seen by every
		// holder of this bean.
		return other;
	}

	/**
	 * @param other
	 *            the other to set
	 */
	public void setOther(Map<String, String> other) {
		// Keeps the given map by reference. Later changes by the caller show through getOther.
		this.other = other;
	}

	/**
	 * @return the btnName
	 */
	public String getBtnName() {
		return btnName;
	}

	/**
	 * @param btnName
	 *            the btnName to set
	 */
	public void setBtnName(String btnName) {
		this.btnName = btnName;
	}

	/**
	 * @return the gpsLevel
	 */
	public String getGpsLevel() {
		return gpsLevel;
	}

	/**
	 * @param gpsLevel
	 *            the gpsLevel to set
	 */
	public void setGpsLevel(String gpsLevel) {
		this.gpsLevel = gpsLevel;
	}

	/**
	 * @return the header
	 */
	public String getHeader() {
		return header;
	}

	/**
	 * @param header
	 *            the header to set
	 */
	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * @return the destType
	 */
	public String getDestType() {
		return destType;
	}

	/**
	 * @param destType
	 *            the destType to set
	 */
	public void setDestType(String destType) {
		this.destType = destType;
	}

	/**
	 * @return the destAddr
	 */
	public String getDestAddr() {
		return destAddr;
	}

	/**
	 * @param destAddr
	 *            the destAddr to set
	 */
	public void setDestAddr(String destAddr) {
		this.destAddr = destAddr;
	}

	/**
	 * @return the checkNew
	 */
	public String getCheckNew() {
		return checkNew;
	}

	/**
	 * @param checkNew
	 *            the checkNew to set
	 */
	public void setCheckNew(String checkNew) {
		this.checkNew = checkNew;
	}

	/**
	 * @return the votes
	 */
	public List<Votes> getVotes() {
		// Returns the list itself, so edits to it change this resource's votes.
		return votes;
	}

	/**
	 * @param votes
	 *            the votes to set
	 */
	public void setVotes(List<Votes> votes) {
		// Keeps the caller's list by reference, not a copy.
		this.votes = votes;
	}

	/**
	 * @return the interActive
	 */
	public String getInterActive() {
		return interActive;
	}

	/**
	 * @param interActive
	 *            the interActive to set
	 */
	public void setInterActive(String interActive) {
		this.interActive = interActive;
	}

	/**
	 * @return the tempId
	 */
	public String getTempId() {
		return tempId;
	}

	/**
	 * @param tempId
	 *            the tempId to set
	 */
	public void setTempId(String tempId) {
		this.tempId = tempId;
	}

	/**
	 * @return the showType
	 */
	public String getShowType() {
		return showType;
	}

	/**
	 * @param showType
	 *            the showType to set
	 */
	public void setShowType(String showType) {
		this.showType = showType;
	}

	/**
	 * @return the timesLove
	 */
	public String getTimesLove() {
		// The count is text. Parse it before doing arithmetic, since nothing here checks that it
		// is numeric or non-negative.
		return timesLove;
	}

	/**
	 * @param timesLove
	 *            the timesLove to set
	 */
	public void setTimesLove(String timesLove) {
		this.timesLove = timesLove;
	}

	/**
	 * @return the timesHate
	 */
	public String getTimesHate() {
		return timesHate;
	}

	/**
	 * @param timesHate
	 *            the timesHate to set
	 */
	public void setTimesHate(String timesHate) {
		this.timesHate = timesHate;
	}

	/**
	 * @return the timesComment
	 */
	public String getTimesComment() {
		return timesComment;
	}

	/**
	 * @param timesComment
	 *            the timesComment to set
	 */
	public void setTimesComment(String timesComment) {
		this.timesComment = timesComment;
	}

	/**
	 * @return the timesForward
	 */
	public String getTimesForward() {
		return timesForward;
	}

	/**
	 * @param timesForward
	 *            the timesForward to set
	 */
	public void setTimesForward(String timesForward) {
		this.timesForward = timesForward;
	}

	/**
	 * @return the timesHome
	 */
	public String getTimesHome() {
		return timesHome;
	}

	/**
	 * @param timesHome
	 *            the timesHome to set
	 */
	public void setTimesHome(String timesHome) {
		this.timesHome = timesHome;
	}

	/**
	 * @return the timesVote
	 */
	public String getTimesVote() {
		return timesVote;
	}

	/**
	 * @param timesVote
	 *            the timesVote to set
	 */
	public void setTimesVote(String timesVote) {
		this.timesVote = timesVote;
	}

	/**
	 * @return the timesDown
	 */
	public String getTimesDown() {
		return timesDown;
	}

	/**
	 * @param timesDown
	 *            the timesDown to set
	 */
	public void setTimesDown(String timesDown) {
		this.timesDown = timesDown;
	}
}
