/*
 * Mutable holder for one ad request's inputs: the context, the callback, the demo string and, for
 * embedded display, the host container. Nothing is checked, so each field stays null until its
 * setter runs.
 */
package com.zaldarel.sdk.bean;

import android.content.Context;
import android.view.ViewGroup;

import com.zaldarel.sdk.SdkCallBack;

/**
 * 一次广告请求的参数
 */
public class AdvertAsks {
	private Context context;
	private SdkCallBack sdkBack;
	private String demo;
	private ViewGroup viewGroup;	// 嵌入模式的宿主容器

	public void setContext(Context context) {
		this.context = context;
	}
	public SdkCallBack getSdkBack() {
		return sdkBack;
	}
	public void setSdkBack(SdkCallBack sdkBack) {
		this.sdkBack = sdkBack;
	}
	public String getDemo() {
		return demo;
	}
	public void setDemo(String demo) {
		this.demo = demo;
	}
	public ViewGroup getViewGroup() {
		return viewGroup;
	}
	public void setViewGroup(ViewGroup viewGroup) {
		this.viewGroup = viewGroup;
	}
}
