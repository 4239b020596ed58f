/*
 * Lays out one template item per play-order entry in a horizontally scrolling row. Each item is
 * built from its resource's template, filled by ViewsValue, and given a click listener built with
 * this view as its ClickBack. A show event is reported for every item while the view is built, and
 * onClickBack reports later events by position.
 */
package com.zaldarel.sdk.show;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zaldarel.sdk.advert.ListenerManager;
import com.zaldarel.sdk.advert.MaterialHelper;
import com.zaldarel.sdk.advert.MaterialManager;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.ElvesRes;
import com.zaldarel.sdk.bean.Templet;
import com.zaldarel.sdk.report.ClickBack;
import com.zaldarel.sdk.report.ReportManager;
import com.zaldarel.sdk.utils.LogUtil;

import java.util.List;

/**
 * 横向列表广告：按播放顺序每条广告一个模板视图，横向排开
 */
public class LandscapeView extends HorizontalScrollView implements ClickBack {
	private static final boolean ISLOG = true;
	private static final String TAG = "LandscapeView";
	/**
	 * ClickBack extends Serializable, hence the version id.
	 */
	private static final long serialVersionUID = 1L;

	private AdvertInfo info;

	private ReportManager manager;

	public LandscapeView(Context context, AdvertInfo info) {
		super(context);
		this.info = info;
		manager = new ReportManager(context);
		MaterialManager materialManager = MaterialManager.getInstance(context);
		ViewsValue value = new ViewsValue(context, this);
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		List<String> order = info.getPlayOrder();
		// i stays the play-order index even when entries are skipped, so the positions handed to
		// listeners match getPlayOrder() in onClickBack.
		for (int i = 0; i < order.size(); i++) {
			ElvesRes res = info.getRess().get(order.get(i));
			// An id with no resource gets no item and no show report.
			if (res == null) {
				LogUtil.e(ISLOG, TAG, "无此广告资源: " + order.get(i));
				continue;
			}
			Templet templet = info.getEntry().getTemplets().get(res.getTempId());
			RelativeLayout item = new RelativeLayout(context);
			MaterialHelper.countContainer(context, templet, item, 1);
			materialManager.initViews(templet, item);
			value.createValue(item, res, templet.getMaterials(), i, info.getDownWarn());
			item.setOnClickListener(new ListenerManager(context, res.getDestAddr(), this, i, info.getDownWarn(), res.getTitle()));
			row.addView(item);
			// Type "1" records a show, which ReportManager stores as JSON.
			manager.report(order.get(i), "", info.getSeatId(), info.getTitleId(), i + "", "1", "", "", "");
		}
		// HorizontalScrollView takes a single child, so all items go into one row.
		addView(row);
	}

	@Override
	public void onClickBack(int position, String order) {
		// Maps the position back to the resource id that was reported for the show.
		String lineId = info.getPlayOrder().get(position);
		manager.report(lineId, "", info.getSeatId(), info.getTitleId(), position + "", order, "", "", "");
	}
}
