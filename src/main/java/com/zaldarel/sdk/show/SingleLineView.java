/*
 * Shows one ad at a time inside this layout. The change mode either shows the play-order entry at
 * the given index once, or starts a carousel in which task, posted on the shared
 * SDKConfig.timeHandler, shows the entry at index and advances it every TURN_INTERVAL while the
 * view is shown and focused. Each display goes through createView, which builds the template's
 * views, has ViewsValue fill them and reports an exposure at most once per 8000 ms per line id;
 * clicks return through onClickBack.
 */
package com.zaldarel.sdk.show;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.advert.Constants;
import com.zaldarel.sdk.advert.ListenerManager;
import com.zaldarel.sdk.advert.MaterialHelper;
import com.zaldarel.sdk.advert.MaterialManager;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.ElvesRes;
import com.zaldarel.sdk.bean.TempTime;
import com.zaldarel.sdk.bean.Templet;
import com.zaldarel.sdk.report.ClickBack;
import com.zaldarel.sdk.report.ReportManager;
import com.zaldarel.sdk.utils.ConvertUtil;
import com.zaldarel.sdk.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner广告信息填充类
 *
 */
@SuppressLint("HandlerLeak") public class SingleLineView extends RelativeLayout implements Constants, ClickBack {
	/** 是否打印日志 */
	private static final boolean ISLOG = true;

	/** 日志输出TAG */
	private static final String TAG = "SingleLineView";

	private static final long serialVersionUID = 1L;

	/** 上下文环境 */
	private Context context;

	/** 广告基本信息 */
	AdvertInfo info;

	/** 平台信息解析 */
	private MaterialManager materialManager;

	/** 控件值对应赋值 */
	private ViewsValue value;

	private ElvesRes res;

	/**
	 * Line id that createView set last; onClickBack reports against it, so a click counts for
	 * whichever ad the carousel shows at that moment.
	 */
	private String shownLineId;

	/**
	 * Line id to the time of its last exposure report.
	 */
	private Map<String, Long> diffMaps = new HashMap<String, Long>();

	private ReportManager manager;

	/**
	 * SingleLine广告拼装
	 *
	 * @param context
	 *            上下文环境
	 */
	public SingleLineView(Context context) {
		super(context);
	}

	/**
	 * SingleLine广告拼装
	 *
	 * @param context
	 *            上下文环境
	 * @param info
	 *            广告基本信息
	 */
	public SingleLineView(Context context, AdvertInfo info,int index) {
		// this(context) runs the field initializers, setting index to 0, so index is assigned
		// afterwards and before setChangeMode, which reads it along with manager, materialManager
		// and value.
		this(context);
		this.context = context;
		this.info = info;
		LogUtil.e(ISLOG, TAG, "posts --->" + "index = " + index);
		this.index = index;
		manager = new ReportManager(context);
		materialManager = MaterialManager.getInstance(context);
		value = new ViewsValue(context, this);
		setChangeMode(info);
		Log.e("devtag", "SingleLineView init ");
	}

	/**
	 * 广告显示模式
	 *
	 * @param info
	 */
	private void setChangeMode(AdvertInfo info) {
		switch (ConvertUtil.str2Int(info.getEntry().getChangeMode())) {
			case CHANGE_BIND:
				LogUtil.e(ISLOG, TAG, "显示模式=首轮绑定");
				SDKConfig.timeHandler.removeCallbacks(task);
				bindView(info);
				break;
			case CHANGE_TURN:
				SDKConfig.bannerCon = context;
				turnView(info);
				break;
			case CHANGE_TIME:
				// Timed mode only logs; no ad is shown.
				LogUtil.e(ISLOG, TAG, "显示模式=定时轮播");
				break;
		}
	}

	/**
	 * 绑定模式
	 *
	 * @param info
	 */
	private void bindView(AdvertInfo info) {
		// An empty play order shows nothing.
		if (index < info.getPlayOrder().size()) {
			createView(info, info.getPlayOrder().get(index));
		}
	}

	int index = 0;

	/**
	 * 轮播模式
	 *
	 * @param info
	 */
	private void turnView(final AdvertInfo info) {
		// Removing first keeps one pending copy of task when turnView runs twice, e.g. from the
		// constructor and again from onAttachedToWindow.
		SDKConfig.timeHandler.removeCallbacks(task);
		SDKConfig.timeHandler.post(task);
	}

	Runnable task = new Runnable() {
		public void run() {
			// 按播放顺序循环显示广告
			String lineId;
			// Wraps index: with three entries it shows 0, 1, 2, then resets to 0; with none,
			// nothing is shown.
			if (index == info.getPlayOrder().size()) {
				index = 0;
			}
			// 屏幕处于锁定或屏幕滚动中不进行广告轮播
			if (hasWindowFocus() && isShown() && index < info.getPlayOrder().size()) {
				lineId = info.getPlayOrder().get(index);
				createView(info, lineId);
				index++;
			} else {
				// A hidden but attached view still reposts below, so it checks again every
				// TURN_INTERVAL without advancing index.
				SDKConfig.timeHandler.removeCallbacks(task);
			}
			// Off the window the carousel stops, so the static handler no longer holds this view;
			// onAttachedToWindow starts it again.
			if (getWindowToken() != null) {
				SDKConfig.timeHandler.postDelayed(this, TURN_INTERVAL);
			}
		}
	};

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (info != null && ConvertUtil.str2Int(info.getEntry().getChangeMode()) == CHANGE_TURN) {
			turnView(info);
		}
	}

	/**
	 * 广告填充
	 *
	 * @param info
	 * @param lineId
	 */
	final void createView(AdvertInfo info, String lineId) {
		// Any exception, e.g. from a line id with no resource, is only logged, and fields set
		// before it stay set.
		try {
			shownLineId = lineId;
			res = info.getRess().get(lineId);
			Templet currTemplet = info.getEntry().getTemplets()
					.get(res.getTempId());
			/** 加载模板 容器高宽 */
			MaterialHelper.countContainer(context, currTemplet, this, 1);

			TempTime time = null;
			if (SDKConfig.IsNightMode) {
				time = currTemplet.getTempNight();
			} else {
				time = currTemplet.getTempDay();
			}
			if (time != null && time.getBackImg() == null) {
				time.getColor();
			}
			materialManager.initViews(currTemplet, this);
			// Position -1 marks that there is no list row; onClickBack reports by shownLineId
			// instead.
			value.createValue(this, res, currTemplet.getMaterials(), -1,
					info.getDownWarn());
			// For any SDK_TYPE but 777 the whole layout also gets a click listener; ViewsValue
			// wires the type 16 and 20 buttons only under 777.
			if (SDKConfig.SDK_TYPE != 777) {
				this.setOnClickListener(new ListenerManager(context, res
						.getDestAddr(), this, -1, info.getDownWarn(), res.getTitle()));
			}
			// Line id "0" is never reported; others are reported when never reported before or
			// when 8000 ms or more have passed, and only a report updates the stored time.
			// Example: reported at t=0, shown again at t=5000 gives no report, and at t=9000 a
			// report that stores 9000.
			if (!lineId.equals("0") && (diffMaps.get(lineId) == null || System.currentTimeMillis() - diffMaps.get(lineId) >= 8000)) {
				LogUtil.e(ISLOG, TAG, "广告汇报--->汇报曝光，需要汇报");
				manager.report(lineId, "", this.info.getSeatId(), this.info.getTitleId(),
						this.info.getPlayOrder().indexOf(lineId) + "", "1", "", "", "");
				diffMaps.put(lineId, System.currentTimeMillis());
			}

		} catch (Exception e) {
			LogUtil.v(true, TAG, "打印LOG", e);
		}

	}

	@Override
	public void onClickBack(int position, String order) {
		LogUtil.e(ISLOG, TAG, "广告汇报--->汇报点击，需要汇报" + position);
		manager.report(shownLineId, "", info.getSeatId(), info.getTitleId(), info.getPlayOrder().indexOf(shownLineId) + "", order, "", "", "");
		// 27为红点标签控件ID
		if (this.findViewById(27) != null) {
			this.findViewById(27).setVisibility(View.GONE);
		}
	}
}
