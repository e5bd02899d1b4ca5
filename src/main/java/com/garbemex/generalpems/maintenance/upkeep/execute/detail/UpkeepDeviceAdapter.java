/*
 * Binds each work-order device to a list row. The row's background and status icon follow the
 * device status, an abnormal marker appears when any check item was found not normal, and the row
 * shows how many check items already have a result out of the total. createBinding inflates the
 * item_upkeep_device row, and bindItem fills it for one device.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.AbstractWorkOrderDevicesBinding;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.protocols.bean.response.MaintWorkOrderDevices;
import com.garbemex.protocols.bean.response.UpkeepDeviceDetailItem;

import java.util.List;
import java.util.Locale;

public class UpkeepDeviceAdapter extends BaseBindingAdapter<MaintWorkOrderDevices, AbstractWorkOrderDevicesBinding> {

    @Override
    protected void bindItem(AbstractWorkOrderDevicesBinding binding, MaintWorkOrderDevices item) {
        binding.setWorkOrderDevices(item);
        if (item.getStatus() == 3) { // 完成
            binding.getRoot().setBackgroundResource(R.drawable.bg_finish_pretiven);
            binding.secondDeviceIcon.setImageResource(R.drawable.ic_upkeep_complete);
            // The abnormal marker can appear only for finished and in-progress devices; an
            // unexecuted device always hides it.
            binding.firstDeviceIcon.setVisibility(hasAbnormalItem(item.getMaintWorkOrderDeviceResults()) ? View.VISIBLE : View.GONE);
        } else if (item.getStatus() == 2) { // 执行中
            binding.getRoot().setBackgroundResource(R.drawable.bg_going_pretiven);
            binding.secondDeviceIcon.setImageResource(R.drawable.ic_upkeep_being);
            binding.firstDeviceIcon.setVisibility(hasAbnormalItem(item.getMaintWorkOrderDeviceResults()) ? View.VISIBLE : View.GONE);
        } else { // 未执行
            binding.getRoot().setBackgroundResource(R.drawable.bg_normal_pretiven);
            binding.secondDeviceIcon.setImageResource(R.drawable.ic_upkeep_wait);
            binding.firstDeviceIcon.setVisibility(View.GONE);
        }
        // Example: results whose normal values are true, null, false give {2, 3} and the text
        // (2/3); a null result list gives (0/0).
        int[] arr = countNormalItems(item.getMaintWorkOrderDeviceResults());
        binding.deviceName.setText(String.format(Locale.getDefault(), "(%d/%d)", arr[0], arr[1]));
    }

    /**
     * 统计已有结果的项数与总项数
     */
    private int[] countNormalItems(List<UpkeepDeviceDetailItem> items) {
        // Index 0 counts items whose normal value is non-null, true and false alike; index 1 holds
        // the list size and stays 0 for a null list.
        int[] normal = new int[2];
        if (items != null) {
            for (UpkeepDeviceDetailItem item : items) {
                if (item.getNormal() != null) {
                    normal[0] = normal[0] + 1;
                }
            }
            normal[1] = items.size();
        }
        return normal;
    }

    /**
     * Returns true at the first item whose normal value is false. A null value means no result yet
     * and is skipped, and a null list gives false. Example: true, null, false returns true.
     */
    private boolean hasAbnormalItem(List<UpkeepDeviceDetailItem> items) {
        if (items != null) {
            for (UpkeepDeviceDetailItem item : items) {
                if (item.getNormal() != null) {
                    if (!item.getNormal()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected AbstractWorkOrderDevicesBinding createBinding(ViewGroup container) {
        return DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.item_upkeep_device, container, false);
    }
}
