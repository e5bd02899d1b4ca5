/*
 * Shows EquipBean items as list rows inflated from item_had_build. The base adapter calls
 * createBinding for each new row and bindItem to push each item into that row's binding.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.EquipDetailBinding;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.protocols.bean.response.EquipBean;

public class EquipBeanAdapter extends BaseBindingAdapter<EquipBean, EquipDetailBinding> {
    @Override
    protected void bindItem(EquipDetailBinding binding, EquipBean item) {
        binding.setEquipBean(item);
    }

    @Override
    protected EquipDetailBinding createBinding(ViewGroup parent) {
        // Inflating with attachToRoot false leaves attaching the row to its parent list.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_had_build, parent, false);
    }
}
