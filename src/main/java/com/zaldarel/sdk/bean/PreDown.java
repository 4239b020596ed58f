/*
 * Lists image and web-page addresses to download ahead of display; either list is null until it is
 * set, and the lists are stored as passed, not copied.
 */
package com.zaldarel.sdk.bean;

import java.util.List;

/**
 * 需要预下载的图片和网页
 */
public class PreDown implements Bean {
	private List<String> pics;
	private List<String> htmls;

	public List<String> getPics() {
		return pics;
	}
	public void setPics(List<String> pics) {
		this.pics = pics;
	}
	public List<String> getHtmls() {
		return htmls;
	}
	public void setHtmls(List<String> htmls) {
		this.htmls = htmls;
	}
}
