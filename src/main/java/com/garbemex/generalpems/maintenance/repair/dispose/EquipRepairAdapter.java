/*
 * Binds repair items to the item_dispose layout and forwards the two buttons in each row to an
 * EquipRepairListener: textView4 goes to onPrimaryAction and textView7 to onSecondaryAction.
 * setListener must be called before any row is tapped, because both click handlers call the
 * listener directly.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.RepairDetailBinding;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.protocols.bean.response.EquipRepairBean;

/**
 * 故障信息列表Adapter
 *
 */
public class EquipRepairAdapter extends BaseBindingAdapter<EquipRepairBean, RepairDetailBinding> {

    private EquipRepairAdapter.EquipRepairListener listener;

    private void onSecondaryClick(EquipRepairBean bean, View view) {
        listener.onSecondaryAction(bean);
    }

    private void onPrimaryClick(EquipRepairBean bean, View view) {
        listener.onPrimaryAction(bean);
    }

    @Override
    protected void bindItem(RepairDetailBinding binding, EquipRepairBean bean) {
        binding.setRepairBean(bean);
        binding.textView7.setOnClickListener(v -> onSecondaryClick(bean, v));
        binding.textView4.setOnClickListener(v -> onPrimaryClick(bean, v));
    }

    @Override
    protected RepairDetailBinding createBinding(ViewGroup parent) {
        // Inflated without attaching to the parent; attachment is left to the list that owns the
        // parent.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_dispose, parent, false);
    }

    /**
     * 设置列表项按钮点击监听
     */
    public void setListener(EquipRepairAdapter.EquipRepairListener listener) {
        // The same listener also becomes the base adapter's item click listener.
        super.setItemClickListener(listener);
        this.listener = listener;
    }

    public interface EquipRepairListener extends BaseBindingAdapter.ItemClickListener {

        void onSecondaryAction(EquipRepairBean bean);

        void onPrimaryAction(EquipRepairBean bean);

    }
}
