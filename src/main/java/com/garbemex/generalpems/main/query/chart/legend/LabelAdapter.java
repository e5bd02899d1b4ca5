/*
 * RecyclerView adapter that shows LabelItem entries, inflating a legend row for each one and
 * handing the item to data binding. setItems replaces the whole list and redraws every row. With
 * no list set yet, the adapter reports zero rows.
 */
package com.garbemex.generalpems.main.query.chart.legend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.databinding.ElectricStatisticLegendBinding;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {
    /**
     * Held by reference from setItems and null until the first call.
     */
    private List<LabelItem> items;

    /**
     * Assumes a non-null list. RecyclerView only asks for positions below getItemCount, which is 0
     * while the list is null.
     */
    public LabelItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ElectricStatisticLegendBinding binding = ElectricStatisticLegendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelViewHolder(binding);
    }

    public void setItems(List<LabelItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        ElectricStatisticLegendBinding binding;

        LabelViewHolder(@NonNull ElectricStatisticLegendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the item at once instead of on the next frame, so the row
         * is measured with its content.
         */
        void bind(LabelItem item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Immutable pair of a label text and an integer code, exposed only through getters.
     */
    public static class LabelItem {
        private String label;
        private int code;

        public LabelItem(String label, int code) {
            this.label = label;
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }
    }
}
