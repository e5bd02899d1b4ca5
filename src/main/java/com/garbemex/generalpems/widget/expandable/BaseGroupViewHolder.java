package com.garbemex.generalpems.widget.expandable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a group row of an ExpandableAdapter. setExpandStatus is called on every bind with
 * the group's current state; onExpandStatusChanged when a tap expands or collapses it.
 */
public class BaseGroupViewHolder<G, C> extends RecyclerView.ViewHolder {

    public BaseGroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setExpandStatus(boolean expand) {
    }

    public void onExpandStatusChanged(boolean expand) {
    }
}
