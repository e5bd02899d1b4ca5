/*
 * Binds an order-info row on the inspection screens. Each field of the InspectItem's InspectBean
 * goes into its own CommonItemView, and the cancellation fields are shown or hidden according to
 * the bean's status. The views are looked up once in the constructor and reused on every bind.
 */
package com.garbemex.generalpems.maintenance.inspect.holder;

import android.view.View;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.inspect.detail.item.InspectItem;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.bean.response.InspectBean;

import java.util.Locale;

public class OrderInfoViewHolder extends ChildViewHolder<InspectItem> {

    private CommonItemView orderNumberView;
    private CommonItemView planNameView;
    private CommonItemView inspectLevelView;
    private CommonItemView inspectRatioView;
    private CommonItemView planStartView;
    private CommonItemView validTimeView;
    private CommonItemView cancelPersonView;
    private CommonItemView cancelTimeView;
    private CommonItemView cancelReasonView;

    public OrderInfoViewHolder(View itemView) {
        super(itemView);
        orderNumberView = itemView.findViewById(R.id.item_order_number);
        planNameView = itemView.findViewById(R.id.item_plan_name);
        inspectLevelView = itemView.findViewById(R.id.item_inspect_level);
        inspectRatioView = itemView.findViewById(R.id.item_inspect_ratio);
        planStartView = itemView.findViewById(R.id.item_plan_start);
        validTimeView = itemView.findViewById(R.id.item_valid_time);
        cancelPersonView = itemView.findViewById(R.id.item_cancel_person);
        cancelTimeView = itemView.findViewById(R.id.item_cancel_time);
        cancelReasonView = itemView.findViewById(R.id.item_cancel_reason);
    }

    @Override
    public void bind(ItemType item) {
        // The cast assumes this holder is only given InspectItem entries; any other type throws
        // ClassCastException.
        InspectItem orderInfo = (InspectItem) (item);
        InspectBean inspectBean = orderInfo.getInspectBean();
        // With no bean the views are left untouched, so they keep whatever values and visibility
        // they had before.
        if (inspectBean == null) {
            return;
        }
        orderNumberView.setValue(inspectBean.getWorkOrderNo());
        planNameView.setValue(inspectBean.getPlanName());
        inspectLevelView.setValue(inspectBean.getInspectLevelName());
        // The ratio is printed as a percentage already, rounded to a whole number: 85.4 gives
        // "85%" and 12.6 gives "13%". The default locale chooses the digits.
        inspectRatioView.setValue(String.format(Locale.getDefault(), "%.0f%%", inspectBean.getInspectRatio()));
        planStartView.setValue(inspectBean.getPlanBeginDate());
        validTimeView.setValue(inspectBean.getValidPeriod());
        // The cancel values are set every time; only their visibility depends on the status.
        cancelPersonView.setValue(inspectBean.getCancelName());
        cancelTimeView.setValue(inspectBean.getCancelTime());
        cancelReasonView.setValue(inspectBean.getCancelDescription());

        // Cancellation details are only shown for status 5
        int code = inspectBean.getStatus();
        int visibility = code == 5 ? View.VISIBLE : View.GONE;

        cancelPersonView.setVisibility(visibility);
        cancelTimeView.setVisibility(visibility);
        cancelReasonView.setVisibility(visibility);
    }
}
