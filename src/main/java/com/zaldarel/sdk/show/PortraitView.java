/*
 * Builds a full-screen ad list: the constructor fills the parent and, only when the entry's change
 * mode parses to CHANGE_BIND, adds an XListView backed by PortraitAdapter over a background
 * colored from the first template's day or night style. Clicking a row saves its item id to
 * RedCache and hides the row's red dot.
 */
package com.zaldarel.sdk.show;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.advert.Constants;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.Templet;
import com.zaldarel.sdk.cache.RedCache;
import com.zaldarel.sdk.utils.ConvertUtil;

/**
 * List竖屏广告拼装
 */
public class PortraitView extends RelativeLayout implements
		AdapterView.OnItemClickListener {
	/** 上下文环境 */
	private Context context;

	/** 广告基本信息 */
	private AdvertInfo info;

	private RedCache red;

	/**
	 * Leaves context, info and red unset and adds no list.
	 */
	public PortraitView(Context context) {
		super(context);
	}

	/**
	 * List信天翁广告拼装
	 * 
	 * @param context
	 *            上下文环境
	 * @param info
	 *            广告基本信息
	 */
	public PortraitView(Context context, AdvertInfo info) {
		super(context);
		red = RedCache.getInstance(context);
		this.context = context;
		this.info = info;
		this.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Any other mode leaves the layout empty.
		setBindMode(info.getEntry().getChangeMode());
	}

	/**
	 * 显示模式(暂时只实现绑定模式)
	 * 
	 * @param mode
	 */
	private void setBindMode(String mode) {
		switch (ConvertUtil.str2Int(mode)) {
		case Constants.CHANGE_BIND:
			bindView();
			break;
		}
	}

	/** 绑定模式显示广告 */
	private void bindView() {
		// The first key in the templates map's iteration order picks the color; an empty map makes
		// next() throw NoSuchElementException.
		String moduleId = info.getEntry().getTemplets().keySet().iterator()
				.next();
		setBackgroundColor(!SDKConfig.IsNightMode ? ConvertUtil.str2Color(info
				.getEntry().getTemplets().get(moduleId).getTempDay()
				.getColor()) : ConvertUtil.str2Color(info.getEntry()
				.getTemplets().get(moduleId).getTempNight().getColor()));
		XListView adList = new XListView(context);
		adList.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		adList.setSelector(android.R.color.transparent);
		adList.setDivider(null);
		adList.setAdapter(new PortraitAdapter(context, info));
		adList.hideMoreDataButton();
		adList.setOnItemClickListener(this);
		PortraitView.this.addView(adList);
	}

	/**
	 * The id here comes from PortraitAdapter.getItemId, the row's line id parsed to an int.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 27为红点标签控件ID
		View redDot = view.findViewById(27);
		// The lookup runs on the clicked row only.
		if (redDot != null) {
			// The clicked item's id (its ad id) is saved to RedCache before the marker is hidden.
			red.saveNew((int) id);
			redDot.setVisibility(View.GONE);
		}
	}

}
