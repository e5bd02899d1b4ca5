/*
 * Generic list adapter that gives every item the same row layout and leaves filling the row to
 * subclasses through bindView. getView gets a recycled or newly inflated ViewHolder, binds the
 * item at that position, and returns the holder's root view. It also keeps a set of checked
 * positions that subclasses can read, and replacing the item list clears that set.
 */
package com.garbemex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context = null;
    protected List<T> items = null;
    protected Set<Integer> checkedPositions = null;
    /**
     * When false, getCount reports zero so no rows are shown, while the item list itself is left
     * untouched.
     */
    protected boolean enabled = true;
    private int layoutRes = 0;

    public BaseListAdapter(Context context, int layoutRes, List<T> items) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
        checkedPositions = new HashSet<>();
    }

    public void clearSelection() {
        if (checkedPositions != null) {
            checkedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Selection is cleared because the stored positions would otherwise refer to different
        // rows of the new list.
        clearSelection();
        notifyDataSetChanged();
    }

    public void setCheckedPositions(Set<Integer> checkedPositions) {
        this.checkedPositions = checkedPositions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return enabled && items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the items before it
        // change.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.obtain(context, contentView, parent, layoutRes, position);
        bindView(holder, getItem(position));
        return holder.getRoot();
    }

    public abstract void bindView(ViewHolder holder, T item);
}
