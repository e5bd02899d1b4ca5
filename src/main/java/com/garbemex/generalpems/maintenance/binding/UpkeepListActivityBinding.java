/*
 * Exposes the filter image, back button, tab layout and view pager of an upkeep list screen, plus
 * setters for its view model and click listener, while a subclass supplies the views.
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
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivityViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class UpkeepListActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView filterImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ViewPager pagerUpkeepList;
    @NonNull
    public final TabLayout tabUpkeepList;
    // variables
    protected View.OnClickListener clickListener;

    /**
     * The title bar and its title text are accepted but kept in no field, and the remaining four
     * views become public finals.
     */
    protected UpkeepListActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView filterImage, ImageView backButton, TitleBarWrap layoutAboutTitleBar
        , ViewPager pagerUpkeepList, TabLayout tabUpkeepList, TextView textTitleBarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.filterImage = filterImage;
        this.backButton = backButton;
        this.pagerUpkeepList = pagerUpkeepList;
        this.tabUpkeepList = tabUpkeepList;
    }

    public abstract void setViewModel(@Nullable UpkeepListActivityViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
