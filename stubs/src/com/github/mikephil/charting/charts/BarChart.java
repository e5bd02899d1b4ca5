/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.PhilJay:MPAndroidChart), which only JitPack serves and
 * the build cannot fetch. It holds exactly the members the app calls and does the work plainly:
 * it keeps the data it is given and draws it simply on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Draws one bar per entry (stacked when the entry has several values); data sets sit side by side. */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawDataSets(Canvas canvas) {
        int sets = mData.getDataSetCount();
        float slot = plot.width() / getXCount();
        paint.setStyle(Paint.Style.FILL);
        for (int d = 0; d < sets; d++) {
            IBarDataSet set = mData.getDataSetByIndex(d);
            float space = slot * set.getBarSpace();
            float barWidth = (slot - space) / sets;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = plot.left + e.getXIndex() * slot + space / 2f + d * barWidth;
                float right = left + barWidth;
                boolean highlighted = mHighlight != null && mHighlight.getXIndex() == e.getXIndex()
                        && mHighlight.getDataSetIndex() == d;
                if (e.isStacked()) {
                    float base = 0f;
                    float[] vals = e.getVals();
                    for (int j = 0; j < vals.length; j++) {
                        paint.setColor(set.getColor(j));
                        // A highlighted bar is redrawn in its own colours at alpha 180.
                        // MPAndroidChart instead draws a separate overlay in the data set's
                        // highlight colour and highlight alpha.
                        if (highlighted) {
                            paint.setAlpha(180);
                        }
                        canvas.drawRect(left, yPos(base + vals[j]), right, yPos(base), paint);
                        paint.setAlpha(255);
                        base += vals[j];
                    }
                } else {
                    paint.setColor(set.getColor(i));
                    if (highlighted) {
                        paint.setAlpha(180);
                    }
                    float top = yPos(Math.max(0f, e.getVal()));
                    float bottom = yPos(Math.min(0f, e.getVal()));
                    canvas.drawRect(left, top, right, bottom, paint);
                    paint.setAlpha(255);
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || plot.width() <= 0 || x < plot.left || x > plot.right) {
            return null;
        }
        float slot = plot.width() / getXCount();
        int xIndex = (int) ((x - plot.left) / slot);
        int sets = mData.getDataSetCount();
        if (sets == 0) {
            return null;
        }
        float inSlot = x - plot.left - xIndex * slot;
        int d = Math.max(0, Math.min(sets - 1, (int) (inSlot / (slot / sets))));
        // The highlight names only the x index and data set. A stacked bar is therefore
        // highlighted as a whole, unlike MPAndroidChart, which also picks the touched stack
        // segment.
        return getEntryForHighlight(new Highlight(xIndex, d)) == null ? null : new Highlight(xIndex, d);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        float slot = plot.width() / getXCount();
        int sets = mData.getDataSetCount();
        float space = slot * mData.getDataSetByIndex(h.getDataSetIndex()).getBarSpace();
        float barWidth = (slot - space) / sets;
        float x = plot.left + e.getXIndex() * slot + space / 2f + (h.getDataSetIndex() + 0.5f) * barWidth;
        return new float[]{x, yPos(Math.max(0f, e.getVal()))};
    }

    /** Stacked data sets show one legend item per stack label, others one per data set. */
    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IBarDataSet set : mData.getDataSets()) {
            boolean stacked = set.getEntryCount() > 0 && set.getEntryForIndex(0).isStacked();
            if (stacked && set.getStackLabels() != null) {
                int n = set.getEntryForIndex(0).getVals().length;
                for (int j = 0; j < n; j++) {
                    labels.add(j < set.getStackLabels().length ? set.getStackLabels()[j] : "");
                    colors.add(set.getColor(j));
                }
            } else if (set.getLabel() != null && set.getLabel().length() > 0) {
                labels.add(set.getLabel());
                colors.add(set.getColor());
            }
        }
    }
}
