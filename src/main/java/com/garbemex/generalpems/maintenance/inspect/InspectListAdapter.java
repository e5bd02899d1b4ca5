/*
 * Recycler adapter for InspectBean rows: BaseBindingAdapter asks createBinding for a data-binding
 * object per row, inflating item_inspect_list without attaching it to the parent, and bindItem
 * hands each bean to the layout through setBean.
 */
package com.garbemex.generalpems.maintenance.inspect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.InspectBaseBinding;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.protocols.bean.response.InspectBean;

public class InspectListAdapter extends BaseBindingAdapter<InspectBean, InspectBaseBinding> {
    @Override
    protected void bindItem(InspectBaseBinding binding, InspectBean bean) {
        binding.setBean(bean);
    }

    @Override
    protected InspectBaseBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inspect_list, parent, false);
    }
}
