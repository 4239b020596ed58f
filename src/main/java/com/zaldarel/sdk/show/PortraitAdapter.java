/*
 * Feeds a vertical ad list whose rows are the play order's line ids, each looked up in the
 * resource map and drawn with its resource's template. getView first sends the position through
 * reportInfo, then builds a sized RelativeLayout holding the template's views when no recycled row
 * is given, and has ViewsValue fill in the values. ViewsValue holds this adapter as its ClickBack,
 * so button clicks return through onClickBack and are reported the same way as exposures.
 */
package com.zaldarel.sdk.show;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.zaldarel.sdk.advert.MaterialHelper;
import com.zaldarel.sdk.advert.MaterialManager;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.ElvesRes;
import com.zaldarel.sdk.bean.Templet;
import com.zaldarel.sdk.report.ClickBack;
import com.zaldarel.sdk.report.ReportManager;
import com.zaldarel.sdk.utils.ConvertUtil;
import com.zaldarel.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List竖屏广告填充适配器
 */
@SuppressLint("UseSparseArrays")
public class PortraitAdapter extends BaseAdapter implements ClickBack {
	/** 是否打印日志 */
	private static final boolean ISLOG = false;
	/** 日志输出TAG */
	private static final String TAG = "PortraitAdapter";

	private static final long serialVersionUID = 1L;

	/** 上下文环境 */
	private Context context;

	/** 广告基本信息 */
	private AdvertInfo info;

	/** 平台信息解析 */
	private MaterialManager materialManager;

	/** 模板缓存 */
	private Templet templet;

	/** 控件值对应赋值 */
	private ViewsValue value;

	private Map<Integer, Long> diffMaps;

	private List<String> templetIds = new ArrayList<String>();

	private ReportManager manager;

	/**
	 * Template ids are copied once, in the iteration order of the templates map, so view type
	 * numbers stay fixed for the adapter's life.
	 */
	public PortraitAdapter(Context context, AdvertInfo info) {
		this.context = context;
		this.info = info;
		materialManager = MaterialManager.getInstance(context);
		value = new ViewsValue(context, this);
		diffMaps = new HashMap<Integer, Long>();
		templetIds.addAll(info.getEntry().getTemplets().keySet());
		manager = new ReportManager(context);
	}

	@Override
	public int getCount() {
		return info.getPlayOrder().size();
	}

	@Override
	public ElvesRes getItem(int position) {
		// Position picks a line id from the play order, which keys the resource map; e.g. play
		// order ["12", "30"] and position 1 give ress.get("30").
		return info.getRess().get(info.getPlayOrder().get(position));
	}

	@Override
	public int getViewTypeCount() {
		return templetIds.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The view type is the position of the item's template id in templetIds.
		return templetIds.indexOf(getItem(position).getTempId());
	}

	@Override
	public long getItemId(int position) {
		// The id is the row's line id parsed to an int; PortraitView saves it to RedCache when the
		// row is clicked.
		return ConvertUtil.str2Int(info.getPlayOrder().get(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LogUtil.v(ISLOG, TAG, "List的位置:" + position);
		// Recording comes before building, so every getView call, including rebinding a recycled
		// row while scrolling, goes through the reportInfo check.
		reportInfo(position, System.currentTimeMillis());
		ElvesRes res = getItem(position);
		View view = convertView;
		// A recycled row already holds the views from initViews, so only its values are refilled.
		if (getItemViewType(position) == 0) {
			LogUtil.e(ISLOG, TAG, "第1个模板");
			templet = info.getEntry().getTemplets().get(templetIds.get(0));
			if (convertView == null) {
				View v = new RelativeLayout(context);
				MaterialHelper.countContainer(context, templet,
						(ViewGroup) v, 2);
				view = createView(v, templet, position);
			}
			value.createValue(view, res, templet.getMaterials(), position,
					info.getDownWarn());
		}
		// 第2种模板
		else {
			// Other template types likewise reuse convertView, which the list hands out for the
			// same view type only, and get their values filled.
			LogUtil.e(ISLOG, TAG, "第2个模板");
			templet = info.getEntry().getTemplets().get(res.getTempId());
			if (convertView == null) {
				view = new RelativeLayout(context);
				MaterialHelper.countContainer(context, templet, (ViewGroup) view, 2);
				materialManager.initViews(templet, (ViewGroup) view);
			}
			value.createValue(view, res, templet.getMaterials(), position,
					info.getDownWarn());
		}

		return view;
	}

	private View createView(View v, Templet t, int position) {
		materialManager.initViews(t, (ViewGroup) v);
		return v;
	}

	/**
	 * Sends an exposure only the first time a position is seen, as this class never removes an
	 * entry from diffMaps; later calls only move the stored time forward once more than 2000 ms
	 * have passed. Example: position 3 seen at t=0 is reported; at t=1500 nothing changes; at
	 * t=2500 the stored time becomes 2500 with no report.
	 */
	private void reportInfo(int position, long currentTimeMillis) {
		if (diffMaps.containsKey(position)) {
			if (currentTimeMillis - diffMaps.get(position) > 2000) {
				LogUtil.e(ISLOG, TAG, "广告汇报--->汇报曝光，不需汇报" + position
						+ "  时间" + currentTimeMillis + "  上次时间"
						+ diffMaps.get(position));
				diffMaps.put(position, currentTimeMillis);
			}
		} else {
			diffMaps.put(position, currentTimeMillis);
			LogUtil.e(ISLOG, TAG, "广告汇报--->汇报曝光，需要汇报" + position + "  时间"
					+ currentTimeMillis + "  上次时间" + diffMaps.get(position));
			String lineId = info.getPlayOrder().get(position);
			// The order index is the first place the row's line id appears in the play order,
			// equal to position unless that id occurs earlier; e.g. play order ["5", "7", "5"] at
			// position 2 sends 0.
			manager.report(lineId, "", info.getSeatId(), info.getTitleId(),
					info.getPlayOrder().indexOf(info.getPlayOrder().get(
							position)) + "", "1", "", "", "");
		}

	}

	/**
	 * Reached from a ListenerManager that ViewsValue made with this adapter and the row position;
	 * the given order is sent where exposures send "1", with the same index rule as reportInfo.
	 */
	@Override
	public void onClickBack(int position, String order) {
		LogUtil.e(ISLOG, TAG, "广告汇报--->汇报点击，需要汇报" + position + "  上次时间"
				+ diffMaps.get(position));
		String lineId = info.getPlayOrder().get(position);
		manager.report(lineId, "", info.getSeatId(), info.getTitleId(),
				info.getPlayOrder().indexOf(info.getPlayOrder().get(position))
						+ "", order, "", "", "");
	}
}
