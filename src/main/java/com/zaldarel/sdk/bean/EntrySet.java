package com.zaldarel.sdk.bean;

import java.util.Map;

/**
 * Settings of one ad slot, filled by EntrySetParser from the entrySet object. Every field stays
 * null when its key is absent or unset by the parser.
 */
public class EntrySet implements Bean {

	private String entryName;

	private String playMode;

	private String animeType;

	private String wheelTime;

	private String changeMode;

	private String parentType;

	/**
	 * Still filled by EntrySetParser from showMode, so readers keep seeing the value despite the
	 * deprecation.
	 */
	@Deprecated
	private String showMode;

	/**
	 * Filled from the prepareRes key of entrySet, not from a key named downType.
	 */
	private String downType;

	private String showInterval;

	private EntryParam entryParam;

	private PlayParam playParam;

	/**
	 * Keyed by the names under tempSet. The same names may appear in templets, which come from
	 * tempParams.
	 */
	private Map<String, TempSet> tempSets;

	private Map<String, Templet> templets;

	/**
	 * @return the entryName
	 */
	public String getEntryName() {
		return entryName;
	}

	/**
	 * @param entryName
	 *            the entryName to set
	 */
	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}

	/**
	 * @return the playMode
	 */
	public String getPlayMode() {
		return playMode;
	}

	/**
	 * @param playMode
	 *            the playMode to set
	 */
	public void setPlayMode(String playMode) {
		this.playMode = playMode;
	}

	/**
	 * @return the animeType
	 */
	public String getAnimeType() {
		return animeType;
	}

	/**
	 * @param animeType
	 *            the animeType to set
	 */
	public void setAnimeType(String animeType) {
		this.animeType = animeType;
	}

	/**
	 * @return the wheelTime
	 */
	public String getWheelTime() {
		return wheelTime;
	}

	/**
	 * @param wheelTime
	 *            the wheelTime to set
	 */
	public void setWheelTime(String wheelTime) {
		this.wheelTime = wheelTime;
	}

	/**
	 * @return the changeMode
	 */
	public String getChangeMode() {
		return changeMode;
	}

	/**
	 * @param changeMode
	 *            the changeMode to set
	 */
	public void setChangeMode(String changeMode) {
		this.changeMode = changeMode;
	}

	/**
	 * @return the parentType
	 */
	public String getParentType() {
		return parentType;
	}

	/**
	 * @param parentType
	 *            the parentType to set
	 */
	public void setParentType(String parentType) {
		this.parentType = parentType;
	}

	/**
	 * @return the showMode
	 */
	public String getShowMode() {
		return showMode;
	}

	/**
	 * @param showMode
	 *            the showMode to set
	 */
	public void setShowMode(String showMode) {
		this.showMode = showMode;
	}

	/**
	 * @return the downType
	 */
	public String getDownType() {
		return downType;
	}

	/**
	 * @param downType
	 *            the downType to set
	 */
	public void setDownType(String downType) {
		this.downType = downType;
	}

	/**
	 * @return the showInterval
	 */
	public String getShowInterval() {
		return showInterval;
	}

	/**
	 * @param showInterval
	 *            the showInterval to set
	 */
	public void setShowInterval(String showInterval) {
		this.showInterval = showInterval;
	}

	/**
	 * @return the entryParam
	 */
	public EntryParam getEntryParam() {
		return entryParam;
	}

	/**
	 * @param entryParam
	 *            the entryParam to set
	 */
	public void setEntryParam(EntryParam entryParam) {
		this.entryParam = entryParam;
	}

	/**
	 * @return the playParam
	 */
	public PlayParam getPlayParam() {
		return playParam;
	}

	/**
	 * @param playParam
	 *            the playParam to set
	 */
	public void setPlayParam(PlayParam playParam) {
		this.playParam = playParam;
	}

	/**
	 * @return the tempSets
	 */
	public Map<String, TempSet> getTempSets() {
		return tempSets;
	}

	/**
	 * @param tempSets
	 *            the tempSets to set
	 */
	public void setTempSets(Map<String, TempSet> tempSets) {
		this.tempSets = tempSets;
	}

	/**
	 * @return the templets
	 */
	public Map<String, Templet> getTemplets() {
		return templets;
	}

	/**
	 * @param templets
	 *            the templets to set
	 */
	public void setTemplets(Map<String, Templet> templets) {
		this.templets = templets;
	}
}
