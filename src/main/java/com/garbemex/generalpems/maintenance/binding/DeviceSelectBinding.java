/*
 * Abstract data-binding holder for a screen with a back image, a NoScrollerViewPager, a tab layout
 * and a title text. A concrete subclass fills these final view references from the inflated
 * layout. It also implements the two setters, which keep the view model and click listener in the
 * protected fields for its binding pass.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectViewModel;
import com.garbemex.generalpems.widget.NoScrollerViewPager;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class DeviceSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final NoScrollerViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;
    protected DeviceSelectViewModel viewModel;
    protected View.OnClickListener clickListener;

    /**
     * The title bar and content layout are passed in but no field keeps them. Only the four public
     * views are stored, in the order the subclass hands them over.
     */
    protected DeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TitleBarWrap titleBar, LinearLayout contentLayout, NoScrollerViewPager pager, TabLayout tabLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable DeviceSelectViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
