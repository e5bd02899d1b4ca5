/*
 * Fills the marker layout when an entry is highlighted. refreshContent reads the ChartEntryData
 * attached to the entry, sets the time and unit texts, and rebuilds one row for each non-null
 * value. The two offset methods then place the filled view relative to the touched point.
 */
package com.garbemex.generalpems.widget.chart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.garbemex.generalpems.v3.R;

import java.util.Locale;

/**
 * The marker of the curve and bar charts: the time of the touched x index with the unit, then one
 * row (color dot, name, value) per series that has a value there. It reads the ChartEntryData (or
 * BarMarkerData) attached to the entry.
 */
public class LineMarkView extends MarkerView {
    private final TextView timeText;
    private final TextView unitText;
    private final LinearLayout descLayout;

    public LineMarkView(Context context) {
        super(context, R.layout.view_line_mark_view);
        timeText = (TextView) findViewById(R.id.text_view_line_mark_time);
        unitText = (TextView) findViewById(R.id.text_view_line_unit);
        descLayout = (LinearLayout) findViewById(R.id.layout_line_chart_des);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (!(e.getData() instanceof ChartEntryData)) {
            // An entry that carries no ChartEntryData leaves the marker showing its previous
            // content.
            return;
        }
        ChartEntryData data = (ChartEntryData) e.getData();
        // An x index outside the label list keeps the earlier time text instead of throwing.
        if (data.getXValues() != null && e.getXIndex() < data.getXValues().size()) {
            timeText.setText(data.getXValues().get(e.getXIndex()));
        }
        // The unit text is set on every refresh, even when the value array is null.
        unitText.setText(String.format(Locale.getDefault(), "(%s)", data.getUnit()));
        // Rows are rebuilt on each touch, so the old rows are removed first.
        descLayout.removeAllViews();
        if (data.getValues() == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < data.getValues().length; i++) {
            // A null value skips its row but still uses index i, so colors and names stay aligned
            // with their series.
            if (data.getValues()[i] == null) {
                continue;
            }
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_mark_line, descLayout, false);
            ImageView colorImg = itemView.findViewById(R.id.image_line_color);
            TextView title = itemView.findViewById(R.id.text_line_title);
            TextView value = itemView.findViewById(R.id.text_line_value);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // Colors wrap by modulo: with five values and three colors, the fifth value (index 4)
            // takes color index 1.
            drawable.setColor(data.getColors().get(i % data.getColors().size()));
            // The dot is 8 dp square, which is 16 px at density 2.
            drawable.setSize((int) (8 * density), (int) (8 * density));
            colorImg.setImageDrawable(drawable);
            title.setText(String.format(Locale.getDefault(), "%s:", data.getNames().get(i)));
            value.setText(String.valueOf(data.getValues()[i]));
            descLayout.addView(itemView);
        }
    }

    /** Centered over the point. */
    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    /** Above the point. */
    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }
}
