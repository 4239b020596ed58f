/*
 * Clips the image content to a rounded rectangle covering the whole view, with horizontal radius
 * roundWidth and vertical radius roundHeight, both read from XML attributes in the constructor.
 */
package com.pelbenex.plusadd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelbenex.plusadd.R;

/**
 * An ImageView whose corners are cut round (corner radii roundwidth x roundheight).
 */
public class RoundAngleImageView extends ImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float roundWidth;
    private float roundHeight;

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
        // Without the attribute the radius is 5dp, e.g. 10px on a density-2 screen; getDimension
        // already returns pixels.
        roundWidth = a.getDimension(R.styleable.RoundAngleImageView_roundwidth, 5 * density);
        roundHeight = a.getDimension(R.styleable.RoundAngleImageView_roundheight, 5 * density);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so the path follows the current size.
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, roundWidth, roundHeight, Path.Direction.CW);
        // The background is drawn before onDraw, so it stays square; restoring to the saved count
        // keeps the clip off any later drawing.
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
