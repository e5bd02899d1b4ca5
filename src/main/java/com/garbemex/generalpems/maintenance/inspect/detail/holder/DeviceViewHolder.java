/*
 * Shows one device row of an inspection order and reports taps to the adapter's listener.
 * bindGroup fills the name, status and detail fields from the wrapped device, colours the title by
 * inspected and normal state, and decides whether a fault-report action is visible and enabled.
 * The row click and the fault-report click are registered again on every bind, so they refer to
 * the item currently shown.
 */
package com.garbemex.generalpems.maintenance.inspect.detail.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;
import com.garbemex.generalpems.maintenance.inspect.detail.adapter.InspectDeviceAdapter.DeviceActionListener;
import com.garbemex.generalpems.maintenance.inspect.detail.item.DeviceItem;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

/**
 * 巡检项目状态 viewHolder
 */
public class DeviceViewHolder extends GroupItemViewHolder<DeviceItem> {

    private final ViewGroup titleLayout;
    private final TextView deviceNameText;
    private final ImageView abnormalImage;
    private final TextView statusText;
    private final CommonItemView deviceCodeItem, deviceTypeItem, positionItem, inspectTimeItem;
    private final TextView faultReportText;
    /**
     * Set once from the adapter's listener at that moment; onFaultReportClick tolerates null,
     * onDeviceClick does not.
     */
    private DeviceActionListener listener;


    public DeviceViewHolder(View itemView, DeviceActionListener actionListener) {
        super(itemView);
        listener = actionListener;
        titleLayout = itemView.findViewById(R.id.layout_device_title);
        deviceNameText = itemView.findViewById(R.id.text_device_name);
        abnormalImage = itemView.findViewById(R.id.image_abnormal);
        statusText = itemView.findViewById(R.id.text_inspect_status);
        faultReportText = itemView.findViewById(R.id.text_fault_report);
        deviceCodeItem = itemView.findViewById(R.id.item_device_code);
        deviceTypeItem = itemView.findViewById(R.id.item_device_type);
        positionItem = itemView.findViewById(R.id.item_install_position);
        inspectTimeItem = itemView.findViewById(R.id.item_inspect_time);
    }


    private void onDeviceClick(DeviceItem deviceItem, View view) {
        listener.onDeviceClick(deviceItem.getDevice());
    }

    private void onFaultReportClick(InspectWorkOrderDevice item, View view) {
        if (listener != null) {
            listener.onFaultReportClick(item);
        }
    }

    @Override
    public void onExpandStatusChanged(boolean selected) {
        super.onExpandStatusChanged(selected);
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpandStatus(boolean activated) {
        super.setExpandStatus(activated);
    }

    @Override
    public void bindGroup(GroupItem group) {
        // Throws ClassCastException for any group that is not a DeviceItem, so only such groups
        // may be routed here.
        final DeviceItem deviceItem = (DeviceItem) group;
        // Captures this bind's item, so a recycled view reports the device it currently shows.
        itemView.setOnClickListener(view -> onDeviceClick(deviceItem, view));
        final InspectWorkOrderDevice device = deviceItem.getDevice();
        // With a null device no field is rewritten, so the row keeps whatever a previous bind set;
        // only the listeners are replaced.
        if (device != null) {
            // Prefixes the localized label: label Device name and name Pump 3 give Device name:
            // Pump 3; a null name prints as null.
            deviceNameText.setText(String.format("%1$s: %2$s", itemView.getContext().getString(R.string.device_name), device.getEquipName()));
            // 设备巡检状态
            if (device.getInspected() != null && device.getInspected()) {
                statusText.setText(R.string.had_inspected);
                // A null normal flag counts as abnormal, the same as false: abnormal background,
                // icon shown and fault report shown.
                titleLayout.setBackgroundResource(device.getNormal() != null && device.getNormal() ? R.drawable.bg_title_state_normal : R.drawable.bg_title_state_abnormal);
                abnormalImage.setVisibility(device.getNormal() != null && device.getNormal() ? View.GONE : View.VISIBLE);
                faultReportText.setVisibility(device.getNormal() != null && device.getNormal() ? View.GONE : View.VISIBLE);
                // An empty or null repair work order number keeps reporting available; any other
                // value shows the already-reported text and disables the action.
                boolean isFaultReportAvailable = TextUtils.isEmpty(device.getRepairWorkOrderNo());
                faultReportText.setText(isFaultReportAvailable ? R.string.fault_report : R.string.had_reported);
                faultReportText.setEnabled(isFaultReportAvailable);
                inspectTimeItem.setVisibility(View.VISIBLE);
            } else {
                statusText.setText(R.string.had_not_inspect);
                titleLayout.setBackgroundResource(R.drawable.bg_time_pick_popup);
                abnormalImage.setVisibility(View.GONE);
                faultReportText.setVisibility(View.GONE);
                inspectTimeItem.setVisibility(View.GONE);
            }
            // Set in both branches, including the inspect time, which stays hidden for devices not
            // yet inspected.
            deviceCodeItem.setValue(device.getEquipCode());
            deviceTypeItem.setValue(device.getEquipTypeName());
            positionItem.setValue(device.getAreaName());
            inspectTimeItem.setValue(device.getInspectTime());
            // fault report is only offered for status 2 or 3
            if (device.getStatus() != 2 && device.getStatus() != 3) {
                // Overrides the visibility chosen above. Example: inspected, not normal, no repair
                // number and status 1 give an enabled fault-report label that is then hidden.
                faultReportText.setVisibility(View.GONE);
            }
        }
        // Bound outside the null check, so with a null device a tap passes null to the listener.
        faultReportText.setOnClickListener(view -> onFaultReportClick(device, view));
    }

}
