/*
 * Expandable group that carries a title above its ItemType children; child storage and
 * expandability come from GroupItem.
 */
package com.garbemex.generalpems.maintenance.recycler.group;

import java.util.List;

public class DetailedGroup extends GroupItem {
    private String title;
    public DetailedGroup(String title,  List<ItemType> children) {
        super(children);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
