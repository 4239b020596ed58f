package com.zaldarel.sdk.bean;

import java.util.List;
import java.util.Map;

/**
 * Parsed form of one ad slot, built by ElvesInfoParser. Each child in elvess is an AdvertInfo
 * itself, so the structure nests as deep as the data does.
 */
public class AdvertInfo implements Bean {

	/**
	 * Filled from posID. Likewise titleId comes from posType and maxId from maxResID.
	 */
	private String seatId;
	/**
	 * 客户ID
	 */
	private String corpId;
	/**
	 * 元素类型-标识主元素
	 */
	private String titleId;
	/**
	 * 子元素中最大值
	 */
	private String maxId;
	/**
	 * 下载提醒
	 */
	private String downWarn;
	/**
	 * 在线展示参数
	 */
	private OnlineParam online;
	/**
	 * 主元素展示参数(一般情况)
	 */
	private TitleParam title;
	/**
	 * 白天展示参数
	 */
	private TitleTime titleDay;
	/**
	 * 夜晚展示参数
	 */
	private TitleTime titleNight;
	/**
	 * 广告位参数
	 */
	private EntrySet entry;
	/**
	 * 特殊展示参数
	 */
	private List<TitleType> titleTypes;
	/**
	 * 子元素广告集合-子元素广告信息保存于此
	 */
	private Map<String, AdvertInfo> elvess;
	/**
	 * 需要下载的子元素广告清单
	 */
	private List<String> subId;
	/**
	 * 子元素广告资源集合
	 */
	private Map<String, ElvesRes> ress;
	/**
	 * 广告元素展示清单
	 */
	private List<String> playOrder;
	/**
	 * 需要全部预下载的资源
	 */
	private PreDown down;

	public String getDownWarn() {
		return downWarn;
	}

	public void setDownWarn(String downWarn) {
		this.downWarn = downWarn;
	}
	/**
	 * @return the seatId
	 */
	public String getSeatId() {
		return seatId;
	}

	/**
	 * @param seatId the seatId to set
	 */
	public void setSeatId(String seatId) {
		this.seatId = seatId;
	}

	/**
	 * @return the corpId
	 */
	public String getCorpId() {
		return corpId;
	}

	/**
	 * @param corpId the corpId to set
	 */
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	/**
	 * @return the titleId
	 */
	public String getTitleId() {
		return titleId;
	}

	/**
	 * @param titleId the titleId to set
	 */
	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	/**
	 * @return the maxId
	 */
	public String getMaxId() {
		return maxId;
	}

	/**
	 * @param maxId the maxId to set
	 */
	public void setMaxId(String maxId) {
		this.maxId = maxId;
	}

	/**
	 * @return the online
	 */
	public OnlineParam getOnline() {
		return online;
	}

	/**
	 * @param online the online to set
	 */
	public void setOnline(OnlineParam online) {
		this.online = online;
	}

	/**
	 * @return the title
	 */
	public TitleParam getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(TitleParam title) {
		this.title = title;
	}

	/**
	 * @return the titleDay
	 */
	public TitleTime getTitleDay() {
		return titleDay;
	}

	/**
	 * @param titleDay the titleDay to set
	 */
	public void setTitleDay(TitleTime titleDay) {
		this.titleDay = titleDay;
	}

	/**
	 * @return the titleNight
	 */
	public TitleTime getTitleNight() {
		return titleNight;
	}

	/**
	 * @param titleNight the titleNight to set
	 */
	public void setTitleNight(TitleTime titleNight) {
		this.titleNight = titleNight;
	}

	/**
	 * @return the entry
	 */
	public EntrySet getEntry() {
		return entry;
	}

	/**
	 * @param entry the entry to set
	 */
	public void setEntry(EntrySet entry) {
		this.entry = entry;
	}

	/**
	 * @return the titleTypes
	 */
	public List<TitleType> getTitleTypes() {
		return titleTypes;
	}

	/**
	 * @param titleTypes the titleTypes to set
	 */
	public void setTitleTypes(List<TitleType> titleTypes) {
		this.titleTypes = titleTypes;
	}

	/**
	 * @return the elvess
	 */
	public Map<String, AdvertInfo> getElvess() {
		// Null unless the data carried subEntryData. Keys are the names under that object.
		return elvess;
	}

	/**
	 * @param elvess the elvess to set
	 */
	public void setElvess(Map<String, AdvertInfo> elvess) {
		this.elvess = elvess;
	}

	/**
	 * @return the subId
	 */
	public List<String> getSubId() {
		// A fixed-size list from Arrays.asList, so adding or removing entries throws
		// UnsupportedOperationException.
		return subId;
	}

	/**
	 * @param subId the subId to set
	 */
	public void setSubId(List<String> subId) {
		this.subId = subId;
	}

	/**
	 * @return the ress
	 */
	public Map<String, ElvesRes> getRess() {
		return ress;
	}

	/**
	 * @param ress the ress to set
	 */
	public void setRess(Map<String, ElvesRes> ress) {
		this.ress = ress;
	}

	/**
	 * @return the down
	 */
	public PreDown getDown() {
		// Never null after ElvesInfoParser.parse, which always sets a PreDown, though its lists
		// may still be unset.
		return down;
	}

	/**
	 * @param down the down to set
	 */
	public void setDown(PreDown down) {
		this.down = down;
	}

	/**
	 * @return the playOrder
	 */
	public List<String> getPlayOrder() {
		// Also a fixed-size Arrays.asList list, in the order given by adResPlay.
		return playOrder;
	}

	/**
	 * @param playOrder the playOrder to set
	 */
	public void setPlayOrder(List<String> playOrder) {
		this.playOrder = playOrder;
	}
}
