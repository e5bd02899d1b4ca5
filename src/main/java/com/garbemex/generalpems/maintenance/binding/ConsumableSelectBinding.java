/*
 * Declares the public views and the two variable setters of a consumable selection screen, so
 * callers can reach its list, filter bar and counter text without knowing the concrete binding. A
 * subclass constructor supplies the views once, and the fields are final.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.bar.CommonFilterBar;

public abstract class ConsumableSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout consumableList;
    @NonNull
    public final RecyclerView consumableRecycler;
    @NonNull
    public final TextView selectedCountText;
    @NonNull
    public final CommonFilterBar filterBar;
    // variables
    protected ConsumableSelectViewModel viewModel;
    protected View.OnClickListener clickListener;

    /**
     * Receives the title bar, title text and header text along with the other views but keeps
     * public fields only for five of them. localFieldCount is the number of observable slots the
     * subclass watches.
     */
    protected ConsumableSelectBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton, TitleBarWrap layoutTitleBar, LinearLayout consumableList
        , RecyclerView consumableRecycler, TextView titleBarTitle, TextView selectedCountText
        , TextView headerText, CommonFilterBar filterBar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.consumableList = consumableList;
        this.consumableRecycler = consumableRecycler;
        this.selectedCountText = selectedCountText;
        this.filterBar = filterBar;
    }

    /**
     * Abstract, so the concrete binding decides how the view model reaches the views. The
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable ConsumableSelectViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
