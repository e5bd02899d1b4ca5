/*
 * Holder for group header rows, tied to GroupItem groups with ItemType children; a subclass
 * overrides bindGroup to show the group's own fields.
 */
package com.garbemex.generalpems.maintenance.recycler.group;

import android.view.View;

import com.garbemex.generalpems.widget.expandable.BaseGroupViewHolder;

public class GroupItemViewHolder<T extends GroupItem> extends BaseGroupViewHolder<GroupItem, ItemType> {
    public GroupItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bindGroup(GroupItem item) {
    }
}
