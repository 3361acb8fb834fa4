/*
 * Draws a gray full ring, then a colored arc over it whose sweep is progress as a fraction of max,
 * and prints the whole-number percentage centered inside. setMax and setProgress only store the
 * value and call invalidate, so the next onDraw repaints from both fields.
 */
package com.misavia.ddjz.acc.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.misavia.ddjz.acc.R;

/**
 * Ring progress with the percentage written in the middle; the arc starts at the top and runs
 * clockwise.
 */
public class RoundProgressView extends View {

    /**
     * Denominator for both the arc sweep and the percent text; progress is divided by it and never
     * clamped to it.
     */
    private int max = 100;
    private float progress = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mRingWidth;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ring thickness of 6dp converted to pixels, fixed once from the display density.
        mRingWidth = 6 * getResources().getDisplayMetrics().density;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is pulled in by half the stroke width so that the stroke, which is centered
        // on the circle's path, stays inside the smaller view dimension.
        float radius = Math.min(cx, cy) - mRingWidth / 2;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
        mPaint.setColor(getResources().getColor(R.color.bg_gray));
        canvas.drawCircle(cx, cy, radius, mPaint);

        mPaint.setColor(getResources().getColor(R.color.maincolor));
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starting at -90 degrees puts the start at 12 o'clock; for example, progress 25 of max
        // 100 sweeps 90 degrees, a quarter of the ring.
        canvas.drawArc(mOval, -90, 360 * progress / max, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(getResources().getColor(R.color.text_black));
        mPaint.setTextSize(radius / 2.5f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The int cast truncates: progress 33.7 of 100 shows "33%".
        String percent = (int) (progress * 100 / max) + "%";
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centered vertically on cy.
        float textY = cy - (mPaint.descent() + mPaint.ascent()) / 2;
        canvas.drawText(percent, cx, textY, mPaint);
    }
}
