/*
 * Supplies the reading rows for the selected meter, each showing the formatted reading value, the
 * record time and the user who took it. setRecords replaces the list and appendRecords adds a
 * further page, and both redraw through notifyDataSetChanged.
 */
package com.garbemex.generalpems.slide.readmeter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.RecordResponse;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends BaseAdapter {

    private Context context;

    /**
     * Null means empty; getCount reports zero then, and appendRecords creates a new list before
     * adding.
     */
    private List<RecordResponse> records;

    RecordAdapter(Context context, RecordListener l) {
        this.context = context;
    }

    /**
     * Adds onto the current list, which after setRecords is the caller's own list object, so that
     * list grows too; null input adds nothing but still redraws.
     */
    public void appendRecords(List<RecordResponse> recordResponses) {
        if (records == null)
            records = new ArrayList<>();
        if(recordResponses != null)
            records.addAll(recordResponses);

        notifyDataSetChanged();
    }

    @Override
    public RecordResponse getItem(int position) {
        return records.get(position);
    }

    /**
     * Takes the list reference as is; null empties the view.
     */
    public void setRecords(List<RecordResponse> records) {
        this.records = records;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_read_meter_record, parent, false);
            holder = new RecordViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        RecordResponse record = getItem(position);
        holder.valueText.setText(FormatUtils.formatNumber(record.getMeterReadingValue()));
        holder.timeText.setText(record.getRecordTime());
        holder.peopleText.setText(record.getUserName());
        // A missing or empty user name hides the people text with GONE, so it takes no space in
        // the row.
        holder.peopleText.setVisibility(TextUtils.isEmpty(record.getUserName())
                ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class RecordViewHolder {
        TextView valueText;
        TextView timeText;
        TextView peopleText;

        RecordViewHolder(View view) {
            valueText = (TextView) view.findViewById(R.id.text_meter_value);
            timeText = (TextView) view.findViewById(R.id.text_read_meter_time);
            peopleText = (TextView) view.findViewById(R.id.text_read_meter_people);
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so they shift when records are replaced.
        return position;
    }

    public interface RecordListener {}
}
