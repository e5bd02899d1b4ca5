/*
 * Declares the abstract binding for an inspection filter layout. It holds reset and confirm
 * buttons, a close icon, three CommonItemView2 rows, a title bar, the filter container and a
 * PickerTimeRangeView, plus a bindable InspectFilterViewModel. A concrete subclass supplies the
 * view model and a click listener through the two abstract setters.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel;
import com.garbemex.generalpems.widget.CommonItemView2;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;

public abstract class InspectFilterBinding extends ViewDataBinding {

	@NonNull
	public final Button resetButton;
	@NonNull
	public final Button confirmButton;
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final CommonItemView2 firstItemView;
	@NonNull
	public final CommonItemView2 thirdItemView;
	@NonNull
	public final CommonItemView2 secondItemView;
	@NonNull
	public final TitleBarWrap titleBar;
	@NonNull
	public final LinearLayout filterLayout;
	@NonNull
	public final PickerTimeRangeView timeRangePicker;


	@Bindable
	protected InspectFilterViewModel mViewModel;

    /**
     * The third row comes before the second in the parameter list, so views must be passed in
     * exactly this order to land in the matching fields. localFieldCount is passed to
     * ViewDataBinding as the number of observable fields tracked.
     */
    protected InspectFilterBinding(Object bindingComponent, View root, int localFieldCount
        , Button resetButton
        , Button confirmButton
        , ImageView closeIcon
        , CommonItemView2 firstItemView
        , CommonItemView2 thirdItemView
        , CommonItemView2 secondItemView
        , TitleBarWrap titleBar
        , LinearLayout filterLayout
        , PickerTimeRangeView timeRangePicker
        , TextView itemNull       ) {
        super(bindingComponent, root, localFieldCount);
            this.resetButton = resetButton;
            this.confirmButton = confirmButton;
            this.closeIcon = closeIcon;
            this.firstItemView = firstItemView;
            this.thirdItemView = thirdItemView;
            this.secondItemView = secondItemView;
            this.titleBar = titleBar;
            this.filterLayout = filterLayout;
            this.timeRangePicker = timeRangePicker;
    }

    /**
     * No listener field is declared in this class, so the implementing class must hold whatever
     * listener it receives.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel viewModel);
}
