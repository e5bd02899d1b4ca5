/*
 * Lists items by their toString text and highlights the one equal to a preset selection, using the
 * row view's selected state. Items and selection arrive together through setData, which redraws
 * every row. A click only reports the row's item, read from the tag set at bind time, to the
 * listener. The adapter does not move the highlight itself, so a new selection shows only after
 * setData is called again.
 */
package com.garbemex.generalpems.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.publiclib.R;

import java.util.List;

public class SingleSelectAdapter<T> extends RecyclerView.Adapter<SingleSelectAdapter.SingleSelectViewHolder> {

    private final Context context;
    private OnSingleSelectListener<T> listener;
    private List<T> items;
    private T selectedItem;

    SingleSelectAdapter(Context context, OnSingleSelectListener<T> listener) {
        this.context = context;
        this.listener = listener;
        items = null;
    }

    @Override
    public void onBindViewHolder(SingleSelectViewHolder holder, int position) {
        holder.itemView.setTag(items.get(position));
        holder.nameView.setText(items.get(position).toString());
        // equals is called on the list item, and a null selectedItem is checked first, so no row
        // is selected in that case.
        if (selectedItem != null && items.get(position).equals(selectedItem)) {
            holder.nameView.setSelected(true);
        } else {
            holder.nameView.setSelected(false);
        }
    }

    @Override
    public SingleSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleSelectViewHolder holder =
                new SingleSelectViewHolder(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_single_select, parent, false));
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The selection is not stored here; the highlight stays where setData
                            // put it.
                            listener.onSelect((T) v.getTag());
                        }
                    }
                });
        return holder;
    }

    void setData(List<T> items, T selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, either before setData or passed to it, yields zero rows.
        return (items == null)? 0 : items.size();
    }

    static class SingleSelectViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        SingleSelectViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_item_select);
        }
    }

    public interface OnSingleSelectListener<T> {
        void onSelect(T selectElement);
    }
}
