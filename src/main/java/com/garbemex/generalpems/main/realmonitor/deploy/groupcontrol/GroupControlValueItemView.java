/*
 * Row view for one strategy point: it inflates its layout into itself and puts the point's name on
 * the name label and, as content description, on the value label. setValue stores the point and
 * refreshes the view, and setValueListener makes the value label clickable.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.StrategyPointBean;

public class GroupControlValueItemView extends LinearLayout {
    TextView nameView;
    TextView valueView;
    private StrategyPointBean strategyPoint;

    public GroupControlValueItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(getContext(), R.layout.layout_group_control_value_item, this);
        nameView = findViewById(R.id.text_meter_bottom_value_tag);
        valueView = findViewById(R.id.text_meter_bottom_value);
        refreshView();
    }

    private void refreshView() {
        // Nothing to show yet. This is the case during construction, since init runs before any
        // setValue.
        if (strategyPoint == null) {
            return;
        }
        if (nameView != null) {
            nameView.setText(strategyPoint.getPointName());
            valueView.setContentDescription(strategyPoint.getPointName());
        }
    }

    public void setValue(StrategyPointBean strategyPoint) {
        this.strategyPoint = strategyPoint;
        refreshView();
    }

    public void setValueListener(View.OnClickListener listener) {
        // Works only after construction, because init finds valueView.
        valueView.setOnClickListener(listener);
    }
}
