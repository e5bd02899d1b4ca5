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
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of all charts: holds the data, the legend, the marker and the highlighted entry, draws the
 * "no data" text when empty, and highlights the entry under a tap.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Legend mLegend = new Legend();
    protected MarkerView mMarkerView;
    protected Highlight mHighlight;
    private String noDataText = "No chart data available.";
    /**
     * Empty by default, so no description is drawn until setDescription is called; the library's
     * chart starts with a non-empty default description text.
     */
    private String description = "";
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data (the "no data" text shows again). */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getYValCount() <= 0;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setDescription(String desc) {
        description = desc == null ? "" : desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public void highlightValue(Highlight h) {
        mHighlight = h;
        invalidate();
    }

    protected float dp(float v) {
        return v * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(dp(12));
        if (isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float legendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) + dp(8) : 0f;
        RectF content = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        RectF legendRect = null;
        if (legendHeight > 0 && mLegend.isAbove()) {
            legendRect = new RectF(content.left, content.top, content.right, content.top + legendHeight);
            content.top += legendHeight;
        } else if (legendHeight > 0 && mLegend.getPosition() != Legend.LegendPosition.PIECHART_CENTER) {
            legendRect = new RectF(content.left, content.bottom - legendHeight, content.right, content.bottom);
            content.bottom -= legendHeight;
        }
        drawData(canvas, content);
        if (legendRect != null) {
            drawLegend(canvas, legendRect);
        }
        if (description.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, content.right - dp(4), content.bottom - dp(4), textPaint);
        }
        if (mHighlight != null && mMarkerView != null) {
            Entry e = getEntryForHighlight(mHighlight);
            float[] pos = e == null ? null : getMarkerPosition(e, mHighlight);
            if (pos != null) {
                mMarkerView.refreshContent(e, mHighlight);
                mMarkerView.measureAndLayout();
                mMarkerView.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** One color box and label per legend item. */
    protected void drawLegend(Canvas canvas, RectF rect) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        textPaint.setTextSize(dp(mLegend.getTextSize()));
        textPaint.setColor(mLegend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(8);
        float gap = dp(6);
        float total = 0f;
        for (String label : labels) {
            total += box + gap + textPaint.measureText(label == null ? "" : label) + gap * 2;
        }
        float x;
        Legend.LegendPosition p = mLegend.getPosition();
        if (p == Legend.LegendPosition.ABOVE_CHART_CENTER || p == Legend.LegendPosition.BELOW_CHART_CENTER) {
            x = rect.centerX() - total / 2f;
        } else if (p == Legend.LegendPosition.ABOVE_CHART_RIGHT || p == Legend.LegendPosition.BELOW_CHART_RIGHT) {
            x = rect.right - total;
        } else {
            x = rect.left + gap;
        }
        float cy = rect.centerY();
        for (int i = 0; i < labels.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            canvas.drawRect(x, cy - box / 2f, x + box, cy + box / 2f, paint);
            x += box + gap;
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x, cy + textPaint.getTextSize() / 3f, textPaint);
            x += textPaint.measureText(label) + gap * 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Only a finished tap is handled here: there is no dragging, flinging or pinching, unlike
        // the library's touch listeners, which for example let a pie chart be turned by dragging.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null && mHighlight != null && h.getXIndex() == mHighlight.getXIndex()
                    && h.getDataSetIndex() == mHighlight.getDataSetIndex()) {
                h = null;
            }
            highlightValue(h);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The entry of the given data set at the highlighted x index, or null. */
    @SuppressWarnings("unchecked")
    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        com.github.mikephil.charting.interfaces.datasets.IDataSet<? extends Entry> set =
                mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getXIndex() == h.getXIndex()) {
                return e;
            }
        }
        return null;
    }

    protected abstract void drawData(Canvas canvas, RectF content);

    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of an entry is drawn, or null when it is not drawn. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);
}
