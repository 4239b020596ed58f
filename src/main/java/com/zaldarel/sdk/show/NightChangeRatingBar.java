/*
 * RatingBar that, in night mode, covers all of its drawing with the same mask colour as
 * NightChangeImageView.
 */
package com.zaldarel.sdk.show;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 星标控件，夜间模式时蒙上一层暗色
 */
public class NightChangeRatingBar extends RatingBar {

	private boolean nightMode = false;

	public NightChangeRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setNightMode(boolean nightMode) {
		this.nightMode = nightMode;
		// Redraws so that toggling takes effect without any other change.
		invalidate();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (nightMode) {
			// Painted after super.draw so the stars and the background are both dimmed.
			canvas.drawColor(NightChangeImageView.NIGHT_MASK);
		}
	}
}
