/*
 * Shows the per-day average prices as a list, one row per DayItem bound through data binding;
 * setItems swaps the whole list and redraws every row.
 */
package com.garbemex.generalpems.main.query.valley.daily;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.databinding.AveragePriceBinding;

import java.util.List;

public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DayViewHolder> {
    /**
     * Null until setItems is first called; getItemCount reports zero in that state.
     */
    private List<DayItem> items;

    public DayItem getItem(int position) {
        // List.get throws for a position outside the list, so positions must come from this
        // adapter's own count.
        return items.get(position);
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder(
                AveragePriceBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public void setItems(List<DayItem> items) {
        // Keeps the given list itself rather than a copy, so later changes by the caller show up
        // on the next bind.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds ready-formatted strings; the day label and the price value are formatted by the
     * fragment before they reach the adapter.
     */
    public static class DayItem {
        private String label;
        private String value;

        public DayItem(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {

        AveragePriceBinding binding;

        DayViewHolder(AveragePriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DayItem item) {
            binding.setItem(item);
            // Applies the binding at once, so a recycled row shows its new item before it is drawn
            // instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
