/*
 * Draws a rounded grey track across the padded area and, over it, a primary-colour bar whose width
 * is the stored fraction of the track. setProgress clamps and stores the value and requests a
 * redraw; onDraw reads it.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garbemex.generalpems.v3.R;

/**
 * A horizontal bar filled to a fraction (0..1) of its width, as in the ranking list.
 */
public class RankingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw instead of being allocated inside onDraw.
     */
    private final RectF rect = new RectF();
    private float progress;

    public RankingView(Context context) {
        this(context, null);
    }

    public RankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param progress the filled fraction, clamped to 0..1 */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        // A radius of half the height gives fully round ends.
        float radius = h / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0f) {
            // The fill is never narrower than its height, so a small fraction still shows a full
            // round cap; for example, h=20, w=200 and progress 0.05 give 10, drawn as 20.
            rect.right = getPaddingLeft() + Math.max(h, w * progress);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
