/*
 * Adapts UpkeepBean items to rows inflated from item_upkeep_list through data binding. It fills
 * the two hooks BaseBindingAdapter declares: one creates a row binding and one puts an item into
 * it.
 */
package com.garbemex.generalpems.maintenance.upkeep;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.generalpems.maintenance.binding.AbstractUpkeepItemBinding;
import com.garbemex.protocols.bean.response.UpkeepBean;

public class UpkeepListAdapter extends BaseBindingAdapter<UpkeepBean, AbstractUpkeepItemBinding> {

    @Override
    protected AbstractUpkeepItemBinding createBinding(ViewGroup parent) {
        // attachToParent is false, so the view is returned unattached for the parent to add.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upkeep_list, parent, false);
    }

    @Override
    protected void bindItem(AbstractUpkeepItemBinding binding, UpkeepBean item) {
        // Only sets the variable. The bound layout decides which bean fields appear.
        binding.setUpkeep(item);
    }
}
