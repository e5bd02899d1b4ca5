/*
 * Supplies drawer menu rows from a list of DrawerItem. Each item gets an icon-and-name row, and
 * each row view is tagged with its item type so a click handler can read that type back from the
 * clicked view.
 */
package com.garbemex.generalpems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.generalpems.v3.R;

import java.util.List;

public class DrawerMenuAdapter extends BaseAdapter {

    private Context context;
    private List<DrawerItem> items;

    public DrawerMenuAdapter(Context context, List<DrawerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public DrawerItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the drawer shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        ViewHolder holder;
        // Only a view whose tag is a ViewHolder is reused; any other view is inflated anew,
        // including a row whose tag was replaced by a type below.
        if (view == null || !(view.getTag() instanceof ViewHolder)) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_drawer_menu_with_icon, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.image_view_icon);
            holder.nameView = (TextView) view.findViewById(R.id.text_view_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Replaces the holder tag with the item's type; MainActivity's drawer listener casts this
        // tag to Integer to choose which screen to open.
        view.setTag(items.get(pos).getType());
        holder.icon.setImageResource(items.get(pos).getIcon());
        holder.nameView.setText(items.get(pos).getName());
        return view;
    }

    private class ViewHolder {
        ImageView icon;
        TextView nameView;
    }
}
