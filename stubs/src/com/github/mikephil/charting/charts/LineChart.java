/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.PhilJay:MPAndroidChart), which only JitPack serves and
 * the build cannot fetch. It holds exactly the members the app calls and does the work plainly:
 * it keeps the data it is given and draws it simply on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a line through its entries, optionally filled down to the x axis. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether the line is broken between two neighbouring entries; never in a plain line chart. */
    protected boolean isBreakBetween(Entry previous, Entry current) {
        return false;
    }

    @Override
    protected void drawDataSets(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            Path line = new Path();
            Path fill = new Path();
            Entry previous = null;
            float segmentStartX = 0f;
            float lastX = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPos(e.getXIndex());
                float y = yPos(e.getVal());
                if (previous == null || isBreakBetween(previous, e)) {
                    if (previous != null) {
                        fill.lineTo(lastX, plot.bottom);
                        fill.close();
                    }
                    line.moveTo(x, y);
                    fill.moveTo(x, plot.bottom);
                    fill.lineTo(x, y);
                    segmentStartX = x;
                } else {
                    line.lineTo(x, y);
                    fill.lineTo(x, y);
                }
                lastX = x;
                previous = e;
            }
            if (previous == null) {
                continue;
            }
            fill.lineTo(lastX, plot.bottom);
            fill.lineTo(segmentStartX, plot.bottom);
            fill.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(Math.max(1f, dp(set.getLineWidth())));
            canvas.drawPath(line, paint);
            if (set.getEntryCount() == 1) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(lastX, yPos(previous.getVal()), dp(2), paint);
            }
        }
    }
}
