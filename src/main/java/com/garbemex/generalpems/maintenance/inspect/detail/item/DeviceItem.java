/*
 * Wraps a single inspection-order device as a group row with an empty child list, so it has
 * nothing to expand, and exposes the device for binding.
 */
package com.garbemex.generalpems.maintenance.inspect.detail.item;

import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

import java.util.ArrayList;

public class DeviceItem extends GroupItem {
    private InspectWorkOrderDevice device;

    public DeviceItem(InspectWorkOrderDevice device) {
        super(new ArrayList<>());
        this.device = device;
    }

    public InspectWorkOrderDevice getDevice() {
        return device;
    }
}
