/*
 * Feeds the meter ListView and tracks which meter is selected, comparing meters by measuring
 * device ID rather than by object identity. The owning screen either replaces the whole list and
 * the selection through updateMeters or appends a further page through addMeters, and each change
 * calls notifyDataSetChanged so getView redraws the rows. Tapping a row that is not yet selected
 * makes it the selection, redraws, and reports it through OnMeterSelectListener; tapping the
 * current one does nothing.
 */
package com.garbemex.generalpems.slide.readmeter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garbemex.common.util.DensityUtil;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.MeterResponse;

import java.util.ArrayList;
import java.util.List;

public class MeterAdapter extends BaseAdapter {

    private Context context;
    private OnMeterSelectListener listener;

    /**
     * Stays null until the first update; getCount then reports zero rather than failing.
     */
    private List<MeterResponse> meters;
    private MeterResponse selectedMeter;

    MeterAdapter(Context context, OnMeterSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends onto the current list, creating it if needed, so a list handed in earlier through
     * updateMeters is itself extended; a null argument adds nothing but still redraws.
     */
    public void addMeters(List<MeterResponse> meters) {
        if (this.meters == null)
            this.meters = new ArrayList<>();
        if (meters != null)
            this.meters.addAll(meters);

        notifyDataSetChanged();
    }

    @Override
    public MeterResponse getItem(int position) {
        return meters.get(position);
    }

    /**
     * Replaces the list reference and the selection together; passing null for both empties the
     * list and clears the highlight.
     */
    public void updateMeters(List<MeterResponse> meters, MeterResponse selected) {
        selectedMeter = selected;
        this.meters = meters;

        notifyDataSetChanged();
    }

    public void setSelectedMeter(MeterResponse meter) {
        selectedMeter = meter;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return meters == null ? 0 : meters.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MeterViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_read_meter, parent, false);
            holder = new MeterViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MeterViewHolder) convertView.getTag();
        }

        MeterResponse record = getItem(position);
        // The meter is kept on the view as its tag, so the click listener reads the meter of
        // whatever row the recycled view shows now.
        holder.nameText.setTag(record);
        holder.nameText.setText(record.getMeasuringDeviceName());

        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeterResponse meter = (MeterResponse) v.getTag();
                if (selectedMeter != null && selectedMeter.getMeasuringDeviceID()
                        .equals(meter.getMeasuringDeviceID()))
                    return;

                selectedMeter = meter;
                notifyDataSetChanged();
                listener.onMeterSelected(selectedMeter);
            }
        });

        Drawable drawable;
        // The selected row gets the hovered state and the decorate drawable on its left; every
        // other row gets the transparent variant, and both get 16 dp between drawable and text.
        if (selectedMeter != null && selectedMeter.getMeasuringDeviceID()
                .equals(record.getMeasuringDeviceID())) {
            holder.nameText.setHovered(true);
            drawable = ContextCompat.getDrawable(context, R.drawable.shape_title_decorate);
        } else {
            holder.nameText.setHovered(false);
            drawable = ContextCompat.getDrawable(context, R.drawable.shape_title_decorate_transparent);
        }
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        holder.nameText.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 16.0F));
        return convertView;
    }

    static class MeterViewHolder {
        TextView nameText;

        MeterViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.text_read_meter);
        }
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change whenever the list is replaced.
        return position;
    }

    public interface OnMeterSelectListener {
        void onMeterSelected(MeterResponse meter);
    }
}
