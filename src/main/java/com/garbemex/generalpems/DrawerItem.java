package com.garbemex.generalpems;

/**
 * One entry of the drawer menu: its display name, icon and type (the value from
 * R.array.drawer_item_type that MainActivity switches on).
 */
public class DrawerItem {
    private final String name;
    private final int icon;
    private final int type;

    public DrawerItem(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Integer getType() {
        return type;
    }
}
