/*
 * Holds the device screen's views as public final fields: filter image, title text, back button
 * and a NoScrollerViewPager. It also declares the click-listener and view-model setters that the
 * concrete binding implements. The views arrive already located by the subclass, which passes them
 * to the constructor.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.device.DeviceViewModel;
import com.garbemex.generalpems.widget.NoScrollerViewPager;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class DeviceBinding extends ViewDataBinding {

    /**
     * Holds the listener passed to setClickListener. The subclass reads it while binding and
     * applies it to the back button.
     */
    protected View.OnClickListener mClickListener;
    @NonNull
    public final ImageView imageFilter;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final NoScrollerViewPager pager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
     * The remaining parameters are views the subclass has already pulled out of the inflated
     * layout.
     */
    protected DeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageFilter
        , TextView titleText
        , ImageView titleBack
        , TitleBarWrap titleBarWrap
        , RelativeLayout layoutTrendBarTitleInner
        , NoScrollerViewPager pager
        , TextView textTitleBarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilter = imageFilter;
        this.titleText = titleText;
        this.titleBack = titleBack;
        this.pager = pager;
    }

    //variables
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable DeviceViewModel viewModel);
}
