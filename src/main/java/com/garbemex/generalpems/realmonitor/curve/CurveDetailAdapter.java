/*
 * Shows one row per curve with its name, its largest value and its smallest value, each paired
 * with a unit and the time it occurred. The owner hands in a finished list of CurveItem through
 * setItems. The adapter only formats these items and does not compute the extremes, and a null
 * list shows no rows.
 */
package com.garbemex.generalpems.realmonitor.curve;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.v3.R;

import java.util.List;

public class CurveDetailAdapter extends RecyclerView.Adapter<CurveDetailAdapter.CurveItemViewHolder> {

    /**
     * May be null, because setItems accepts null to clear the rows, and getItemCount then reports
     * zero.
     */
    private List<CurveItem> items;

    public void setItems(List<CurveItem> items) {
        this.items = items;
        // The whole list is replaced, so every visible row is rebound rather than diffed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CurveItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_time_curve_detail, parent, false);
        return new CurveItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CurveItemViewHolder holder, int position) {
        CurveItem curveItem = items.get(position);
        holder.nameView.setText(curveItem.getName());
        // Builds two lines: the value followed by the unit, then the time after the newline. For
        // example, a maximum of 12.5 is written as "12.5" through String.valueOf. Unit and time
        // pass through FormatUtils.orDash, and the value does not.
        holder.maxView.setText(String.format("%1$s %2$s\n%3$s", String.valueOf(curveItem.getMaxValue()), FormatUtils.orDash(curveItem.getUnit()), FormatUtils.orDash(curveItem.getMaxTime())));
        holder.minView.setText(String.format("%1$s %2$s\n%3$s", String.valueOf(curveItem.getMinValue()), FormatUtils.orDash(curveItem.getUnit()), FormatUtils.orDash(curveItem.getMinTime())));
    }

    /**
     * Holds the three text views found once when the row is created, so binding does not search
     * the layout again.
     */
    static class CurveItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView maxView;
        TextView minView;

        public CurveItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_name);
            maxView = itemView.findViewById(R.id.text_max_time_and_time);
            minView = itemView.findViewById(R.id.text_min_time_and_time);
        }
    }

    /**
     * Plain holder filled by the caller. The values are nullable Doubles and the times are already
     * formatted strings, not calendars.
     */
    public static class CurveItem {
        private Double maxValue;
        private String maxTime;
        private Double minValue;
        private String minTime;
        private String name;
        private String unit;

        public Double getMaxValue() {
            return maxValue;
        }

        public String getMaxTime() {
            return maxTime;
        }

        public Double getMinValue() {
            return minValue;
        }

        public String getMinTime() {
            return minTime;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public void setMaxValue(Double maxValue) {
            this.maxValue = maxValue;
        }

        public void setMaxTime(String maxTime) {
            this.maxTime = maxTime;
        }

        public void setMinValue(Double minValue) {
            this.minValue = minValue;
        }

        public void setMinTime(String minTime) {
            this.minTime = minTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
