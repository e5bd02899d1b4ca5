/*
 * Shows a two-tab filter bar for alarms, inflated from layout_alarm_filter_bar. One tab picks an
 * alarm event type (AlarmEventResponse) and the other picks a state (IdLabel), each through its
 * own PickerItemCenterView popup. Tapping a tab marks it selected, turns its arrow and opens that
 * picker. The picker's dismiss callback undoes both. Its selection callback writes the item's
 * label into the tab and passes the item to the matching optional listener. Callers supply item
 * lists, preselections and the popup height through the public setters.
 */
package com.garbemex.generalpems.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbemex.generalpems.entity.IdLabel;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.picker.PickerItemCenterView;
import com.garbemex.protocols.bean.response.AlarmEventResponse;

import java.util.List;

public class AlarmFilterBar extends RelativeLayout {

    private ViewGroup typeLayout, stateLayout;
    private ImageView typeArrow, stateArrow;
    private TextView typeText, stateText;

    /**
     * The pickers are typed per tab, so each selection callback gets the concrete item class and
     * reads its own label field: the description for types and the label for states.
     */
    private PickerItemCenterView<AlarmEventResponse> typePicker;
    private PickerItemCenterView<IdLabel> statePicker;

    /**
     * This listener is optional. While it is null, choosing a type only changes the tab text.
     */
    private OnAlarmTypeSelectListener typeListener;

    private OnAlarmStateSelectListener stateListener;


    public AlarmFilterBar(Context context) {
        this(context, null);
    }

    public AlarmFilterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run first because setupListeners and initPickers dereference the views it
     * looks up. In any other order, construction would throw a NullPointerException.
     */
    public AlarmFilterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setupListeners();
        initPickers();
    }

    private void setupListeners() {
        typeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state is cleared only in the picker's onDismiss below, so the tab
                // stays marked for as long as its popup is open.
                typeLayout.setSelected(true);
                rotateArrow(typeArrow, false);
                typePicker.showPopup();
            }
        });
        stateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.setSelected(true);
                rotateArrow(stateArrow, false);
                statePicker.showPopup();
            }
        });

        typePicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<AlarmEventResponse>() {
            @Override
            public void onDismiss() {
                typeLayout.setSelected(false);
                rotateArrow(typeArrow, true);
            }

            @Override
            public void onItemSelected(AlarmEventResponse item) {
                // The text is set before the listener runs, so a listener that reads the bar
                // already sees the new label.
                typeText.setText(item.getDescription());
                if (typeListener != null){
                    typeListener.onSelect(item);
                }
            }
        });

        statePicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<IdLabel>() {
            @Override
            public void onDismiss() {
                stateLayout.setSelected(false);
                rotateArrow(stateArrow, true);
            }

            @Override
            public void onItemSelected(IdLabel item) {
                stateText.setText(item.getLabel());
                if (stateListener != null){
                    stateListener.onSelect(item);
                }
            }
        });

    }

    private void initViews() {
        // attachToRoot is true, so the layout's children become children of this bar and the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_alarm_filter_bar, this, true);
        typeLayout = findViewById(R.id.layout_wrap_alarm_type);
        typeText = findViewById(R.id.text_wrap_alarm_type);
        typeArrow = findViewById(R.id.image_wrap_alarm_type_arrow_flag);

        stateLayout = findViewById(R.id.layout_wrap_alarm_state);
        stateText = findViewById(R.id.text_wrap_alarm_state);
        stateArrow = findViewById(R.id.image_wrap_alarm_state_arrow_flag);

        statePicker = findViewById(R.id.picker_alarm_state);
        typePicker = findViewById(R.id.picker_alarm_type);

        // "-" is the placeholder shown until a selection arrives from a picker or a setter.
        typeText.setText("-");
        stateText.setText("-");
    }

    private void initPickers() {
        // This runs last in the constructor, after both pickers have been found and given their
        // callbacks.
        statePicker.attachPopupView(this);
        typePicker.attachPopupView(this);
    }

    private void rotateArrow(ImageView arrow, boolean expand) {
        // 功能描述 旋转箭头
        RotateAnimation rotateAnimation;
        // When expand is false (opening), the arrow turns from 0° to -180°, a half turn
        // counter-clockwise around its own centre (0.5f of its width and height). When expand is
        // true, it turns back from -180° to 0°.
        if (!expand) {
            rotateAnimation = new RotateAnimation(0f, -180f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-180f, 0f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(300L);
        // Fill-after keeps the final angle once the 300 ms run ends. Without it, the arrow would
        // snap back to 0° and would not show the popup as open.
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    public void setAlarmTypeList(List<AlarmEventResponse> typeList){
        typePicker.setItemList(typeList);
    }

    public void setAlarmState(List<IdLabel> stateList){
        statePicker.setItemList(stateList);
    }

    public void setAlarmTypeSelect(AlarmEventResponse item){
        // The item must be non-null because its description is read directly. This sets the picker
        // selection and the tab text, and the method itself does not call typeListener.
        typePicker.setSelectItem(item);
        typeText.setText(item.getDescription());
    }

    public void setSelectAlarmState(IdLabel item){
        statePicker.setSelectItem(item);
        stateText.setText(item.getLabel());
    }

    public void setPopupWindowHeight(int height){
        // The same height is given to both popups.
        statePicker.setPopupWindowHeight(height);
        typePicker.setPopupWindowHeight(height);
    }

    public void setOnAlarmTypeSelectListener(OnAlarmTypeSelectListener listener){
        this.typeListener = listener;
    }

    public void setOnAlarmStateSelectListener(OnAlarmStateSelectListener listener){
        this.stateListener = listener;
    }

    public interface OnAlarmTypeSelectListener {
        void onSelect(AlarmEventResponse bean);
    }

    public interface OnAlarmStateSelectListener {
        void onSelect(IdLabel value);
    }
}
