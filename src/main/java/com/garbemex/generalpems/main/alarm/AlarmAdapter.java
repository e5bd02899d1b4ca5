/*
 * Shows alarm events in a list and, in edit mode, lets the user tick unprocessed ones for a batch
 * action. bindView fills each row from an AlarmEventItem. In edit mode it also shows a choose
 * column whose radio state comes from the inherited checkedPositions, and a row tap toggles that
 * radio and adds or removes the row's position. selectAll, row taps and setEditMode all change the
 * same position collection. selectAll and taps then report the new count through
 * OnSelectionChangedListener, and getSelectedItems maps the stored positions back to items.
 */
package com.garbemex.generalpems.main.alarm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.garbemex.common.adapter.BaseListAdapter;
import com.garbemex.common.adapter.ViewHolder;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.custom.AlarmEventItem;

import java.util.ArrayList;
import java.util.List;

public class AlarmAdapter extends BaseListAdapter<AlarmEventItem> {

    /**
     * When true, rows show the choose column and a tap toggles selection; when false, taps do
     * nothing.
     */
    private boolean editMode;

    private OnSelectionChangedListener selectionListener;
    /**
     * Receives the number of ticked positions after each change made by selectAll or a row tap.
     */
    public interface OnSelectionChangedListener{
        void onSelectionChanged(int selectedCount);
    }

    AlarmAdapter(Context context){
        this(context, null);
    }

    private AlarmAdapter(Context context, List<AlarmEventItem> alarmList){
        super(context, R.layout.item_alarm, alarmList);
    }

    /**
     * Returns null when no list is set, else the items at the ticked positions in the iteration
     * order of checkedPositions. A position at or past the list size, such as 5 in a 3-item list
     * after the data shrank, is skipped instead of throwing.
     */
    public List<AlarmEventItem> getSelectedItems(){
        if (items==null){
            return null;
        }
        List<AlarmEventItem> list = new ArrayList<>();
        for (int i : checkedPositions) {
            if (i<items.size()){
                list.add(items.get(i));
            }
        }
        return list;
    }

    public int getSelectedCount(){
        return checkedPositions==null? 0:checkedPositions.size();
    }

    /**
     * Selecting all adds every position from 0 to size-1, including processed items whose radio is
     * disabled. The reported count can therefore exceed what a user could tick by hand.
     */
    public void selectAll(boolean select){
        if (select){
            if (items!=null){
                for (int i = 0; i < items.size(); i++) {
                    checkedPositions.add(i);
                }
            }
        }else {
            clearSelection();
        }
        notifyDataSetChanged();
        if (selectionListener!=null){
            selectionListener.onSelectionChanged(getSelectedCount());
        }
    }

    public void setSelectionListener(OnSelectionChangedListener listener){
        this.selectionListener = listener;
    }

    /**
     * Switching mode in either direction drops any selection, so positions from an earlier edit
     * session do not carry over.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        clearSelection();
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final ViewHolder holder, AlarmEventItem obj) {
        if (editMode){
            View layoutChoose = holder.findView(R.id.layout_choose);
            layoutChoose.setVisibility(View.VISIBLE);
            // Unprocessed rows (state null or 0) get a white choose column; processed rows get the
            // unchecked colour.
            layoutChoose.setBackgroundResource(obj.getEventState()==null || obj.getEventState().intValue()==0? android.R.color.white: R.color.alarm_item_choose_layout_uncheced_color);
            // The radio is set in both branches because row views are reused and would otherwise
            // keep a previous row's checked state.
            if (checkedPositions!=null && checkedPositions.contains(holder.getPosition())){
                ((RadioButton)holder.findView(R.id.button_choose)).setChecked(true);
            }else {
                ((RadioButton)holder.findView(R.id.button_choose)).setChecked(false);
            }
            holder.findView(R.id.layout_alarm_item_content).setBackgroundResource(R.color.alarm_item_content_edit_color);
        }else {
            holder.findView(R.id.layout_choose).setVisibility(View.GONE);
            holder.findView(R.id.layout_alarm_item_content).setBackgroundResource(android.R.color.white);
        }
        holder.setText(R.id.text_alarm_object, obj.getAlarmObject()==null ? "" : obj.getAlarmObject());
        holder.setText(R.id.text_occur_time, FormatUtils.truncateDateTime(obj.getEventTime()));
        holder.setText(R.id.text_occur_event, obj.getEventTypeDescription());
        holder.setText(R.id.text_door_value, obj.getLimitValueStr());
        holder.setText(R.id.text_real_test_value, obj.getEventValueStr());
        //只有 isAcc 或 isAI 的告警才显示门限值和实测值
        holder.findView(R.id.layout_door_value).setVisibility(obj.isAcc()||obj.isAI() ? View.VISIBLE : View.GONE);
        // Same condition as the line above, so both value rows are shown or hidden together.
        holder.findView(R.id.layout_real_test_value).setVisibility(!obj.isAcc() && !obj.isAI() ? View.GONE : View.VISIBLE);
        // A nonzero state means processed. The title, flag and text switch to the processed look
        // and the radio is disabled, which the click handler checks so processed rows cannot be
        // ticked.
        if (obj.getEventState()!=null && obj.getEventState().intValue()!=0){
            holder.setText(R.id.text_alarm_state, context.getString(R.string.had_processed));
            holder.findView(R.id.layout_alarm_title).setBackgroundResource(R.drawable.bg_title_state_normal);
            ((ImageView)holder.findView(R.id.image_alarm_state_flag)).setImageResource(R.drawable.ic_had_processed);
            holder.findView(R.id.button_choose).setEnabled(false);
        }else {
            holder.setText(R.id.text_alarm_state, context.getString(R.string.had_not_processed));
            holder.findView(R.id.layout_alarm_title).setBackgroundResource(R.drawable.bg_title_state_abnormal);
            ((ImageView)holder.findView(R.id.image_alarm_state_flag)).setImageResource(R.drawable.ic_had_not_processed);
            holder.findView(R.id.button_choose).setEnabled(true);
        }

        //item的点击事件
        holder.findView(R.id.item_alarm_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton radioButton = v.findViewById(R.id.button_choose);
                // The position is read from the holder at click time, not at bind time, so it
                // reflects the row's current place in the list.
                if (editMode && radioButton.isEnabled()){
                    radioButton.setChecked(!radioButton.isChecked());
                    if (radioButton.isChecked()){
                        checkedPositions.add(holder.getPosition());
                    }else {
                        checkedPositions.remove(holder.getPosition());
                    }
                    if (selectionListener!=null){
                        selectionListener.onSelectionChanged(getSelectedCount());
                    }
                }
            }
        });
    }
}
