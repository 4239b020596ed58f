/*
 * Puts one ad resource's values into views already built for its template. For each material, the
 * type chooses what is set, and the set id, parsed to an int, finds the target view under the
 * given root. Buttons get a ListenerManager holding the ClickBack given at construction and the
 * row position, which is how PortraitAdapter and SingleLineView learn of clicks.
 */
package com.zaldarel.sdk.show;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.advert.ListenerManager;
import com.zaldarel.sdk.bean.ElvesRes;
import com.zaldarel.sdk.bean.Material;
import com.zaldarel.sdk.cache.ImageCache;
import com.zaldarel.sdk.report.ClickBack;
import com.zaldarel.sdk.utils.ConvertUtil;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.utils.StringUtil;

import java.util.List;

public class ViewsValue {
	/** 是否打印日志 */
	private static final boolean ISLOG = true;

	/** 日志输出TAG */
	private static final String TAG = "ViewsValue";

	/** 上下文环境 */
	private Context context;

	/** 点击监听 */
	private ClickBack clickBack;

	/** 图片缓存处理类 */
	private ImageCache imageCache;

	/**
	 * Every ListenerManager created here gets this clickBack, so clicks from all views this
	 * instance fills go to one receiver.
	 */
	ViewsValue(Context context, ClickBack clickBack) {
		super();
		this.context = context;
		this.clickBack = clickBack;
		imageCache = ImageCache.getInstance(context);
	}

	/**
	 * 附着数据
	 * 
	 * @param convertView
	 * @param res
	 * @param mats
	 * @param position
	 */
	public void createValue(View convertView, ElvesRes res,
			List<Material> mats, int position, String downWarn) {
		LogUtil.e(ISLOG, TAG, "控件赋值 ----->res:" + res);
		LogUtil.e(ISLOG, TAG, "控件赋值 ----->convertView:" + convertView);
		// With null materials no view is touched; every case assumes the view with the material's
		// set id exists and has the class it is cast to, and an exception there leaves the loop,
		// skipping later materials.
		if (mats != null) {
			for (Material mat : mats) {
				switch (ConvertUtil.str2Int(mat.getType())) {
				case 1:
					LogUtil.e(ISLOG, TAG, "赋值1号元素----标题" + " 控件赋值  "
							+ res.getTitle());
					((TextView) convertView.findViewById(ConvertUtil
							.str2Int(mat.getSetId()))).setText(res.getTitle());
					break;
				case 2:
					LogUtil.e(ISLOG, TAG, "赋值2号元素----描述 控件赋值");
					((TextView) convertView.findViewById(ConvertUtil
							.str2Int(mat.getSetId()))).setText(res.getDesc());
					break;
				case 3:
					LogUtil.e(ISLOG, TAG, "赋值3号元素----图片");
					imageCache.display(convertView.findViewById(ConvertUtil
							.str2Int(mat.getSetId())), res.getPic());
					break;
				case 4:
					LogUtil.e(ISLOG, TAG, "赋值4号元素----网页");
					WebView web = (WebView) convertView.findViewById(ConvertUtil
							.str2Int(mat.getSetId()));
					web.loadUrl(res.getHtml());
					break;
				case 5:
					LogUtil.e(ISLOG, TAG, "赋值5号元素----附加-文字"
							+ convertView.findViewById(ConvertUtil.str2Int(mat
									.getSetId())));
					LogUtil.e(ISLOG, TAG, "赋值5号元素----附加-文字"
							+ mat.getDefText()
							+ "");
					// Default text is shown as HTML. If it holds "<a", the first "<a ...>" tag
					// text and every "</a>" are removed and "[down]" becomes res.getTimesDown(),
					// e.g. "<a href='x'>Get [down]</a>" with "120" gives "Get 120"; text starting
					// with "<font" only gets "[down]" replaced, and other text is left as is.
					// Without default text, the "updatetime" entry of other is shown.
					if (mat.getDefText() != null) {

						String text = mat.getDefText();
						LogUtil.e(ISLOG, TAG, "ISLOG3--->DefText=" + text);
						if (text.contains("<a")) {
							// 去掉<a ...>开始标签
							int start = text.indexOf("<a");
							String normalTxt = text.substring(start, text.indexOf(">", start) + 1);
							text = text.replace("</a>", "").replace(normalTxt, "").replace("[down]", res.getTimesDown());
						} else if (text.startsWith("<font")) {
							text = text.replace("[down]", res.getTimesDown());
						}
						(( TextView) convertView.findViewById(ConvertUtil
								.str2Int(mat.getSetId()))).setText(Html
								.fromHtml(text));
					} else {
						(( TextView) convertView.findViewById(ConvertUtil
								.str2Int(mat.getSetId()))).setText(res
								.getOther().get("updatetime"));
					}
					break;
				// The "score" entry is halved before setRating, e.g. "9" gives 4.5.
				case 6:
					LogUtil.e(ISLOG, TAG, "赋值6号元素----附加-星标");
					((RatingBar) convertView.findViewById(ConvertUtil
							.str2Int(mat.getSetId())))
							.setRating(ConvertUtil.str2Float(res.getOther()
									.get("score")) / 2);
					break;
				case 11:
					LogUtil.e(ISLOG, TAG, "赋值11号元素----按钮-访问");
					// An empty btnName keeps the button's existing text; the click listener is set
					// either way.
					if (StringUtil.isNotEmpty(res.getBtnName())) {
						((Button) convertView.findViewById(ConvertUtil.str2Int(mat
								.getSetId()))).setText(res.getBtnName());
					}
					((Button) convertView.findViewById(ConvertUtil
							.str2Int(mat.getSetId())))
							.setOnClickListener(new ListenerManager(context, res
									.getDestAddr(), clickBack, position, downWarn,res.getTitle()));
					break;
				case 16:
					LogUtil.e(ISLOG, TAG, "赋值16号元素----按钮-关闭");
					// Only under SDK_TYPE 777 does the close button act: it hides SDKConfig.group
					// and calls sdkDestory when both wm and group are set, and otherwise the click
					// does nothing.
					if (SDKConfig.SDK_TYPE == 777) {
						((Button) convertView.findViewById(ConvertUtil
								.str2Int(mat.getSetId())))
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										if (SDKConfig.wm != null && SDKConfig.group != null) {
											SDKConfig.group.setVisibility(View.GONE);
											if (SDKConfig.sdkBack != null) SDKConfig.sdkBack.sdkDestory();
										}
									}
								});
					}
					break;
				case 20:
					LogUtil.e(ISLOG, TAG, "赋值20号元素----按钮-其他");
					// Under 777 this button gets the same listener as type 11.
					if (SDKConfig.SDK_TYPE == 777) {
						((Button) convertView.findViewById(ConvertUtil
								.str2Int(mat.getSetId())))
								.setOnClickListener(new ListenerManager(context, res
										.getDestAddr(), clickBack, position, downWarn,res.getTitle()));
					}
					break;
				// Types 21, 24, 25, 26 and 31 only log; nothing is set on their views.
				case 21:
					LogUtil.e(ISLOG, TAG, "赋值21号元素----横线");
					break;
				case 24:
					LogUtil.e(ISLOG, TAG, "赋值24号元素----背景--拉伸");
					break;
				case 25:
					LogUtil.e(ISLOG, TAG, "赋值25号元素----背景-连续");
					break;
				case 26:
					LogUtil.e(ISLOG, TAG, "赋值26号元素----装饰--图标");
					break;
				case 27:
					LogUtil.e(ISLOG, TAG, "赋值27号元素----红点标签");
					// Only checkNew "0" hides the red dot. Any other value shows it again, as a
					// recycled row may have it hidden.
					switch (ConvertUtil.str2Int(res.getCheckNew())) {
					case 0:
						convertView.findViewById(
								ConvertUtil.str2Int(mat
										.getSetId())).setVisibility(View.GONE);
						break;
					default:
						convertView.findViewById(
								ConvertUtil.str2Int(mat
										.getSetId())).setVisibility(View.VISIBLE);
						break;
					}
					break;
				case 31:
					LogUtil.e(ISLOG, TAG, "赋值31号元素----子入口");
					break;
				}
			}
		}
	}
}
