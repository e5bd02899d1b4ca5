/*
 * Binds a list of arbitrary items to rows that show each item's toString text, and tracks one
 * selected item, which is highlighted through the row view's selected state. A row's tag holds the
 * item it currently shows, so the click handler, created once per holder, reads whichever item was
 * last bound to it. A click notifies the listener, records the item as selected and redraws every
 * row. Callers fill the list with setItems and may preset the highlight with setSelectedItem.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.publiclib.R;

import java.util.List;

public class MeasureAdapter<T> extends RecyclerView.Adapter<MeasureAdapter.MeasureViewHolder> {

    private List<T> items;

    private OnMeasureSelectListener<T> listener;

    private final Context context;

    /**
     * Compared with equals while binding; null means no row is highlighted.
     */
    private T selectedItem;

    MeasureAdapter(Context context, OnMeasureSelectListener<T> listener) {
        this.context = context;
        this.listener = listener;
        items = null;
    }

    @Override
    public void onBindViewHolder(MeasureViewHolder holder, int position) {
        T item = items.get(position);
        // The tag is refreshed on every bind because holders are recycled, and the click handler
        // relies on it to know which item the row shows now.
        holder.itemView.setTag(item);
        holder.nameView.setText(item.toString());
        if (selectedItem != null && selectedItem.equals(item)) {
            holder.nameView.setSelected(true);
        } else {
            holder.nameView.setSelected(false);
        }
    }

    @Override
    public MeasureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeasureViewHolder holder =
                new MeasureViewHolder(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_measure, parent, false));
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener sees the new item before selectedItem changes, so during
                        // onSelect the adapter still holds the previous choice.
                        T item = (T) v.getTag();
                        if (listener != null) {
                            listener.onSelect(item);
                        }
                        selectedItem = item;
                        notifyDataSetChanged();
                    }
                });
        return holder;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Until setItems is called the list is null and the adapter shows zero rows.
        return (items == null)? 0 : items.size();
    }

    public void setSelectedItem(T item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    static class MeasureViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        MeasureViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_item_measure_name);
        }
    }

    public interface OnMeasureSelectListener<T> {
        void onSelect(T measure);
    }
}
