/*
 * Declares the views of a screen with a title bar, tab strip and pager: filter and back icons, the
 * title text, the TabLayout and the ViewPager. A DisposeViewModel and a click listener live in
 * @Bindable fields, and subclasses fill them through the abstract setters that drive the title and
 * click bindings.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class TitleTabPagerBinding  extends ViewDataBinding {

    @NonNull
    public final ImageView filterImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected DisposeViewModel viewModel;
    /**
     * The same listener can serve the back and filter icons, telling them apart by the clicked
     * view.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    public abstract void setViewModel(@Nullable DisposeViewModel viewModel);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    /**
     * Only five views are kept as fields; the title bar wrapper is passed to the constructor but
     * not stored here.
     */
    protected TitleTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView filterImage, ImageView backImage, TitleBarWrap layoutAboutTitleBar, ViewPager pager, TabLayout tabLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
        this.backImage = backImage;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

}
