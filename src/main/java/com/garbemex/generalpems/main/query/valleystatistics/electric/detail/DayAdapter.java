/*
 * Lists one card per day of peak and valley statistics. Each card shows the day's name, its total
 * and the adapter-wide unit, and it holds a nested two-column grid of per-period details. On every
 * bind the view holder turns the day's ValleyStatisticInfo list into DetailAdapter.DetailItem
 * entries and installs a new DetailAdapter. Each entry is named from the peaks_and_valleys string
 * array and gets its share of the day's total. The caller fills DayItem before calling setItems.
 */
package com.garbemex.generalpems.main.query.valleystatistics.electric.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.databinding.ElectricStatisticDetailBinding;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ValleyStatisticInfo;

import java.util.ArrayList;
import java.util.List;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {
    private List<DayItem> items;
    /**
     * Shown on every row through binding.setUnit, and kept separate from each DayItem's own unit.
     */
    private String unit;

    public DayAdapter(String unit) {
        this.unit = unit;
    }

    public DayItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        holder.bind(getItem(position), unit);
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ElectricStatisticDetailBinding binding = ElectricStatisticDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DayViewHolder(binding);
    }

    public void setItems(List<DayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        ElectricStatisticDetailBinding binding;

        DayViewHolder(@NonNull ElectricStatisticDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Makes two passes over the day's list, which must be non-null. The first pass sums the
         * values and counts null as 0. The second pass builds one detail per entry. Example:
         * values 30, 10 and null give a sum of 40 and percents of 75, 25 and 0.
         */
        private List<DetailAdapter.DetailItem> buildSubItems(Context context, DayItem item) {
            List<DetailAdapter.DetailItem> subs = new ArrayList<>();
            String[] typeNames = context.getResources().getStringArray(R.array.peaks_and_valleys);
            float sum = 0;
            for (ValleyStatisticInfo in : item.getItems()) {
                sum += in.getValue() != null ? in.getValue() : 0;
            }
            for (ValleyStatisticInfo in : item.getItems()) {
                DetailAdapter.DetailItem sub = new DetailAdapter.DetailItem();
                // Types start at 1, so type 1 maps to index 0. A type of 0, or one beyond the
                // array length, throws.
                sub.setName(typeNames[in.getType() - 1]);
                sub.setValue(FormatUtils.formatFloat(in.getValue()));
                sub.reset(item.getUnit());
                {
                    float v = in.getValue() != null ? in.getValue() : 0;
                    // A zero sum yields 0 percent instead of dividing by zero.
                    float pp = sum != 0 ? (v / sum) * 100 : 0;
                    sub.setPercent(FormatUtils.formatFloat(pp));
                }
                subs.add(sub);
            }
            return subs;
        }

        void bind(DayItem item, String unit) {
            // The layout manager and the detail adapter are rebuilt on every bind, so a recycled
            // holder never keeps the previous day's details.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            DetailAdapter adapter = new DetailAdapter();
            adapter.setItems(buildSubItems(itemView.getContext(), item));
            binding.recyclerView.setAdapter(adapter);

            binding.setUnit(unit);
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    /**
     * The caller sets total; it is not recomputed from items here.
     */
    public static class DayItem {
        private String name;
        private float total;
        private String unit;

        private List<ValleyStatisticInfo> items;

        public String getName() {
            return name;
        }

        public float getTotal() {
            return total;
        }

        public String getUnit() {
            return unit;
        }

        public List<ValleyStatisticInfo> getItems() {
            return items;
        }

        public void setName(String string) {
            this.name = string;
        }

        public void setTotal(float total) {
            this.total = total;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setItems(List<ValleyStatisticInfo> items) {
            this.items = items;
        }
    }
}
