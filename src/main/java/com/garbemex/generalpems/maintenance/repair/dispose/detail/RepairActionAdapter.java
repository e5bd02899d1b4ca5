/*
 * Shows repair action records by binding each action to an item_process_record row and recoloring
 * the row's two dividers by its position.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.generalpems.maintenance.binding.RepairActionItemBinding;
import com.garbemex.protocols.bean.response.RepairActionBean;

public class RepairActionAdapter extends BaseBindingAdapter<RepairActionBean, RepairActionItemBinding>{

    @Override
    protected void bindItem(RepairActionItemBinding binding, RepairActionBean item) {
        binding.setRepairAction(item);

        // The position comes from indexOf, which returns the first element equal to the item. The
        // first row paints dividerSecond white, the last row paints dividerThird white, and middle
        // rows color both dividers. A one-item list takes the first branch, so its dividerThird
        // stays colored.
        final int index = getData().indexOf(item);
        if (index == 0) {
            binding.dividerSecond.setBackgroundResource(android.R.color.white);
            binding.dividerThird.setBackgroundResource(R.color.line_timestamp);
        } else if(index==getItemCount()-1){
            binding.dividerSecond.setBackgroundResource(R.color.line_timestamp);
            binding.dividerThird.setBackgroundResource(android.R.color.white);
        } else {
            int color = R.color.line_timestamp;
            binding.dividerSecond.setBackgroundResource(color);
            binding.dividerThird.setBackgroundResource(color);
        }
    }

    @Override
    protected RepairActionItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_process_record, parent, false);
    }
}
