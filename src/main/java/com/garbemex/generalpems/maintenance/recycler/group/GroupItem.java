/*
 * Base for expandable groups: it holds the children list it is given and reports every group as
 * expandable. getChild indexes that list directly, so a null list or an out-of-range position
 * throws.
 */
package com.garbemex.generalpems.maintenance.recycler.group;

import com.garbemex.generalpems.widget.expandable.model.Expandable;

import java.util.List;

public abstract class GroupItem implements Expandable<ItemType> {
    private List<ItemType> children;

    public GroupItem(List<ItemType> children) {
        this.children = children;
    }

    @Override
    public List<ItemType> getChildren() {
        return children;
    }

    public ItemType getChild(int position) {
        return children.get(position);
    }

    @Override
    public boolean isExpandable() {
        return true;
    }
}
