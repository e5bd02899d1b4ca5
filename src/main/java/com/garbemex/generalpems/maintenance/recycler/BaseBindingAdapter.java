/*
 * Base RecyclerView adapter for data-binding rows: subclasses supply createBinding to make a row
 * and bindItem to copy one item into it. The adapter keeps the list given to setData and reports
 * its size, 0 while no list is set. When a click listener is set, it routes row clicks to that
 * listener with their position. addData appends to that same list object and does nothing until
 * setData has supplied one.
 */
package com.garbemex.generalpems.maintenance.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseBindingAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {
    ItemClickListener itemClickListener;
    private List<T> items;

    private void dispatchItemClick(int position, View v) {
        itemClickListener.onItemClick(v, position);
    }

    public void addData(List<T> data) {
        if (items != null) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    protected abstract void bindItem(V binding, T item);

    protected abstract V createBinding(ViewGroup parent);

    public T getItem(int position) {
        return items.get(position);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public List<T> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        if (itemClickListener != null) {
            // The listener is attached only if one is set at bind time, and the position is
            // captured then; rows bound earlier keep their old handler until they are bound again.
            holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
        }
        bindItem(holder.getBinding(), getItem(position));
        // Applies the variables bindItem just set right away, so the row shows this item in the
        // current layout pass instead of a frame later.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new BindingViewHolder<>(binding);
    }

    public void setData(List<T> x) {
        // The caller's list is kept as given, not copied, so later addData calls and outside edits
        // act on that same list.
        this.items = x;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
