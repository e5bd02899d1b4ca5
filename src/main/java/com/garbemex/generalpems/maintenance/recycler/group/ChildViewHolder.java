/*
 * Holder for child rows of the expandable group list, typed by ItemType; a subclass overrides bind
 * to fill the row from its child item.
 */
package com.garbemex.generalpems.maintenance.recycler.group;

import android.view.View;

import com.garbemex.generalpems.widget.expandable.BaseItemViewHolder;

public class ChildViewHolder<T extends ItemType> extends BaseItemViewHolder<T> {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ItemType item) {
    }
}
