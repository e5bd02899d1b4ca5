/*
 * Gives each child item an int type code, returned by getItemType.
 */
package com.garbemex.generalpems.maintenance.recycler.group;

public interface ItemType {
    int getItemType();
}
