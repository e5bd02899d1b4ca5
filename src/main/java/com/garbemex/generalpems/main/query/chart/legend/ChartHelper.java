/*
 * Static helpers that load data into bar and pie charts through the app's chart controllers and
 * style a legend text view. showBarChart wraps the chart in a new BarChartController with a
 * LineMarkView marker and then sets the data. showPieChart either clears the chart or builds a
 * two-line styled center text from the data's total before setting the data. setTextWithBackground
 * does not use the charts and only recolors a text view's left compound drawable.
 */
package com.garbemex.generalpems.main.query.chart.legend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieData;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.chart.BarChartController;
import com.garbemex.generalpems.widget.chart.LineMarkView;
import com.garbemex.generalpems.widget.chart.PieChartController;

public class ChartHelper {
    /**
     * 显示柱状图
     */
    public static void showBarChart(BarChart chart, BarData data) {
        BarChartController controller = new BarChartController(chart);
        LineMarkView lineMarkView = new LineMarkView(chart.getContext());
        controller.setMarkerView(lineMarkView);
        controller.setData(data);
    }

    /**
     * Both color parameters are used as color values: the text color goes to setTextColor and the
     * background color to the left compound drawable.
     */
    public static void setTextWithBackground(@NonNull TextView textView,
                                             String text,
                                             @ColorInt int bgColorResId,
                                             @ColorInt int textColorResId) {
        textView.setText(text);
        // A text color of zero leaves the current text color unchanged.
        if (textColorResId != 0) {
            textView.setTextColor(textColorResId);
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom drawables, and only a
        // GradientDrawable on the left is recolored. Re-setting it with nulls also removes any
        // top, right and bottom drawables.
        if (drawables[0] instanceof GradientDrawable) {
            ((GradientDrawable) drawables[0]).setColor(bgColorResId);
            textView.setCompoundDrawables(drawables[0], null, null, null);
        }
    }

    /**
     * 显示饼图
     */
    public static void showPieChart(PieChart chart, @Nullable PieData data) {
        // A null data set clears the chart so the previous slices are not left on screen.
        if (data == null) {
            chart.clear();
        } else {
            PieChartController controller = new PieChartController(chart);
            controller.setCenterText(buildCenterText(chart.getContext(), data.getYValueSum()));
            controller.setData(data);
        }
    }

    /**
     * The hint range is counted back from the end of the builder. With a 5-character value and a
     * 3-character hint the builder is 9 long and the hint spans 6 to 9, so the newline at index 5
     * gets no color or size.
     */
    private static SpannableStringBuilder buildCenterText(Context context, float sum) {
        int number = R.string.format_pie_chart_center_value;
        String numberString = context.getString(number, sum);
        SpannableStringBuilder builder = new SpannableStringBuilder(numberString);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                0, numberString.length(), 0);

        builder.append("\n");

        int hitId = R.string.sum_number;
        String hintString = context.getString(hitId);

        builder.append(hintString);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryText)),
                builder.length() - hintString.length(), builder.length(), 0);

        builder.setSpan(new RelativeSizeSpan(1.2f),
                builder.length() - hintString.length(), builder.length(), 0);
        return builder;
    }
}
