/*
 * Adapter for the list of configured peak periods on the detail screen. Each PeakItem pairs a
 * time-line string with a period name, and the row layout reads both through data binding. The
 * activity builds the items from the open entries of the peak configuration and passes them in
 * once through setItems.
 */
package com.garbemex.generalpems.main.query.valleystatistics.electric.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.databinding.ItemPeakTimeConfigBinding;

import java.util.List;

public class PeakAdapter extends RecyclerView.Adapter<PeakAdapter.PeakViewHolder> {
    /**
     * Null until setItems is called; getItemCount reports zero until then.
     */
    private List<PeakItem> items;

    public PeakItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PeakViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public PeakViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPeakTimeConfigBinding binding = ItemPeakTimeConfigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PeakViewHolder(binding);
    }

    /**
     * Stores the list by reference and redraws every row.
     */
    public void setItems(List<PeakItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class PeakViewHolder extends RecyclerView.ViewHolder {
        ItemPeakTimeConfigBinding binding;

        PeakViewHolder(@NonNull ItemPeakTimeConfigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the values at once instead of on the next frame.
         */
        void bind(PeakItem item) {
            binding.setPeakTimeConfig(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Immutable: both values are fixed at construction.
     */
    public static class PeakItem {
        private String timeLine;
        private String name;

        public PeakItem(String timeLine, String name) {
            this.timeLine = timeLine;
            this.name = name;
        }

        public String getTimeLine() {
            return timeLine;
        }

        public String getName() {
            return name;
        }
    }
}
