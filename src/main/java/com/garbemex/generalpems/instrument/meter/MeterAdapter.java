/*
 * Binds meter rows. Each MeterShowInfoWrap may carry a device wrap response, with the name,
 * connection flag, energy type and device content. It may also carry a value response holding a
 * list of ACC readings. Readings become a variable number of MeterValueItemView children. Each
 * child is labelled with a measuring point name and unit looked up by key in accInfos, while the
 * energy type name is looked up in energyTypes. Both lookup lists are set apart from the items and
 * may be null. The read time shown is the device clock at bind time, not a time taken from the
 * data.
 */
package com.garbemex.generalpems.instrument.meter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbemex.common.adapter.BaseListAdapter;
import com.garbemex.common.adapter.ViewHolder;
import com.garbemex.common.util.ColorUtil;
import com.garbemex.generalpems.main.instrument.meter.view.MeterValueItemView;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ACCInfoBean;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;
import com.garbemex.protocols.bean.response.MeterShowInfoWrap;
import com.garbemex.protocols.bean.response.MeterValueResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MeterAdapter extends BaseListAdapter<MeterShowInfoWrap> {

    /**
     * Lookup tables for measuring point names and units. Setting them does not refresh rows; new
     * values show on the next bind.
     */
    private  List<ACCInfoBean> accInfos;
    private  List<EnergyInfoResponse> energyTypes;

     MeterAdapter(Context context, List<MeterShowInfoWrap> items) {
        super(context, R.layout.item_meter, items);
    }

    private String currentTimestamp(){
        // Each call builds a new formatter and stamps the current time to the minute, so every
        // bind shows when the row was drawn.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return format.format(new Date());
    }

     /**
      * A linear search comparing intValue() of both IDs, so an Integer 7 and a Long 7 match, and
      * the first match wins. It returns "-" when the ID is null, the list is null or nothing
      * matches.
      */
     private String findMeasuringPointName(Number measuringPointID) {
        String s = "-";
        if (accInfos != null) {
            for (ACCInfoBean item : accInfos) {
                if ( measuringPointID != null&&item.getMeasuringPointID() != null && measuringPointID.intValue() == item.getMeasuringPointID().intValue()) {
                    s = item.getMeasuringPointName();
                    break;
                }
            }
        }
        return s;
    }

     /**
      * The same search as findMeasuringPointName, but it returns the unit, with "-" as the
      * fallback.
      */
     private String findUnit(Number measuringPointID) {
        String s = "-";
        if (accInfos != null) {
            for (ACCInfoBean item : accInfos) {
                if ( measuringPointID != null&&item.getMeasuringPointID() != null && measuringPointID.intValue() == item.getMeasuringPointID().intValue()) {
                    s = item.getUnit();
                    break;
                }
            }
        }
        return s;
    }

     /**
      * Unlike the two lookups above, this returns null when nothing matches, so the type text is
      * cleared rather than showing "-".
      */
     private String findEnergyTypeName(Number energyTypeID) {
        String s = null;
        if (energyTypeID != null&&energyTypes!=null) {
            for (int i=0;i<energyTypes.size();i++) {
                if (energyTypes.get(i).getEnergyTypeID()!=null&&energyTypes.get(i).getEnergyTypeID().intValue() == energyTypeID.intValue()) {
                    s = energyTypes.get(i).getEnergyTypeName();
                    break;
                }
            }
        }
        return s;
    }

    @Override
    public void bindView(ViewHolder holder, MeterShowInfoWrap item) {
        // Without a wrap response, the name, state, type and content views are cleared.
        if(item.getMeterItemWrapResponse()!=null) {
            holder.setText(R.id.text_meter_name, item.getMeterItemWrapResponse().getValue().getMeasuringDeviceName());
            // A true key shows the connected icon and normal styling, and false shows the disabled
            // icon and anomaly styling.
            if(item.getMeterItemWrapResponse().isKey()){
                ((ImageView) holder.findView(R.id.image_meter_state_flag)).setImageResource(R.drawable.wifi_enable);
                holder.findView(R.id.layout_meter_title).setBackgroundResource(R.drawable.bg_title_state_normal);
                TextView tvState=(TextView)holder.findView(R.id.text_connect_state);
                tvState.setText(R.string.normal);
                tvState.setTextColor(ColorUtil.getColor(context,R.color.colorThirdText));
            }else{
                ((ImageView) holder.findView(R.id.image_meter_state_flag)).setImageResource(R.drawable.wifi_disable);
                holder.findView(R.id.layout_meter_title).setBackgroundResource(R.drawable.bg_title_state_abnormal);
                TextView tvState=(TextView)holder.findView(R.id.text_connect_state);
                tvState.setText(R.string.anomaly);
                tvState.setTextColor(ColorUtil.getColor(context,R.color.colorRise));
            }
            holder.setText(R.id.text_meter_type, findEnergyTypeName(item.getMeterItemWrapResponse().getValue().getEnergyTypeID()));
            holder.setText(R.id.text_meter_read_data_use, item.getMeterItemWrapResponse().getValue().getDeviceContent());
        }else{
            holder.setText(R.id.text_meter_name, null);
            ((ImageView) holder.findView(R.id.image_meter_state_flag)).setImageDrawable(null);
            holder.findView(R.id.layout_meter_title).setBackgroundResource(0);
            holder.setText(R.id.text_connect_state, null);
            holder.setText(R.id.text_meter_type, null);
            holder.setText(R.id.text_meter_read_data_use, null);
        }

        LinearLayout layoutBottomValue=(LinearLayout)holder.findView(R.id.layout_bottom_value);

        if(item.getMeterValueResponse()!=null&&item.getMeterValueResponse().getValue()!=null && item.getMeterValueResponse().getValue().getACC()!=null&&!item.getMeterValueResponse().getValue().getACC().isEmpty() ) {
            // Reuse existing value views, adding or removing only the difference
            int delta=item.getMeterValueResponse().getValue().getACC().size()-layoutBottomValue.getChildCount();
            if(delta>=0) {
                for (int i=0;i<delta;i++){
                    layoutBottomValue.addView(new MeterValueItemView(context));
                }
            }else {
                delta=-delta;
                layoutBottomValue.removeViews(layoutBottomValue.getChildCount()-delta,delta);
            }

            for (int i = 0; i < item.getMeterValueResponse().getValue().getACC().size(); i++) {
                // Child i always shows reading i, so the order of the views follows the order of
                // the ACC list.
                MeterValueItemView itemView=(MeterValueItemView)layoutBottomValue.getChildAt(i);
                MeterValueResponse.ValueBean.ACCBean acc=item.getMeterValueResponse().getValue().getACC().get(i);
                String formatNumber= FormatUtils.formatNumber(acc.getValue());

                // The reading's key drives both lookups. For example, if formatNumber gives 12.5
                // and the unit is kWh, the text is "12.5 kWh". With no matching unit it becomes
                // "12.5 -".
                itemView.setValue(new MeterValueItemView.MeterValue(String.format(Locale.getDefault(),"%1$s %2$s",formatNumber,findUnit(acc.getKey())),findMeasuringPointName(acc.getKey())));
            }
        }else{
            // A null response, null value, or null or empty ACC list leaves the row with no value
            // views.
            layoutBottomValue.removeAllViews();
        }
        holder.setText(R.id.text_meter_read_data_time,currentTimestamp());
    }

    /**
     * A null list is ignored. Otherwise the new rows go after the existing ones, and the combined
     * list goes back through setItems to redraw.
     */
    public void addItems(List<MeterShowInfoWrap> items){
         if(items!=null){
             this.items.addAll(items);
             setItems(this.items);
         }
    }

     public List<ACCInfoBean> getAccInfos() {
        return accInfos;
    }

     public List<EnergyInfoResponse> getEnergyTypes() {
        return energyTypes;
    }

     /**
      * This does not notify the list, so rows already shown keep their old labels until they are
      * bound again.
      */
     public void setAccInfos(List<ACCInfoBean> accInfos) {
        this.accInfos = accInfos;
    }

     public void setEnergyTypes(List<EnergyInfoResponse> energyTypes) {
        this.energyTypes = energyTypes;
    }

}
