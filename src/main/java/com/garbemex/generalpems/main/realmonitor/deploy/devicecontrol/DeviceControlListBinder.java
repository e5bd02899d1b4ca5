/*
 * Fills a LinearLayout with one DeviceControlValueItemView per node and reuses existing children.
 * It adds or removes views until the child count equals the list size, then binds each node and a
 * click listener that reports it. A null or empty list removes all children.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.List;

public class DeviceControlListBinder {


    public static void bindValues(LinearLayout container,
                                  final List<ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean> nodes,
                                  DeviceListAdapter.NodeClickListener listener) {
        Context context = container.getContext();
        if (nodes != null && !nodes.isEmpty()) {
            // For example, 5 nodes and 3 children give offset 2, so two views are added. 2 nodes
            // and 5 children give offset -3, so removeViews(2, 3) drops indices 2 to 4.
            int offset = nodes.size() - container.getChildCount();
            if(offset >= 0){
                // 添加子视图
                for(int i = 0;i< offset ;i++){
                    DeviceControlValueItemView valueItemView = new DeviceControlValueItemView(context);
                    container.addView(valueItemView);
                }
            }else{
                // 移除多余的子视图
                container.removeViews(container.getChildCount() + offset, -offset);
            }
            for (int i = 0; i < nodes.size(); i++) {
                // The cast expects each child to be a DeviceControlValueItemView, as the views
                // added above are.
                DeviceControlValueItemView valueItemView = (DeviceControlValueItemView) container.getChildAt(i);
                final ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node = nodes.get(i);
                valueItemView.setValue(node);
                // The listener is replaced on each bind, so a reused view reports its current
                // node.
                valueItemView.setValueListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onNodeClick(node);
                    }
                });
            }
        } else {
            container.removeAllViews();
        }

    }

}
