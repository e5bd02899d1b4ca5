/*
 * Declares the binding for the inspected-device screen, holding its back button, recycler view and
 * title text. It leaves setDevice and setClickListener to InspectDeviceBindingImpl, which stores
 * them in mDevice and mClickListener before requesting a rebind.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.inspect.device.InspectDeviceViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class InspectDeviceBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    protected View.OnClickListener mClickListener;

    protected InspectDeviceViewModel mDevice;

    /**
     * The title bar argument is received but has no field here.
     */
    protected InspectDeviceBinding(Object object, View view, int localFieldCount,
                                   ImageView backButton, TitleBarWrap title, RecyclerView recyclerView, TextView titleText) {
        super(object, view, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setDevice(InspectDeviceViewModel viewModel);

}
