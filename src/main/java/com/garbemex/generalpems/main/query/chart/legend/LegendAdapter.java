/*
 * RecyclerView adapter for chart legend rows. Each LegendItem holds a color resource, a name, an
 * absolute value, a percentage and a unit, and the row layout reads them through data binding. The
 * color resource is resolved when the row reads it. The value, unit and percentage are joined into
 * one two-line label string. setItems replaces the list and redraws all rows.
 */
package com.garbemex.generalpems.main.query.chart.legend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.AppApplication;
import com.garbemex.generalpems.databinding.ElectricStatisticItemBinding;

import java.util.List;
import java.util.Locale;

public class LegendAdapter extends RecyclerView.Adapter<LegendAdapter.LegendViewHolder> {
    private List<LegendItem> items;

    public LegendItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull LegendViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public LegendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ElectricStatisticItemBinding binding = ElectricStatisticItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LegendViewHolder(binding);
    }

    public void setItems(List<LegendItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class LegendViewHolder extends RecyclerView.ViewHolder {
        ElectricStatisticItemBinding binding;

        LegendViewHolder(@NonNull ElectricStatisticItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(LegendItem item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    public static class LegendItem {
        private String name;
        /**
         * A color resource id, not a color value; getColor resolves it.
         */
        private int color;

        private float value;
        private float percent;
        private String unit;

        /**
         * @param value   绝对值
         * @param percent 百分比
         */
        public LegendItem(int color, String name, float value, float percent, String unit) {
            this.color = color;
            this.name = name;
            this.value = value;
            this.percent = percent;
            this.unit = unit;
        }

        @ColorInt
        public int getColor() {
            // Resolved through the application instance on every call.
            return ContextCompat.getColor(AppApplication.getInstance(), color);
        }

        /**
         * Example: value 12.5, unit u and percent 40 give 12.50 u, a line break, then 40.00 %, and
         * the spaces around the break are kept. %% prints a literal percent sign, and the default
         * locale chooses the decimal separator.
         */
        public String getLabel() {
            return String.format(Locale.getDefault(),
                    "%1$.2f %2$s \n %3$.2f %%",
                    value,
                    unit,
                    percent);
        }

        public String getName() {
            return name;
        }
    }
}
