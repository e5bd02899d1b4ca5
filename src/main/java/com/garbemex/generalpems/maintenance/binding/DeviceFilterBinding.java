/*
 * Declares the abstract binding for a device filter layout: reset and confirm buttons, a close
 * icon and seven CommonItemView rows. It also holds a bindable DeviceFilterViewModel and click
 * listener, which a concrete subclass receives through the two abstract setters and applies to the
 * views.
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

import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class DeviceFilterBinding extends ViewDataBinding {

	@NonNull
	public final Button resetButton;
	@NonNull
	public final Button confirmButton;
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final CommonItemView firstItemView;
	@NonNull
	public final CommonItemView fifthItemView;
	@NonNull
	public final CommonItemView fourthItemView;
	@NonNull
	public final CommonItemView sixthItemView;
	@NonNull
	public final CommonItemView secondItemView;
	@NonNull
	public final CommonItemView seventhItemView;
	@NonNull
	public final CommonItemView thirdItemView;


	@Bindable
	protected DeviceFilterViewModel mViewModel;

	/**
	 * Held for the subclass to apply to views when it binds. setClickListener is the route for
	 * changing it.
	 */
	@Bindable
	protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameter order follows the layout, not the row numbers: fifth and fourth come before
     * sixth, second, seventh and third. Callers must pass views in exactly this order for each to
     * land in its matching field. localFieldCount goes to ViewDataBinding as the count of tracked
     * observable fields.
     */
    protected DeviceFilterBinding(Object bindingComponent, View root, int localFieldCount
        , Button resetButton
        , Button confirmButton
        , ImageView closeIcon
        , CommonItemView firstItemView
        , CommonItemView fifthItemView
        , CommonItemView fourthItemView
        , CommonItemView sixthItemView
        , CommonItemView secondItemView
        , CommonItemView seventhItemView
        , CommonItemView thirdItemView
        , TitleBarWrap titleBar
        , LinearLayout filterLayout
        , TextView itemNull       ) {
        super(bindingComponent, root, localFieldCount);
            this.resetButton = resetButton;
            this.confirmButton = confirmButton;
            this.closeIcon = closeIcon;
            this.firstItemView = firstItemView;
            this.fifthItemView = fifthItemView;
            this.fourthItemView = fourthItemView;
            this.sixthItemView = sixthItemView;
            this.secondItemView = secondItemView;
            this.seventhItemView = seventhItemView;
            this.thirdItemView = thirdItemView;
    }

    /**
     * Both setters are left to the concrete binding, which decides how each value reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel viewModel);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
