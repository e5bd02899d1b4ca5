/*
 * Holds the inspection-list screen's views as public final fields: a RedPointImageView filter,
 * title text, back button, ViewPager and TabLayout. It also declares abstract setters for the
 * click listener and the view model. The subclass finds these views and hands them to the
 * constructor, along with its observable-field count.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.maintenance.inspect.InspectListActivityViewModel;
import com.garbemex.generalpems.maintenance.widget.RedPointImageView;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class InspectListBinding extends ViewDataBinding {

    /**
     * Holds the listener passed to setClickListener, which the subclass applies to the back button
     * during binding.
     */
    protected View.OnClickListener mClickListener;
    @NonNull
    public final RedPointImageView imageFilter;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * titleBarWrap and textTitleBarTitle are accepted with the other located views. Only the five
     * views declared above are kept as fields.
     */
    protected InspectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RedPointImageView imageFilter
        , TextView titleText
        , ImageView titleBack
        , TitleBarWrap titleBarWrap
        , ViewPager viewPager
        , TabLayout tabLayout
        , TextView textTitleBarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilter = imageFilter;
        this.titleText = titleText;
        this.titleBack = titleBack;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    //variables
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    //variables
    public abstract void setViewModel(@Nullable InspectListActivityViewModel viewModel);
}
