/*
 * A chart marker popup that, for a highlighted point, shows the x label, a unit and one row per
 * series value, each row with a colored dot. The chart calls refreshContent before drawing, and it
 * rebuilds the rows from the ChartEntryData attached to the entry. getXOffset and getYOffset then
 * place the view above the point and keep it inside the width of a fixed container.
 */
package com.garbemex.generalpems.slide.cockpit.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.util.DensityUtil;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.chart.ChartEntryData;

import java.util.Locale;

public class CusteomLineMarkView extends MarkerView {

    private TextView timeText;
    private TextView unitText;
    private LinearLayout descLayout;
    /**
     * A pattern passed to String.format for each value. When it is null or empty, values are shown
     * with String.valueOf.
     */
    private String valueFormat;
    /**
     * getXOffset casts this to Activity, so the marker must be built with an Activity context or
     * it throws ClassCastException.
     */
    private Context context;

    public CusteomLineMarkView(Context context) {
        // A null format makes every value show unformatted.
        this(context, null);
    }

    @Override
    public int getXOffset(float xPos) {
        View rootLayout = ((Activity)context).findViewById(R.id.chart_dimension_node_query);
        if (rootLayout != null) {
            int totalWidth = rootLayout.getWidth();
            // 从右边超出
            if (xPos+(getWidth() / 2f) > totalWidth){
                // Aligns the right edge with the container, e.g. width 200, container 1000, xPos
                // 950 gives -(200 - 50) = -150, so the view spans 800 to 1000.
                return -(int) (getWidth() - (totalWidth - xPos));
            }
            // 从左边超出
            if (xPos - (getWidth() / 2f) < 0) {
                // Aligns the left edge with 0, e.g. xPos 50 gives -50.
                return (int) -xPos;
            }
        }
        // Otherwise the view is centered on the point. This is also used when the container is not
        // found.
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float yPos) {
        // Shifting by the full height places the marker's bottom edge at the point.
        return -getHeight();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() instanceof ChartEntryData) {
            ChartEntryData data = (ChartEntryData) e.getData();
            // The entry's x index picks from the shared label list, so that list must cover every
            // x index in the chart.
            String time = data.getXValues().get(e.getXIndex());
            timeText.setText(time);
            unitText.setText(String.format(Locale.getDefault(), "(%s)", data.getUnit()));

            // Old rows are cleared so rows from the previous highlight do not pile up.
            descLayout.removeAllViews();
            if (data.getValues() != null && data.getValues().length > 0) {
                for (int i = 0; i < data.getValues().length; i++) {
                    // Null values are skipped, but i still indexes colors and names, so those
                    // lists stay aligned with the values array and must be at least as long.
                    if (data.getValues()[i] == null) {
                        continue;
                    }
                    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_mark_line, descLayout, false);
                    ImageView colorImg = itemView.findViewById(R.id.image_line_color);
                    TextView title = itemView.findViewById(R.id.text_line_title);
                    TextView value = itemView.findViewById(R.id.text_line_value);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.OVAL);
                    drawable.setStroke(DensityUtil.dpToPx(context, 0.5f), ColorUtil.getColor(getContext(), android.R.color.white));
                    drawable.setColor(data.getColors().get(i));
                    drawable.setSize(DensityUtil.dpToPx(context, 8f), DensityUtil.dpToPx(context, 8f));
                    colorImg.setImageDrawable(drawable);
                    if (TextUtils.isEmpty(valueFormat)) {
                        value.setText(String.valueOf(data.getValues()[i]));
                    } else {
                        value.setText(String.format(valueFormat, data.getValues()[i]));
                    }
                    title.setText(String.format(Locale.getDefault(), "%s:", data.getNames().get(i)));
                    descLayout.addView(itemView);
                }
            }
        }
    }

    public CusteomLineMarkView(Context context, String format) {
        super(context, R.layout.view_line_mark_view);
        this.context = context;
        this.valueFormat = format;

        timeText = (TextView) findViewById(R.id.text_view_line_mark_time);
        unitText = (TextView) findViewById(R.id.text_view_line_unit);
        descLayout = (LinearLayout) findViewById(R.id.layout_line_chart_des);
    }
}
