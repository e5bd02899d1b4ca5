/*
 * Abstract base for the device detail screen binding. It exposes the back image and the detail
 * list to callers and declares setters for the view model and the click listener, which a concrete
 * binding implements.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class DeviceDetailBaseBinding extends ViewDataBinding {

    public final ImageView imageBack;
    public final RecyclerView recyclerView;
    protected View.OnClickListener mClickListener;
    /**
     * Of the views passed in, only imageBack and recyclerDeviceDetail are kept as fields, and
     * recyclerDeviceDetail is exposed under the name recyclerView.
     */
    protected DeviceDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space imageFilter
        , ImageView imageBack
        , TitleBarWrap layoutAboutTitleBar
        , RelativeLayout layoutStatusDeviceDetail
        , RecyclerView recyclerDeviceDetail
        , TextView textTitleBarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.recyclerView = recyclerDeviceDetail;
    }
    public abstract void setViewModel(DeviceDetailViewModel viewModel);
    public abstract void setClickListener(View.OnClickListener clickListener);

}
