/*
 * Shows consumables in a list by inflating an item_order_consumable row for each one and handing
 * the bean to the row binding, which fills the views.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.generalpems.maintenance.binding.ConsumableBinding;
import com.garbemex.protocols.bean.response.ConsumableBean;

public class ConsumableAdapter extends BaseBindingAdapter<ConsumableBean, ConsumableBinding> {

    @Override
    protected void bindItem(ConsumableBinding binding, ConsumableBean item) {
        binding.setBean(item);
    }

    @Override
    protected ConsumableBinding createBinding(ViewGroup parent) {
        // Passing the parent supplies layout parameters, and attachToRoot false returns the row
        // unattached so the caller adds it itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_order_consumable, parent, false);
    }
}
