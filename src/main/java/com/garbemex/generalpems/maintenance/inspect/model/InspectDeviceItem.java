/*
 * Child model pairing a work-order device with a checked flag, which DeviceInfoHolder uses to show
 * or hide the device name row.
 */
package com.garbemex.generalpems.maintenance.inspect.model;

import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.device.adapter.InspectAdapter;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

public class InspectDeviceItem implements ItemType {

    InspectWorkOrderDevice device;

    boolean checked;

    public InspectDeviceItem(InspectWorkOrderDevice device) {
        // Defaults to unchecked, so the name row starts hidden.
        this(false, device);
    }

    public InspectWorkOrderDevice getDevice() {
        return device;
    }

    public boolean isChecked() {
        return checked;
    }

    public InspectDeviceItem(boolean checked, InspectWorkOrderDevice device) {
        this.checked = checked;
        this.device = device;
    }

    @Override
    public int getItemType() {
        // Matches the type InspectAdapter assigns to this class, though the adapter derives that
        // type from the class rather than calling this.
        return InspectAdapter.TYPE_HEADER;
    }
}
