/*
 * Group header that shows three totals from an InspectBean: devices, finished inspections, and
 * finished inspections found unusual. The expand-status overrides only forward to the base class.
 */
package com.garbemex.generalpems.maintenance.inspect.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;
import com.garbemex.generalpems.maintenance.inspect.model.InspectSummaryItem;
import com.garbemex.protocols.bean.response.InspectBean;

public class InspectSummaryHolder extends GroupItemViewHolder<InspectSummaryItem> {

    private final TextView deviceCountView;

    private final TextView finishedCountView;

    private final TextView unusualCountView;

    public InspectSummaryHolder(View itemView) {
        super(itemView);

        deviceCountView = itemView.findViewById(R.id.text_device_sum_value);

        finishedCountView = itemView.findViewById(R.id.text_had_inspected_count);

        unusualCountView = itemView.findViewById(R.id.text_inspect_exception_count);


    }

    @Override
    public void onExpandStatusChanged(boolean isExpanded) {
        super.onExpandStatusChanged(isExpanded);
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpandStatus(boolean isExpanded) {
        super.setExpandStatus(isExpanded);
    }


    @Override
    public void bindGroup(GroupItem o) {
        // The cast throws unless the group item is an InspectSummaryItem.
        InspectSummaryItem summaryItem = (InspectSummaryItem) o;
        InspectBean bean = summaryItem.getBean();

        // With no bean, the three counts keep their previous text.
        if (bean != null) {
            // The count is converted to text so that it is displayed rather than looked up as a
            // resource id.
            deviceCountView.setText(String.valueOf(bean.getDeviceCount()));

            finishedCountView.setText(String.valueOf(bean.getFinishedCount()));

            unusualCountView.setText(String.valueOf(bean.getFinishedUnusualCount()));
        }

    }
}
