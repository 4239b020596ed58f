/*
 * Builds an ad slot's title bar as one horizontal row: the default title, then an icon and a name
 * for each title type. Style values come from the night or day TitleTime, chosen by
 * SDKConfig.IsNightMode. When that TitleTime is null, the views keep their default colours. Each
 * init call adds another row.
 */
package com.zaldarel.sdk.show;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.advert.MaterialHelper;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.TitleParam;
import com.zaldarel.sdk.bean.TitleTime;
import com.zaldarel.sdk.bean.TitleType;
import com.zaldarel.sdk.cache.ImageCache;
import com.zaldarel.sdk.utils.ConvertUtil;

/**
 * 广告位标题栏：默认标题和特殊展示组，样式取白天或夜晚参数
 */
public class HeaderView extends RelativeLayout {

	private Context context;

	public HeaderView(Context context) {
		super(context);
		this.context = context;
		// Gives the view a unique id at runtime (API 17 and up).
		setId(View.generateViewId());
	}

	/**
	 * 按主元素参数构建；没有主元素参数时不设LayoutParams，标题栏便不加入广告容器
	 */
	public HeaderView init(AdvertInfo info, ImageCache imageCache) {
		TitleParam title = info.getTitle();
		if (title == null) {
			return this;
		}
		TitleTime time = SDKConfig.IsNightMode ? info.getTitleNight() : info.getTitleDay();
		// For example, "48" becomes 48dp in pixels, while empty or "0" gives 0, which falls back
		// to WRAP_CONTENT.
		int height = MaterialHelper.dp2pxByDensity(ConvertUtil.str2Float(title.getHeight()));
		setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height > 0 ? height : LayoutParams.WRAP_CONTENT));

		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		TextView name = new TextView(context);
		name.setText(title.getDefaultName());
		float fontSize = ConvertUtil.str2Float(title.getFontSize());
		// An empty or unparsable font size parses as 0 and falls back to 16sp.
		name.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize == 0 ? 16 : fontSize);
		name.getPaint().setFakeBoldText("1".equals(title.getFontBold()));
		row.addView(name);
		if (info.getTitleTypes() != null) {
			for (TitleType type : info.getTitleTypes()) {
				ImageView icon = new ImageView(context);
				imageCache.display(icon, type.getTypeIcon());
				row.addView(icon);
				TextView tab = new TextView(context);
				tab.setText(type.getTypeName());
				if (time != null) {
					// Only when a TitleTime exists; a tab marked "1" takes the selected colour and
					// any other takes the normal one.
					tab.setTextColor(ConvertUtil.str2Color("1".equals(type.getSelected()) ? time.getColorSelect() : time.getColorNormal()));
				}
				row.addView(tab);
			}
		}
		if (time != null) {
			name.setTextColor(ConvertUtil.str2Color(time.getColorNormal()));
			// An empty or malformed colour string becomes transparent.
			setBackgroundColor(ConvertUtil.str2Color(time.getBackColor()));
			imageCache.display(this, time.getBackImg());
		}
		// The row fills the whole bar.
		addView(row, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return this;
	}
}
