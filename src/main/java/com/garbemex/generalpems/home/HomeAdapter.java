/*
 * Lays out the home page's detail list as one flat RecyclerView whose positions come entirely from
 * two summaries: a meter section (title, one row per configured meter, one communication row) that
 * exists only when meters are configured, followed by an alarm section (title plus one row per
 * alarm type) that exists whenever an alarm summary is set. getItemCount and getItemViewType
 * compute the same section boundaries, and onBindViewHolder reuses them to turn a position into a
 * list index. Callers either replace the summaries or mutate them and call a setter, which
 * triggers notifyDataSetChanged. Row taps leave through HomeActionListener.
 */
package com.garbemex.generalpems.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.entity.MeasurePoint;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.recycler.SectionAdapter;
import com.garbemex.protocols.bean.response.ClassifyAlarmCountResponse;

public class HomeAdapter extends SectionAdapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_TITLE is also the default in getItemViewType, which in practice leaves it at position 0
     * when the meter section exists.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_METER = 1;
    private static final int TYPE_COMMUNICATION = 2;
    private static final int TYPE_ALARM_TITLE = 3;
    private static final int TYPE_ALARM = 4;

    private MeterSummary meterSummary;
    private AlarmSummary alarmSummary;
    private Context context;
    private HomeActionListener listener;

    public HomeAdapter(Context c) {
        this.context = c;
    }

    public AlarmSummary getAlarmSummary() {
        return alarmSummary;
    }

    public MeterSummary getMeterSummary() {
        return meterSummary;
    }

    /**
     * HomePageFragment mutates the summary it got from the getter and passes the same object back,
     * only to get this refresh.
     */
    public void setAlarmSummary(AlarmSummary alarmSummary) {
        this.alarmSummary = alarmSummary;
        notifyDataSetChanged();
    }

    public void setMeterSummary(MeterSummary meterSummary) {
        this.meterSummary = meterSummary;
        notifyDataSetChanged();
    }

    /**
     * Sets both summaries with a single refresh; used to seed placeholder summaries before any
     * response arrives.
     */
    public void updateSummaries(MeterSummary meterSummary, AlarmSummary alarmSummary) {
        this.meterSummary = meterSummary;
        this.alarmSummary = alarmSummary;
        notifyDataSetChanged();
    }

    public void setListener(HomeActionListener l) {
        this.listener = l;
    }

    @Override
    public boolean isFullSpanPosition(int position) {
        // Both the meter title and the alarm title answer true; meter, communication and alarm
        // rows answer false.
        return getItemViewType(position) == TYPE_TITLE || getItemViewType(position) == TYPE_ALARM_TITLE;
    }

    @Override
    public int getItemViewType(int position) {
        //标题
        int type = TYPE_TITLE;

        // The meter section applies only when at least one meter exists. With n meters, positions
        // 1..n are meter rows and n + 1 is the communication row, while position 0 keeps
        // TYPE_TITLE; e.g. n = 3 gives meters at 1 to 3 and communication at 4.
        if (meterSummary != null && meterSummary.getMeters() != null && !meterSummary.getMeters().isEmpty()) {
            if (position < 2 + meterSummary.getMeters().size() && position != 0) {
                if (position > meterSummary.getMeters().size()) {
                    type = TYPE_COMMUNICATION;
                } else {
                    type = TYPE_METER;
                }
            }
        }
        // The alarm section is the tail of the list and is checked last, so it overrides the meter
        // rules. Its title sits at count - k - 1 for k alarm types: with 3 meters and 2 types,
        // count is 8, the title is at 5 and alarm rows are at 6 and 7.
        if (alarmSummary != null) {
            if (alarmSummary.getClassifyCounts() != null && !alarmSummary.getClassifyCounts().isEmpty()) {
                if (position >= getItemCount() - alarmSummary.getClassifyCounts().size() - 1) {
                    if (position == getItemCount() - alarmSummary.getClassifyCounts().size() - 1) {
                        type = TYPE_ALARM_TITLE;
                    } else {
                        type = TYPE_ALARM;
                    }
                }
            } else {
                // With a null or empty type list the section is only its title, placed at the last
                // position.
                if (position >= getItemCount() - 1) {
                    if (position == getItemCount() - 1) {
                        type = TYPE_ALARM_TITLE;
                    } else {
                        type = TYPE_ALARM;
                    }
                }
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Must stay in step with getItemViewType and onBindViewHolder. The meter section is 2 + n
        // rows when n > 0, else 0; the alarm section is 1 + k rows, only 1 when the list is null
        // or empty, and 0 without an alarm summary.
        int count = 0;

        if (meterSummary != null && meterSummary.getMeters() != null && !meterSummary.getMeters().isEmpty()) {
            count = 2 + meterSummary.getMeters().size();
        }
        if (alarmSummary != null) {
            if (alarmSummary.getClassifyCounts() != null && !alarmSummary.getClassifyCounts().isEmpty()) {
                count = count + 1 + alarmSummary.getClassifyCounts().size();
            } else {
                count = count + 1;
            }
        }

        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The alarm title reuses the section title layout, and alarm rows reuse MeterHolder, which
        // looks up image_meter_icon, text_meter_name and text_meter_count in item_home_alarm_info
        // too.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TITLE: {
                holder = new TitleHolder(LayoutInflater.from(context).inflate(R.layout.item_home_summary_title, parent, false));
                break;
            }
            case TYPE_METER: {
                holder = new MeterHolder(LayoutInflater.from(context).inflate(R.layout.item_home_meter_info, parent, false));
                break;
            }
            case TYPE_COMMUNICATION: {
                holder = new CommunicationHolder(LayoutInflater.from(context).inflate(R.layout.item_home_summary_meter_normal, parent, false));
                break;
            }
            case TYPE_ALARM_TITLE: {
                holder = new TitleHolder(LayoutInflater.from(context).inflate(R.layout.item_home_summary_title, parent, false));
                break;
            }
            case TYPE_ALARM: {
                holder = new MeterHolder(LayoutInflater.from(context).inflate(R.layout.item_home_alarm_info, parent, false));
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Start of the alarm section, equal to the meter section's size, or 0 without meters;
        // alarm rows use position - submeterTail - 1, skipping the alarm title.
        int submeterTail = 0;
        if (meterSummary != null && meterSummary.getMeters() != null && !meterSummary.getMeters().isEmpty()) {
            //标题占1个item，通讯占1个
            submeterTail = 2 + meterSummary.getMeters().size();
        }

        switch (getItemViewType(position)) {
            case TYPE_TITLE: {
                TitleHolder titleHolder = (TitleHolder) holder;
                // 标题
                titleHolder.titleValue.setText(R.string.instrument_monitor_with_unit);
                titleHolder.titleLayout.setBackgroundResource(R.drawable.bg_title_state_normal);
                // The meter total stays null until a meter count response arrives, so the default
                // count string shows until then.
                if (meterSummary.getTotal() == null) {
                    titleHolder.count.setText(R.string.instrument_count_default);
                } else {
                    titleHolder.count.setText(context.getString(R.string.instrument_count_with_value, meterSummary.getTotal().intValue()));
                }
                break;
            }
            case TYPE_METER: {
                MeterHolder meterHolder = (MeterHolder) holder;
                // Meter rows start at position 1, after the title, hence the - 1.
                MeasurePoint point = meterSummary.getMeters().get(position - 1);
                // The point's id picks the icon through getMeterTypeIcon. Its value stays null
                // until MeterSummary.updateMeterCount sets it, and null shows as "--".
                meterHolder.icon.setImageResource(getMeterTypeIcon(point.getId()));
                meterHolder.name.setText(point.getLabel());
                if (point.getValue() == null) {
                    meterHolder.count.setText("--");
                } else {
                    meterHolder.count.setText(String.valueOf(point.getValue().intValue()));
                }
                break;
            }
            case TYPE_COMMUNICATION: {
                CommunicationHolder communicationHolder = (CommunicationHolder) holder;
                // Online and offline counts stay null until a meter state response arrives, or
                // after an error clears them; null shows as "-".
                communicationHolder.normalCount.setText(
                        meterSummary.getOnLine() != null ? String.valueOf(meterSummary.getOnLine().intValue()) : "-");
                communicationHolder.anomalyCount.setText(
                        meterSummary.getOffLine() != null ? String.valueOf(meterSummary.getOffLine().intValue()) : "-");
                // Listeners are set again on every bind, and they read the listener field at tap
                // time, so a listener set after binding still receives the tap.
                communicationHolder.normalLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onNormalClicked();
                        }
                    }
                });
                communicationHolder.anomalyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAnomalyClicked();
                        }
                    }
                });
                break;
            }
            case TYPE_ALARM_TITLE: {
                TitleHolder titleHolder = (TitleHolder) holder;
                // 标题
                titleHolder.titleValue.setText(R.string.alarm_monitor_with_unit);
                titleHolder.titleLayout.setBackgroundResource(R.drawable.bg_alarm_title);
                // A missing alarm total goes through the same format string as 0 rather than a
                // placeholder text.
                if (alarmSummary.getTotal() == null) {
                    titleHolder.count.setText(context.getString(R.string.alarm_current_month_with_value, 0));
                } else {
                    titleHolder.count.setText(context.getString(R.string.alarm_current_month_with_value, alarmSummary.getTotal().intValue()));
                }
                break;
            }
            case TYPE_ALARM: {
                MeterHolder alarmHolder = (MeterHolder) holder;
                // E.g. with 3 meters (submeterTail 5), position 6 gives index 0. The final local
                // lets the click listener report this row's event type key.
                final ClassifyAlarmCountResponse classifyCount =
                        alarmSummary.getClassifyCounts().get(position - submeterTail - 1);
                alarmHolder.icon.setImageResource(getEventTypeIcon(classifyCount.getEventTypeKey()));
                alarmHolder.name.setText(classifyCount.getEventTypeDescription());
                alarmHolder.count.setText(classifyCount.getEventCount() == null ?
                        "--" : String.valueOf(classifyCount.getEventCount().intValue()));
                alarmHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAlarmItemClicked(classifyCount.getEventTypeKey());
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Event type keys 0 to 4 each have an icon; any other key keeps the ic_instrument_time
     * default.
     */
    private int getEventTypeIcon(int type) {

        int icon = R.drawable.ic_instrument_time;
        switch (type) {
            case 0: {
                icon = R.drawable.ic_instrument_time;
                break;
            }
            case 1: {
                icon = R.drawable.ic_collector;
                break;
            }
            case 2: {
                icon = R.drawable.ic_remote_limit;
                break;
            }
            case 3: {
                icon = R.drawable.ic_remote_reset;
                break;
            }
            case 4: {
                icon = R.drawable.ic_alarm_limit;
                break;
            }
        }
        return icon;
    }

    /**
     * Type 1 maps to ic_elc_meter and 3 to ic_gas_meter; 2 and every other value use
     * ic_water_meter.
     */
    private int getMeterTypeIcon(int type) {
        int icon = R.drawable.ic_water_meter;
        switch (type) {
            case 1: {
                icon = R.drawable.ic_elc_meter;
                break;
            }
            case 2: {
                icon = R.drawable.ic_water_meter;
                break;
            }
            case 3: {
                icon = R.drawable.ic_gas_meter;
                break;
            }
        }
        return icon;
    }

    /**
     * Implemented by HomePageFragment. The first two fire from the two halves of the communication
     * row, the third from an alarm row with its event type key.
     */
    public interface HomeActionListener {
        void onNormalClicked();

        void onAnomalyClicked();

        void onAlarmItemClicked(int type);
    }

    /**
     * Serves both section titles; text and background are set on each bind because the meter and
     * alarm titles differ.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        RelativeLayout titleLayout;
        TextView titleValue;
        TextView count;

        TitleHolder(View itemView) {
            super(itemView);
            this.titleLayout = (RelativeLayout) itemView.findViewById(R.id.layout_text_home_summary_title);
            this.titleValue = (TextView) itemView.findViewById(R.id.text_home_summary_title_value);
            this.count = (TextView) itemView.findViewById(R.id.text_home_summary_count);
        }
    }

    /**
     * Holds the two tappable halves of the communication row and the count text inside each.
     */
    static class CommunicationHolder extends RecyclerView.ViewHolder {
        TextView normalCount;
        View normalLayout;
        TextView anomalyCount;
        View anomalyLayout;

        CommunicationHolder(View itemView) {
            super(itemView);
            normalCount = (TextView) itemView.findViewById(R.id.text_home_communication_normal);
            normalLayout = itemView.findViewById(R.id.layout_home_communication_normal);
            anomalyCount = (TextView) itemView.findViewById(R.id.text_home_communication_anomaly);
            anomalyLayout = itemView.findViewById(R.id.layout_home_communication_anomaly);
        }
    }

    static class MeterHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView count;

        MeterHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.image_meter_icon);
            this.name = (TextView) itemView.findViewById(R.id.text_meter_name);
            this.count = (TextView) itemView.findViewById(R.id.text_meter_count);
        }
    }

}
