/*
 * Shows one device's details in an inspection child row, filling five labeled fields from the
 * InspectWorkOrderDevice inside an InspectDeviceItem. The item's checked flag controls the name
 * row, and the device's inspected flag controls the time row.
 */
package com.garbemex.generalpems.maintenance.inspect.holder;

import android.view.View;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.model.InspectDeviceItem;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

public class DeviceInfoHolder extends ChildViewHolder<InspectDeviceItem> {

    private final CommonItemView nameView;

    private final CommonItemView codeView;

    private final CommonItemView typeView;

    private final CommonItemView positionView;

    private final CommonItemView timeView;

    public DeviceInfoHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.item_device_name);

        codeView = itemView.findViewById(R.id.item_device_code);

        typeView = itemView.findViewById(R.id.item_device_type);

        positionView = itemView.findViewById(R.id.item_install_position);

        timeView = itemView.findViewById(R.id.item_inspect_time);
    }

    @Override
    public void bind(ItemType o) {
        // The cast throws ClassCastException if the adapter pairs this holder with another item
        // class.
        InspectDeviceItem deviceInfo = (InspectDeviceItem) o;
        InspectWorkOrderDevice device = deviceInfo.getDevice();
        // With no device nothing is set, so the views keep whatever they last showed.
        if (device == null) {
            return;
        }

        // The name row shows only when the item was built as checked; the one-argument
        // InspectDeviceItem constructor leaves it hidden.
        nameView.setVisibility(deviceInfo.isChecked() ? View.VISIBLE : View.GONE);
        nameView.setValue(device.getEquipName());

        codeView.setValue(device.getEquipCode());

        typeView.setValue(device.getEquipTypeName());

        positionView.setValue(device.getAreaName());

        timeView.setValue(device.getInspectTime());
        // Boolean.TRUE.equals treats a null inspected flag like false, so the time row hides
        // instead of failing on unboxing null.
        timeView.setVisibility(Boolean.TRUE.equals(device.getInspected()) ? View.VISIBLE : View.GONE);
    }
}
