package com.garbemex.generalpems.widget.expandable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a child row of an ExpandableAdapter.
 */
public class BaseItemViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
