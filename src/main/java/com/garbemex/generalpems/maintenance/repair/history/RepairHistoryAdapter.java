/*
 * Binds each EquipRepairBean to one item_repair_history row by data binding. The base adapter
 * calls createBinding for each new row and bindItem to fill it.
 */
package com.garbemex.generalpems.maintenance.repair.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.RepairOrderItemBaseBinding;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.protocols.bean.response.EquipRepairBean;

public class RepairHistoryAdapter extends BaseBindingAdapter<EquipRepairBean, RepairOrderItemBaseBinding> {

    @Override
    protected void bindItem(RepairOrderItemBaseBinding binding, EquipRepairBean item) {
        binding.setBean(item);
    }

    @Override
    protected RepairOrderItemBaseBinding createBinding(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_repair_history, parent, false);
    }
}
