/*
 * Declares the view-holding base for the dispose filter screen's data binding. It keeps final
 * references to the cancel and confirm buttons, an icon, seven CommonItemView rows, a LinearLayout
 * container and a PickerTimeRangeView. Binding a DisposeFilterViewModel and a click listener is
 * left to a concrete subclass, whose setFilter and setClickListener store their values in the
 * protected filter and clickListener fields.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterViewModel;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;

public abstract class AbstractFilterBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CommonItemView firstFilterItem;
    @NonNull
    public final CommonItemView secondFilterItem;
    @NonNull
    public final CommonItemView thirdFilterItem;
    @NonNull
    public final CommonItemView fourthFilterItem;
    @NonNull
    public final CommonItemView fifthFilterItem;
    @NonNull
    public final CommonItemView sixthFilterItem;
    @NonNull
    public final CommonItemView seventhFilterItem;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final PickerTimeRangeView timeRangePicker;
    /**
     * Null until setFilter stores a model; protected so the subclass that implements setFilter can
     * keep and read it.
     */
    protected DisposeFilterViewModel filter;

    /**
     * Views are matched by position, not by name. The first Button becomes cancelButton and the
     * second becomes confirmButton, and the seven CommonItemView arguments fill the first to
     * seventh rows in order. Swapping two arguments of the same type still compiles but wires the
     * wrong view. The titleBar and warning arguments are accepted but not kept in any field.
     */
    protected AbstractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button button,
                                    Button button2,
                                    ImageView iconSearch,
                                    CommonItemView firstItem,
                                    CommonItemView secondItem,
                                    CommonItemView thirdItem,
                                    CommonItemView fourthItem,
                                    CommonItemView fifthItem,
                                    CommonItemView sixthItem,
                                    CommonItemView seventhItem,
                                    TitleBarWrap titleBar,
                                    LinearLayout container,
                                    PickerTimeRangeView picker,
                                    TextView warning) {
        super(_bindingComponent, _root, _localFieldCount);

        cancelButton = button;
        confirmButton = button2;
        iconView = iconSearch;
        firstFilterItem = firstItem;
        secondFilterItem = secondItem;
        thirdFilterItem = thirdItem;
        fourthFilterItem = fourthItem;
        fifthFilterItem = fifthItem;
        sixthFilterItem = sixthItem;
        seventhFilterItem = seventhItem;
        filterContainer = container;
        timeRangePicker = picker;
    }

    @Nullable
    protected View.OnClickListener clickListener;

    public abstract void setFilter(@Nullable DisposeFilterViewModel ViewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
