/*
 * Shows one control node as a vertical name/value pair. setValue stores the node and redraws it.
 * The value text depends on the node type, and nodes with control enabled get a highlighted,
 * clickable value. refreshView also runs from initView, but it returns at once there because no
 * node has been set yet. setValueListener reads node.isEnableControl(), so it must be called after
 * setValue.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbemex.generalpems.util.EntityFinder;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.Entity;

public class DeviceControlValueItemView extends LinearLayout {
    TextView nameView;
    TextView valueView;
    private ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node;

    public DeviceControlValueItemView(Context context) {
        super(context);
        initView();
    }



    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(getContext(), R.layout.layout_device_control_value_item, this);
        nameView = (TextView) findViewById(R.id.text_meter_bottom_value_tag);
        valueView = (TextView) findViewById(R.id.text_meter_bottom_value);
        refreshView();
    }

    private void refreshView() {
        if (node == null) {
            return;
        }
        if (nameView != null) {
            nameView.setText(node.getName());
        }

        if (valueView != null) {
            // Types 1, 2 and 4 resolve the value through the enum definition; types 3 and 5 show the current span
            if (node.getType() == 1 || node.getType() == 2 || node.getType() == 4){
                // Looks up the enum entry whose key equals the node's value. If none is found, the
                // raw value and its unit are shown instead, or "-" with the unit when the value is
                // null.
                Entity entity = EntityFinder.findByKey(node.getEnumDefine(), node.getValue());
                if (entity != null) {
                    valueView.setText(entity.getValue());
                } else {
                    if (node.getValue() != null) {
                        valueView.setText(getResources().getString(R.string.format_device_control, node.getValue(), node.getUnit()));
                    } else {
                        valueView.setText(getResources().getString(R.string.format_device_control, "-", node.getUnit()));
                    }

                }
            } else if (node.getType() == 3 || node.getType() == 5) {
                valueView.setText(getResources().getString(R.string.format_device_control, node.getCurrentSpan(), node.getUnit()));
            }


            // Enabled nodes get the blue rounded background, and all other nodes get a transparent
            // one, so a reused view does not keep the old background.
            valueView.setBackgroundResource(node.isEnableControl() ? R.drawable.shape_blue_rect_corner: android.R.color.transparent);
            // TextUtils.isEmpty is true for both null and "". In either case an enabled node shows
            // the control label, which overrides the text set above.
            if (node.isEnableControl() && TextUtils.isEmpty(node.getValue())) {
                valueView.setText(R.string.control);
            }
        }
    }

    public void setValue(ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node) {
        this.node = node;
        refreshView();
    }

    public void setValueListener(View.OnClickListener onClickListener){
        if (valueView != null) {
            // A disabled node gets a null listener, which removes any listener set while the view
            // showed an enabled node.
            if (node.isEnableControl()) {
                valueView.setOnClickListener(onClickListener);
            } else {
                valueView.setOnClickListener(null);
            }
        }
    }
}
