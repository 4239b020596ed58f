/*
 * Draws a circular progress indicator in the square at the top-left of the view, sized by the
 * shorter side. Colours, sizes, max and style come from XML attributes read once in the
 * constructor. After that only progress changes, through setProgress, which may run on any thread
 * and schedules a redraw. Each onDraw paints the full ring in roundColor, then a clockwise arc
 * from twelve o'clock in roundProgressColor, then, in STROKE style only, the percentage text.
 */
package com.pelbenex.plusadd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelbenex.plusadd.R;

/**
 * A ring with an arc for the progress, and the percentage in the middle. With style FILL the arc
 * is drawn as a filled sector and no text is shown.
 */
public class RoundProgressBar extends View {

    /**
     * Values for the style attribute; anything other than FILL draws as STROKE.
     */
    public static final int STROKE = 0;
    public static final int FILL = 1;

    /**
     * One paint is shared by every drawing step, so each step sets the style, width and colour it
     * needs.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    private int max;
    private int progress;
    private boolean textIsDisplayable;
    private int style;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.LTGRAY);
        roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.rgb(0x33, 0x99, 0xff));
        textColor = a.getColor(R.styleable.RoundProgressBar_textColor, Color.DKGRAY);
        textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 12 * density);
        roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 3 * density);
        max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = a.getInt(R.styleable.RoundProgressBar_style, STROKE);
        a.recycle();
    }

    public synchronized int getProgress() {
        return progress;
    }

    /** May be called from any thread. */
    public synchronized void setProgress(int progress) {
        // Clamps to 0..max: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 100x60 view centre is 30; with a 6px ring the radius is 27, so the stroke's outer
        // edge touches the top, bottom and left edges.
        float centre = Math.min(getWidth(), getHeight()) / 2f;
        float radius = centre - roundWidth / 2;
        // Reset here because the previous draw may have left FILL or FILL_AND_STROKE set.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(centre, centre, radius, paint);

        // Percent is an integer, so the arc moves in 3.6-degree steps: progress 37 of max 200
        // gives 18 and a 64.8-degree sweep. With max 0, 0f/0 is NaN, which casts to 0.
        int percent = (int) (100f * getProgress() / max);
        paint.setColor(roundProgressColor);
        oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        if (style == FILL) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // useCenter true closes the arc through the centre into a sector; the stroke still
            // widens it by half the ring width.
            canvas.drawArc(oval, -90, 360f * percent / 100, true, paint);
        } else {
            canvas.drawArc(oval, -90, 360f * percent / 100, false, paint);
            // Zero percent shows no text.
            if (textIsDisplayable && percent > 0) {
                // Zero width and FILL so the glyphs are not outlined at the ring's width.
                paint.setStrokeWidth(0);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(textColor);
                paint.setTextSize(textSize);
                String text = percent + "%";
                // Centred horizontally by the measured width; the baseline sits half the text size
                // below the centre to approximate vertical centring.
                canvas.drawText(text, centre - paint.measureText(text) / 2, centre + textSize / 2, paint);
            }
        }
    }
}
