/*
 * Group item for the accessory section, holding the picture paths shown in the picker and whether
 * the picker allows multiple selection; AccessoryHeaderHolder reads both and replaces the paths.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;

import java.util.List;

public class AccessoryItem extends GroupItem {
    private List<String> pictures;
    private boolean multiSelect;

    public AccessoryItem(List<ItemType> items, List<String> pictures, boolean multiSelect) {
        super(items);
        this.pictures = pictures;
        this.multiSelect = multiSelect;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * Replaces the list reference; the holder passes a new list built from the picker's current
     * selection.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
