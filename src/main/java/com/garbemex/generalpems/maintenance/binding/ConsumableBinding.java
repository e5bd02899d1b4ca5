/*
 * Declares the abstract binding for a consumable layout. It holds a title TextView and six
 * CommonItemView rows (quantity, price and four numbered rows), plus a bindable ConsumableBean
 * that a concrete subclass receives through setBean and uses to fill those views.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.bean.response.ConsumableBean;

public abstract class ConsumableBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final CommonItemView quantityItem;
	@NonNull
	public final CommonItemView priceItem;
	@NonNull
	public final CommonItemView firstItemView;
	@NonNull
	public final CommonItemView secondItemView;
	@NonNull
	public final CommonItemView thirdItemView;
	@NonNull
	public final CommonItemView fourthItemView;


	@Bindable
	protected ConsumableBean mBean;

    /**
     * Receives the views already resolved from the root, each stored in a final field, and passes
     * localFieldCount to ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected ConsumableBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , CommonItemView quantityItem
        , CommonItemView priceItem
        , CommonItemView firstItemView
        , CommonItemView secondItemView
        , CommonItemView thirdItemView
        , CommonItemView fourthItemView       ) {
        super(bindingComponent, root, localFieldCount);
            this.titleText = titleText;
            this.quantityItem = quantityItem;
            this.priceItem = priceItem;
            this.firstItemView = firstItemView;
            this.secondItemView = secondItemView;
            this.thirdItemView = thirdItemView;
            this.fourthItemView = fourthItemView;
    }

    public abstract void setBean(@Nullable com.garbemex.protocols.bean.response.ConsumableBean bean);
}
