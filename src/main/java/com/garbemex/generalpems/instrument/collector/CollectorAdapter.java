/*
 * Binds one collector list row per RTUItemWrap. The row shows the wrapped RTU's name, IP address
 * and meter count. It also shows the connection state as normal or anomaly, with a matching title
 * background, network icon, label and text colour. Both branches set every one of these state
 * views, so a reused row never keeps the previous item's state.
 */
package com.garbemex.generalpems.instrument.collector;

import android.content.Context;
import android.widget.TextView;

import com.garbemex.common.adapter.BaseListAdapter;
import com.garbemex.common.adapter.ViewHolder;
import com.garbemex.common.util.ColorUtil;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.custom.RTUItemWrap;

import java.util.List;

public class CollectorAdapter extends BaseListAdapter<RTUItemWrap> {

    CollectorAdapter(Context context, List<RTUItemWrap> items) {
        super(context, R.layout.item_collector, items);
    }

    @Override
    public void bindView(ViewHolder holder, RTUItemWrap item) {
        holder.setText(R.id.text_collector_name,item.getRTU().getServerName());
        holder.setText(R.id.text_collector_address_value,item.getRTU().getIP());
        // The meter count is turned into text with toString(), so it must be non-null for every
        // item.
        holder.setText(R.id.text_collector_num_value,item.getRTU().getMeterCount().toString());

        // A true state shows the normal styling, and false shows the anomaly styling with the rise
        // colour.
        if(item.isState()){
            holder.findView(R.id.layout_alarm_title).setBackgroundResource(R.drawable.bg_title_state_normal);
            holder.findView(R.id.image_net_state).setBackgroundResource(R.drawable.wifi_enable);
            holder.setIntText(R.id.text_collector_connect_state_value,R.string.normal);
            ((TextView)holder.findView(R.id.text_collector_connect_state_value)).setTextColor(ColorUtil.getColor(context,R.color.text_normal));
        }else{
            holder.findView(R.id.layout_alarm_title).setBackgroundResource(R.drawable.bg_title_state_abnormal);
            holder.findView(R.id.image_net_state).setBackgroundResource(R.drawable.wifi_disable);
            holder.setIntText(R.id.text_collector_connect_state_value,R.string.anomaly);
            ((TextView)holder.findView(R.id.text_collector_connect_state_value)).setTextColor(ColorUtil.getColor(context,R.color.colorRise));
        }

    }

}
