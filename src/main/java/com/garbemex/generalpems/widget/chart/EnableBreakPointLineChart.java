/*
 * Extends the line chart with a break rule and a unit caption. isBreakBetween compares the x
 * indexes of neighboring entries, and onDraw paints the unit text after the normal drawing, so the
 * caption sits on top of the chart. setUnit stores the caption and redraws, and clear drops the
 * caption along with the data.
 */
package com.garbemex.generalpems.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

/**
 * A line chart whose lines break where x indexes are missing (a null reading leaves no entry), and
 * that shows the unit of its values above the y axis.
 */
public class EnableBreakPointLineChart extends LineChart {
    private String unit;
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EnableBreakPointLineChart(Context context) {
        super(context);
    }

    public EnableBreakPointLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnableBreakPointLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public String getUnit() {
        return unit;
    }

    @Override
    protected boolean isBreakBetween(Entry previous, Entry current) {
        // A gap of more than one index counts as a break: entries at x indexes 3 and 5 differ by 2
        // and break, while 3 and 4 stay joined.
        return current.getXIndex() - previous.getXIndex() > 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The caption is skipped when the chart has no data or no unit has been set.
        if (!isEmpty() && unit != null) {
            unitPaint.setTextSize(dp(getAxisLeft().getTextSize()));
            // A black axis text color is drawn gray instead, and any other axis color is reused as
            // it is.
            unitPaint.setColor(getAxisLeft().getTextColor() == Color.BLACK ? Color.GRAY : getAxisLeft().getTextColor());
            unitPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(unit, getPaddingLeft() + dp(2), getPaddingTop() + unitPaint.getTextSize(), unitPaint);
        }
    }

    @Override
    public void clear() {
        unit = null;
        super.clear();
    }
}
