/*
 * Feeds a RecyclerView with one summary header followed by one row per DimensionItem. setData
 * installs a DimensionSummary and the item list together and refreshes the whole list. setMomValue
 * and setYoyValue later patch the mom or yoy value inside that same summary object and refresh
 * again. Position 0 is always the header view type and any later position p maps to items.get(p -
 * 1), so nothing shows until a summary exists. Both holders render numbers the same way:
 * FormattedValue gives the digits, FormatUtils.buildStyledText appends a smaller suffix, and the
 * sign of a rate picks its colour and arrow icon.
 */
package com.garbemex.generalpems.main.query.dimension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.util.ColorUtil;
import com.garbemex.generalpems.entity.FormattedValue;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.v3.R;

import java.util.List;
import java.util.Locale;

public class DimensionQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built from the constructor's context and reused for every holder inflation.
     */
    private final LayoutInflater inflater;

    /**
     * Data for the header row. While it is null the adapter reports no positions, even if an item
     * list is present.
     */
    private DimensionSummary summary;
    /**
     * Rows shown below the header. If it is null, only the header is shown.
     */
    private List<DimensionItem> items;

    DimensionQueryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores both references as given, without copying. Later changes made through setMomValue
     * therefore act on the caller's summary object, and notifyDataSetChanged rebinds every visible
     * view.
     */
    public void setData(DimensionSummary summary, List<DimensionItem> items) {
        this.summary = summary;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Writes into the current summary, which recomputes its mom rate, then refreshes. A null
     * value, or no summary yet, makes this call do nothing, so a value sent before setData is
     * lost.
     */
    public void setMomValue(Number value) {
        if (value == null) {
            return;
        }
        if (summary == null) {
            return;
        }
        summary.setMomValue(value);
        notifyDataSetChanged();
    }

    /**
     * Same contract as setMomValue, applied to the yoy value and rate.
     */
    public void setYoyValue(Number value) {
        if (value == null) {
            return;
        }
        if (summary == null) {
            return;
        }
        summary.setYoyValue(value);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no summary nothing is shown, because position 0 must always be the header.
        if (summary == null) {
            return 0;
        }
        if (items == null) {
            return 1; // 有 summary 但是 items 为 null, 只显示上部的
        }
        // Example: a summary plus 24 items gives 25 positions, with the header at 0 and the items
        // at 1 to 24.
        return 1 + items.size(); // 顶部总结板块 + 数据列表
    }

    @Override
    public int getItemViewType(int position) {
        // Returns enum ordinals, and onCreateViewHolder compares against the same ordinal()
        // values, so reordering ViewType keeps both sides in step.
        return (position == 0 ? ViewType.ITEM_TYPE_HEADER : ViewType.ITEM_TYPE_CONTENT).ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type. Item rows subtract one to
        // skip the header, so position 3 binds items.get(2).
        if (holder instanceof SummaryViewHolder) {
            ((SummaryViewHolder) holder).bind(summary);
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(items.get(position - 1), position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the header ordinal gets an item row.
        if (viewType == ViewType.ITEM_TYPE_HEADER.ordinal()) {
            return new SummaryViewHolder(inflater.inflate(R.layout.layout_dimension_query_summary, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.item_dimension_query, parent, false));
    }

    /**
     * Only the ordinals are used, as the view type ids given to RecyclerView.
     */
    enum ViewType {
        ITEM_TYPE_HEADER, ITEM_TYPE_CONTENT
    }

    /**
     * Header view. It shows the current total, the mom and yoy totals with their rates, the
     * maximum and minimum with their time labels, and the average, each followed by the summary's
     * unit.
     */
    static class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView currentUseTitle;
        TextView currentUseValue;
        TextView momValue;
        TextView yoyValue;
        TextView momRateText;
        TextView yoyRateText;
        TextView maxValue;
        TextView maxTime;
        TextView minValue;
        TextView minTime;
        TextView averageValue;
        ViewGroup momLayout;

        /**
         * Taken from the inflated view and used in bind for resources, colours and dimensions.
         */
        Context context;

        SummaryViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            // Every child is looked up once here, so bind only sets text, drawables and
            // visibility.
            currentUseTitle = itemView.findViewById(R.id.text_current_use_title);
            currentUseValue = itemView.findViewById(R.id.text_current_use_value);

            momValue = itemView.findViewById(R.id.text_mom_value);
            yoyValue = itemView.findViewById(R.id.text_yoy_value);
            // The views whose ids end in 2 hold the percentage rates, kept apart from the absolute
            // mom and yoy values above.
            momRateText = itemView.findViewById(R.id.text_mom_value2);
            yoyRateText = itemView.findViewById(R.id.text_yoy_value2);
            maxValue = itemView.findViewById(R.id.text_current_max_value);
            maxTime = itemView.findViewById(R.id.text_current_max_time);
            minValue = itemView.findViewById(R.id.text_current_min_value);
            minTime = itemView.findViewById(R.id.text_current_min_time);
            averageValue = itemView.findViewById(R.id.text_average_value);
            momLayout = itemView.findViewById(R.id.layout_mom);
        }

        void bind(DimensionSummary summary) {
            // A null summary returns early and resets nothing, so the views keep whatever they
            // showed last.
            if (summary == null) {
                return;
            }
            // 若是年，不显示环比
            momLayout.setVisibility(summary.getType() == 2 ? View.GONE : View.VISIBLE);
            currentUseTitle.setText(summary.getTitle());

            // Each value is drawn in the primary colour, the number at body size and the unit at
            // the smaller mini size. The same pattern repeats for the mom, yoy, max, min and
            // average fields.
            FormattedValue tmp = new FormattedValue(context, summary.getCurrentValue());
            currentUseValue.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, R.color.colorPrimary),
                    summary.getUnit(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, R.color.colorPrimary)));

            // Formatted even when the mom value is null. The visibility checks further down then
            // hide the view.
            tmp = new FormattedValue(context, summary.getMomValue());
            momValue.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, R.color.colorPrimary),
                    summary.getUnit(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, R.color.colorPrimary)));
            tmp = new FormattedValue(context, summary.getYoyValue());
            yoyValue.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, R.color.colorPrimary),
                    summary.getUnit(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, R.color.colorPrimary)));

            // Colour and icon carry the sign, so only the magnitude is printed, with two decimals.
            // For example, -3.456 becomes 3.46 with the decline arrow.
            String value = String.format(Locale.getDefault(), "%.02f", Math.abs(summary.getMomRate()));
            // Zero counts as a rise. A rate that was never computed stays 0 in the summary and so
            // shows the rise arrow and colour.
            if (summary.getMomRate() >= 0) {
                momRateText.setTextColor(ColorUtil.getColor(context, R.color.colorRise));
                Drawable up = context.getResources().getDrawable(R.drawable.ic_rise);
                // setCompoundDrawables uses the drawable's own bounds, so the icon is sized to its
                // minimum width and height before it is attached.
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                // The arguments are left, top, right, bottom, so the arrow sits after the text.
                momRateText.setCompoundDrawables(null, null, up, null);
                momRateText.setText(FormatUtils.buildStyledText(
                        value,
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                        ColorUtil.getColor(context, R.color.colorRise),
                        "%",
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                        ColorUtil.getColor(context, R.color.colorRise)));
            } else {
                momRateText.setTextColor(ColorUtil.getColor(context, R.color.colorDecline));
                Drawable down = context.getResources().getDrawable(R.drawable.ic_decline);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                momRateText.setCompoundDrawables(null, null, down, null);
                momRateText.setText(FormatUtils.buildStyledText(
                        value,
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                        ColorUtil.getColor(context, R.color.colorDecline),
                        "%",
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                        ColorUtil.getColor(context, R.color.colorDecline)));
            }

            // Same rise or decline handling as the mom rate, applied to the yoy rate.
            value = String.format(Locale.getDefault(), "%.02f", Math.abs(summary.getYoyRate()));
            if (summary.getYoyRate() >= 0) {
                yoyRateText.setTextColor(ColorUtil.getColor(context, R.color.colorRise));
                Drawable up = context.getResources().getDrawable(R.drawable.ic_rise);
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                yoyRateText.setCompoundDrawables(null, null, up, null);
                yoyRateText.setText(FormatUtils.buildStyledText(
                        value,
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                        ColorUtil.getColor(context, R.color.colorRise),
                        "%",
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                        ColorUtil.getColor(context, R.color.colorRise)));
            } else {
                yoyRateText.setTextColor(ColorUtil.getColor(context, R.color.colorDecline));
                Drawable down = context.getResources().getDrawable(R.drawable.ic_decline);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                yoyRateText.setCompoundDrawables(null, null, down, null);
                yoyRateText.setText(FormatUtils.buildStyledText(
                        value,
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                        ColorUtil.getColor(context, R.color.colorDecline),
                        "%",
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                        ColorUtil.getColor(context, R.color.colorDecline)));
            }

            // This runs after the texts are set, so a missing comparison hides both its value and
            // its rate. INVISIBLE keeps their space, unlike the GONE used for the yearly mom
            // block. Both branches set visibility explicitly because holders are reused.
            if (summary.getMomValue() == null) {
                momValue.setVisibility(View.INVISIBLE);
                momRateText.setVisibility(View.INVISIBLE);
            } else {
                momValue.setVisibility(View.VISIBLE);
                momRateText.setVisibility(View.VISIBLE);
            }

            if (summary.getYoyValue() == null) {
                yoyValue.setVisibility(View.INVISIBLE);
                yoyRateText.setVisibility(View.INVISIBLE);
            } else {
                yoyValue.setVisibility(View.VISIBLE);
                yoyRateText.setVisibility(View.VISIBLE);
            }

            // maxTime and minTime arrive already formatted by the summary, or as "-" when no
            // current reading had a value.
            maxTime.setText(summary.getMaxTime());
            tmp = new FormattedValue(context, summary.getMaxValue());
            maxValue.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, R.color.colorPrimary),
                    summary.getUnit(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, R.color.colorPrimary)));

            minTime.setText(summary.getMinTime());
            tmp = new FormattedValue(context, summary.getMinValue());
            minValue.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, R.color.colorPrimary),
                    summary.getUnit(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, R.color.colorPrimary)));

            // The average uses the same unit suffix as the totals.
            tmp = new FormattedValue(context, summary.getAverageValue());
            averageValue.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, R.color.colorPrimary),
                    summary.getUnit(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, R.color.colorPrimary)));
        }
    }

    /**
     * Row view for one DimensionItem: its time label, the current value in white, and the mom and
     * yoy values with their rates. Unlike the header, it uses the item's title as the suffix.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView energyText;
        TextView timeText;
        TextView momText;
        TextView momRateText;
        TextView yoyText;
        TextView yoyRateText;
        /**
         * Hidden for yearly items, matching the way the header treats type 2.
         */
        View momDetailLayout;

        /**
         * Taken from the row view and used for colours, dimensions and drawables.
         */
        Context context;

        ItemViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();

            RelativeLayout titleLayout = itemView.findViewById(R.id.layout_item_title);
            timeText = itemView.findViewById(R.id.text_time_value);
            energyText = itemView.findViewById(R.id.text_energy);
            momText = itemView.findViewById(R.id.text_mom_value);
            momRateText = itemView.findViewById(R.id.text_mom_value2);
            yoyText = itemView.findViewById(R.id.text_yoy_value);
            yoyRateText = itemView.findViewById(R.id.text_yoy_value2);
            momDetailLayout = itemView.findViewById(R.id.layout_mom_detail);
        }

        /**
         * position is the index into items, already shifted past the header by onBindViewHolder.
         */
        void bind(DimensionItem item, int position) {
            // 若是年-月，不显示环比
            momDetailLayout.setVisibility(item.getType() == 2 ? View.GONE : View.VISIBLE);

            // Each call sets the label, every text and the mom block's visibility, so a recycled
            // holder keeps nothing from its previous item.
            timeText.setText(item.getTimeLabel());

            // Item rates are drawn as in the header: the absolute value with two decimals, rise
            // styling for zero or more and decline styling below zero. The rates themselves were
            // fixed in the DimensionItem constructor.
            String value = String.format(Locale.getDefault(), "%.02f", Math.abs(item.getMomRate()));
            if (item.getMomRate() >= 0) {
                momRateText.setTextColor(ColorUtil.getColor(context, R.color.colorRise));
                Drawable up = context.getResources().getDrawable(R.drawable.ic_rise);
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                momRateText.setCompoundDrawables(null, null, up, null);
                momRateText.setText(FormatUtils.buildStyledText(
                        value,
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                        ColorUtil.getColor(context, R.color.colorRise),
                        "%",
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                        ColorUtil.getColor(context, R.color.colorRise)));
            } else {
                momRateText.setTextColor(ColorUtil.getColor(context, R.color.colorDecline));
                Drawable down = context.getResources().getDrawable(R.drawable.ic_decline);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                momRateText.setCompoundDrawables(null, null, down, null);
                momRateText.setText(FormatUtils.buildStyledText(
                        value,
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                        ColorUtil.getColor(context, R.color.colorDecline),
                        "%",
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                        ColorUtil.getColor(context, R.color.colorDecline)));
            }

            // The yoy rate follows the same branch rules as the mom rate.
            value = String.format(Locale.getDefault(), "%.02f", Math.abs(item.getYoyRate()));
            if (item.getYoyRate() >= 0) {
                yoyRateText.setTextColor(ColorUtil.getColor(context, R.color.colorRise));
                Drawable up = context.getResources().getDrawable(R.drawable.ic_rise);
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                yoyRateText.setCompoundDrawables(null, null, up, null);
                yoyRateText.setText(FormatUtils.buildStyledText(
                        value,
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                        ColorUtil.getColor(context, R.color.colorRise),
                        "%",
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                        ColorUtil.getColor(context, R.color.colorRise)));
            } else {
                yoyRateText.setTextColor(ColorUtil.getColor(context, R.color.colorDecline));
                Drawable down = context.getResources().getDrawable(R.drawable.ic_decline);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                yoyRateText.setCompoundDrawables(null, null, down, null);
                yoyRateText.setText(FormatUtils.buildStyledText(
                        value,
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                        ColorUtil.getColor(context, R.color.colorDecline),
                        "%",
                        (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                        ColorUtil.getColor(context, R.color.colorDecline)));
            }

            // The current value is drawn in white at both sizes, while the comparison values below
            // use the primary colour.
            FormattedValue tmp = new FormattedValue(context, item.getCurrentValue());
            energyText.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, android.R.color.white),
                    item.getTitle(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, android.R.color.white)));

            // Unlike the header, no visibility check is made here, so a null reading is still
            // passed to FormattedValue and shown.
            tmp = new FormattedValue(context, item.getMomValue());
            momText.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, R.color.colorPrimary),
                    item.getTitle(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, R.color.colorPrimary)));

            tmp = new FormattedValue(context, item.getYoyValue());
            yoyText.setText(FormatUtils.buildStyledText(
                    tmp.getDisplayText(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_body),
                    ColorUtil.getColor(context, R.color.colorPrimary),
                    item.getTitle(),
                    (int) ColorUtil.getDimension(context, R.dimen.text_size_mini),
                    ColorUtil.getColor(context, R.color.colorPrimary)));
        }
    }
}
