/*
 * Binds EquipBean records to item_device rows for the device list; storing rows and dispatching
 * clicks are inherited from BaseBindingAdapter.
 */
package com.garbemex.generalpems.maintenance.device;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DeviceItemBinding;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.protocols.bean.response.EquipBean;

public class DeviceListAdapter  extends BaseBindingAdapter<EquipBean, DeviceItemBinding> {
    @Override protected DeviceItemBinding createBinding(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device, parent, false);
    }

    @Override protected void bindItem(DeviceItemBinding binding, EquipBean item) {
        binding.setEquip(item);
    }
}
