/*
 * ImageView that paints a translucent black layer over itself while night mode is on.
 */
package com.zaldarel.sdk.show;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * 图片控件，夜间模式时蒙上一层暗色
 */
public class NightChangeImageView extends ImageView {
	/** 夜间蒙层颜色 */
	static final int NIGHT_MASK = 0x88000000;

	private boolean nightMode = false;

	public NightChangeImageView(Context context) {
		super(context);
	}

	public void setNightMode(boolean nightMode) {
		this.nightMode = nightMode;
		// Invalidating makes the change appear on the next frame.
		invalidate();
	}

	@Override
	public void draw(Canvas canvas) {
		// Drawing after super.draw puts the mask over the background and the image alike.
		super.draw(canvas);
		if (nightMode) {
			canvas.drawColor(NIGHT_MASK);
		}
	}
}
