/*
 * Displays a list of Entity items in a spinner, with each entity's value text shown both in the
 * closed spinner view and in the drop-down rows. Both layouts must contain text_item_measure_name,
 * because bindView looks up that view in either one. In the drop-down, rows whose position is in
 * the inherited checkedPositions set are marked as hovered, and all other rows are unmarked.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbemex.common.adapter.BaseListAdapter;
import com.garbemex.common.adapter.ViewHolder;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.Entity;

import java.util.List;
import java.util.Set;

public class ControlModelAdapter extends BaseListAdapter<Entity> {

    public ControlModelAdapter(Context context, List<Entity> data) {
        super(context, 0, data);
    }

    @Override
    public void bindView(ViewHolder holder, Entity entity) {
        TextView text = (TextView) holder.findView(R.id.text_item_measure_name);
        text.setText(entity.getValue());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.obtain(context, convertView, parent,
                R.layout.item_spinner_control_model_drop, position);
        bindView(holder, getItem(position));

        // The set is read once into a local. A null set means no row is highlighted.
        Set<Integer> checked = checkedPositions;
        if (checked != null && checked.contains(position)) {
            holder.findView(R.id.text_item_measure_name).setHovered(true);
        } else {
            holder.findView(R.id.text_item_measure_name).setHovered(false);
        }
        return holder.getRoot();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.obtain(context, convertView, parent,
                R.layout.item_spinner_control_model, position);
        bindView(holder, getItem(position));
        return holder.getRoot();
    }
}
