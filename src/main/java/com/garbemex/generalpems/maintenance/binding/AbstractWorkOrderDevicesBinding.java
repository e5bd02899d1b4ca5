/*
 * Base data binding for one row showing a work order's devices. Two device icons and a name
 * TextView are kept as final fields, and a subclass implements setWorkOrderDevices to bind a
 * MaintWorkOrderDevices bean into the protected workOrderDevices field.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.MaintWorkOrderDevices;

public abstract class AbstractWorkOrderDevicesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstDeviceIcon;
    @NonNull
    public final ImageView secondDeviceIcon;
    @NonNull
    public final TextView deviceName;
    protected MaintWorkOrderDevices workOrderDevices;

    /**
     * The splitter ImageView sits between the two icons in the argument list but is not stored, so
     * secondDeviceIcon comes from the third argument, not the second.
     */
    protected AbstractWorkOrderDevicesBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount,
                                              ImageView deviceIconFirst,
                                              ImageView deviceSplitter,
                                              ImageView deviceIconSecond,
                                              TextView deviceNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        firstDeviceIcon = deviceIconFirst;
        secondDeviceIcon = deviceIconSecond;
        deviceName = deviceNameTitle;
    }

    public abstract void setWorkOrderDevices(@Nullable MaintWorkOrderDevices WorkOrderDevices);

}
