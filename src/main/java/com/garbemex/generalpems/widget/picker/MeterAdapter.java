/*
 * Lists meter entries in an AdapterView as striped text rows and keeps one selected meter, matched
 * by getMeasuringDeviceID. setMeters swaps in the list and the selection together and rebinds.
 * Each row's TextView holds its meter in the tag. A click on a different meter makes it the
 * selection, requests a rebind of every row so the highlight moves, and then calls the listener.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.protocols.bean.response.MeterResponse;

import java.util.List;

public class MeterAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until setMeters runs; getCount treats that as an empty list.
     */
    private List<MeterResponse> meters;
    private MeterResponse selectedMeter;
    private OnMeterSelectedListener listener;

    MeterAdapter(Context context, OnMeterSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MeterResponse getItem(int i) {
        return meters.get(i);
    }

    public void setMeters(List<MeterResponse> meters, MeterResponse selected) {
        selectedMeter = selected;
        this.meters = meters;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return meters == null ? 0 : meters.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_meter_select_meter, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MeterResponse item = getItem(i);
        holder.nameText.setTag(item);
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeterResponse meterResponse = (MeterResponse) v.getTag();
                // A click takes the selection when none exists yet or the ID differs; clicking the
                // selected meter again returns without rebinding or calling the listener.
                if (selectedMeter == null || !selectedMeter.getMeasuringDeviceID().equals(meterResponse.getMeasuringDeviceID())) {
                    selectedMeter = meterResponse;
                } else {
                    return;
                }
                notifyDataSetChanged();
                listener.onSelected(selectedMeter);
            }
        });
        // Backgrounds alternate by position: 0, 2, 4 get colorOdd and 1, 3, 5 get colorEven1. The
        // background is set on every bind because a recycled view would otherwise keep the color
        // of its previous row.
        if (i % 2 == 0) {
            holder.nameText.setBackgroundResource(R.color.colorOdd);
        } else {
            holder.nameText.setBackgroundResource(R.color.colorEven1);
        }
        holder.nameText.setText(item.getMeasuringDeviceName());

        // Both branches set the state so a recycled row does not carry over an old highlight.
        if (selectedMeter != null && item.getMeasuringDeviceID().equals(selectedMeter.getMeasuringDeviceID())) {
            holder.nameText.setSelected(true);
        } else {
            holder.nameText.setSelected(false);
        }
        return view;
    }

    public interface OnMeterSelectedListener {
        void onSelected(MeterResponse item);
    }

    static class ViewHolder {
        TextView nameText;

        ViewHolder(View root) {
            nameText = root.findViewById(R.id.text_item_meter);
        }
    }
}
