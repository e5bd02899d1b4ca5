/*
 * Recycler adapter for repair objects: each row inflates item_repair_object and receives its
 * RepairObjectBean through data binding, while list handling and click dispatch come from
 * BaseBindingAdapter.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.generalpems.maintenance.binding.RepairObjectItemBinding;
import com.garbemex.protocols.bean.response.RepairObjectBean;

public class RepairObjectAdapter extends BaseBindingAdapter<RepairObjectBean, RepairObjectItemBinding> {

    @Override
    protected RepairObjectItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_repair_object, parent, false);
    }

    @Override
    protected void bindItem(RepairObjectItemBinding binding, RepairObjectBean item) {
        // Only sets the binding variable; the layout's expressions display the fields.
        binding.setBean(item);
    }
}
