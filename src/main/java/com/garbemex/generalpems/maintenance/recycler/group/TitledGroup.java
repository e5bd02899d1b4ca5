/*
 * Expandable group with both a title and a subtitle above its ItemType children; both strings are
 * stored as given, null included, and the children are passed to GroupItem.
 */
package com.garbemex.generalpems.maintenance.recycler.group;

import java.util.List;

public class TitledGroup extends GroupItem {
    private String title;
    private String subtitle;
    public TitledGroup(String title,String subtitle ,List<ItemType> children) {
        super(children);
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
