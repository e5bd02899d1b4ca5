/*
 * Adapter for the per-period detail cells inside each day card. DayAdapter builds the DetailItem
 * list, and this adapter only binds each entry to its cell layout through data binding. The items
 * already hold formatted strings, so no number formatting happens here.
 */
package com.garbemex.generalpems.main.query.valleystatistics.electric.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.databinding.ItemPeakDetailBinding;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {
    /**
     * Null until setItems is called. getItemCount reports zero until then, so getItem is never
     * reached.
     */
    private List<DetailItem> items;

    public DetailItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPeakDetailBinding itemPeakDetailBinding = ItemPeakDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DetailViewHolder(itemPeakDetailBinding);
    }

    /**
     * Replaces the list by reference and redraws every cell.
     */
    public void setItems(List<DetailItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class DetailViewHolder extends RecyclerView.ViewHolder {
        ItemPeakDetailBinding binding;

        DetailViewHolder(@NonNull ItemPeakDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds at once so the grid cell is measured with its text.
         */
        void bind(DetailItem item) {
            binding.setPeakDetail(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Holds the name, formatted value and formatted percentage of one period. DayAdapter fills it,
     * with the percentage taken against that day's total.
     */
    public static class DetailItem {
        private String name;
        private String value;
        private String percent;

        public String getPercent() {
            return percent;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        // 单位不保存
        public void reset(String unit) {
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
