/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.PhilJay:MPAndroidChart), which only JitPack serves and
 * the build cannot fetch. It holds exactly the members the app calls and does the work plainly:
 * it keeps the data it is given and draws it simply on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * A chart with an x axis of labelled slots (one per x value) and a left y axis. Subclasses draw
 * their data sets into the plot rectangle with xPos/yPos.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    /**
     * The right axis is kept only so callers can configure it; nothing here draws it.
     * MPAndroidChart draws it whenever it is enabled, which is the default.
     */
    protected final YAxis mAxisRight = new YAxis();
    protected final RectF plot = new RectF();
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAxisRight.setEnabled(false);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    protected int getXCount() {
        return Math.max(1, mData.getXValCount());
    }

    /** Center of the slot of an x index. */
    protected float xPos(int xIndex) {
        return plot.left + (xIndex + 0.5f) * plot.width() / getXCount();
    }

    protected float yPos(float value) {
        return plot.bottom - (value - yMin) / (yMax - yMin) * plot.height();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        yMin = mData.getYMin();
        yMax = mData.getYMax();
        // The range runs exactly from the data's min to its max. It is stretched to include 0 when
        // start-at-zero is on, and to one unit when all values are equal. It lacks the 10% top
        // spacing MPAndroidChart adds by default.
        if (mAxisLeft.isStartAtZeroEnabled()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        if (yMax - yMin < 1e-6f) {
            yMax = yMin + 1f;
        }
        int labels = mAxisLeft.getLabelCount();
        // Labels are spread evenly over the range. For example, 0 to 50 with 6 labels gives steps
        // of 10, but 0 to 47 gives steps of 9.4. MPAndroidChart rounds the step to a nice number.
        float step = (yMax - yMin) / (labels - 1);
        textPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float labelWidth = 0f;
        for (int i = 0; i < labels; i++) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(mAxisLeft.getFormattedLabel(yMin + step * i)));
        }
        float xLabelHeight = dp(mXAxis.getTextSize()) + dp(6);
        plot.set(content.left + (mAxisLeft.isEnabled() ? labelWidth + dp(6) : dp(4)), content.top + dp(8),
                content.right - dp(8), content.bottom - (mXAxis.isEnabled() ? xLabelHeight : dp(4)));
        // Y axis labels and grid lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(mAxisLeft.getTextColor());
        for (int i = 0; i < labels; i++) {
            float v = yMin + step * i;
            float y = yPos(v);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
            if (mAxisLeft.isEnabled()) {
                canvas.drawText(mAxisLeft.getFormattedLabel(v), plot.left - dp(4), y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        // X axis labels, skipping so that they do not overlap.
        if (mXAxis.isEnabled()) {
            List<String> xVals = mData.getXVals();
            textPaint.setTextSize(dp(mXAxis.getTextSize()));
            textPaint.setColor(mXAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float widest = 1f;
            for (String s : xVals) {
                widest = Math.max(widest, textPaint.measureText(s == null ? "" : s));
            }
            float slot = plot.width() / getXCount();
            int skip = Math.max(1, (int) Math.ceil((widest + dp(4)) / Math.max(1f, slot)));
            for (int i = 0; i < xVals.size(); i += skip) {
                String s = xVals.get(i) == null ? "" : xVals.get(i);
                canvas.drawText(s, xPos(i), plot.bottom + dp(mXAxis.getTextSize()) + dp(2), textPaint);
            }
        }
        int save = canvas.save();
        canvas.clipRect(plot.left, content.top, plot.right, plot.bottom + 1);
        drawDataSets(canvas);
        canvas.restoreToCount(save);
    }

    protected abstract void drawDataSets(Canvas canvas);

    /** The x index under the touch, and the data set whose entry there lies nearest in y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || plot.width() <= 0 || x < plot.left || x > plot.right) {
            return null;
        }
        int xIndex = (int) ((x - plot.left) / (plot.width() / getXCount()));
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getXIndex() == xIndex) {
                    float dist = Math.abs(yPos(e.getVal()) - y);
                    if (dist < bestDist) {
                        bestDist = dist;
                        best = d;
                    }
                }
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        return new float[]{xPos(e.getXIndex()), yPos(e.getVal())};
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(d);
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                labels.add(set.getLabel());
                colors.add(set.getColor());
            }
        }
    }
}
