/*
 * Shows a two-tab filter bar with generic FilterChoice items in both tabs. It uses the same layout
 * resource and view ids as AlarmFilterBar, so its tabs sit in the alarm type and state slots. The
 * first tab (type views and typePicker) reports to OnSelect1Listener, and the second (state views
 * and statePicker) reports to OnSelect2Listener. Each tab click selects the tab, turns its arrow
 * and opens its popup. The picker's dismiss callback reverses that, and its selection callback
 * copies the item's text into the tab before calling the listener.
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

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.picker.PickerItemCenterView;

import java.util.List;

public class CommonFilterBar2 extends RelativeLayout {

    private ViewGroup typeLayout, stateLayout;
    private ImageView typeArrow, stateArrow;
    private TextView typeText, stateText;

    /**
     * Both pickers share the FilterChoice type, so only the listener that receives an item shows
     * which tab it came from.
     */
    private PickerItemCenterView<FilterChoice> typePicker;
    private PickerItemCenterView<FilterChoice> statePicker;

    /**
     * select1Listener belongs to typePicker and select2Listener to statePicker. Either one may be
     * null.
     */
    private OnSelect2Listener select2Listener;
    private OnSelect1Listener select1Listener;

    public CommonFilterBar2(Context context) {
        this(context, null);
    }

    public CommonFilterBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFilterBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        // initViews assigns every field that setupListeners and initPickers use, so it has to come
        // first.
        super(context, attrs, defStyleAttr);
        initViews();
        setupListeners();
        initPickers();
    }

    private void setupListeners() {
        typeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab remains selected until this picker's onDismiss runs.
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

        typePicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<FilterChoice>() {
            @Override
            public void onDismiss() {
                // Clearing the selection and turning the arrow from -180° back to 0° undoes
                // exactly what the click did.
                typeLayout.setSelected(false);
                rotateArrow(typeArrow, true);
            }

            @Override
            public void onItemSelected(FilterChoice item) {
                // The tab text is updated before select1Listener is called, and the listener is
                // skipped when unset.
                typeText.setText(item.getText());
                if (select1Listener != null) {
                    select1Listener.onSelect(item);
                }
            }
        });

        statePicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<FilterChoice>() {
            @Override
            public void onDismiss() {
                stateLayout.setSelected(false);
                rotateArrow(stateArrow, true);
            }

            @Override
            public void onItemSelected(FilterChoice item) {
                stateText.setText(item.getText());
                if (select2Listener != null) {
                    select2Listener.onSelect(item);
                }
            }
        });

    }

    private void initViews() {
        // This reuses layout_alarm_filter_bar and its alarm_type and alarm_state ids, so any
        // change to that layout also changes this bar.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_alarm_filter_bar, this, true);
        typeLayout = findViewById(R.id.layout_wrap_alarm_type);
        typeText = findViewById(R.id.text_wrap_alarm_type);
        typeArrow = findViewById(R.id.image_wrap_alarm_type_arrow_flag);

        stateLayout = findViewById(R.id.layout_wrap_alarm_state);
        stateText = findViewById(R.id.text_wrap_alarm_state);
        stateArrow = findViewById(R.id.image_wrap_alarm_state_arrow_flag);

        statePicker = findViewById(R.id.picker_alarm_state);
        typePicker = findViewById(R.id.picker_alarm_type);

        // Both tabs show "-" until a choice arrives from a picker or from setBean1Select or
        // setBean2Select.
        typeText.setText("-");
        stateText.setText("-");
    }

    private void initPickers() {
        statePicker.attachPopupView(this);
        typePicker.attachPopupView(this);
    }

    private void rotateArrow(ImageView arrow, boolean expand) {
        // 功能描述 旋转箭头
        RotateAnimation rotateAnimation;
        // With expand false, the arrow rotates from 0° to -180° about its centre. With expand
        // true, it rotates from -180° back to 0°.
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
        // Keeps the arrow at its end angle after the 300 ms animation instead of resetting it to
        // 0°.
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    public void setBean1List(List<FilterChoice> typeList) {
        typePicker.setItemList(typeList);
    }

    public void setBean2List(List<FilterChoice> stateList) {
        statePicker.setItemList(stateList);
    }

    public void setBean1Select(FilterChoice item) {
        // A null item leaves the first tab unchanged. A non-null item goes into typePicker and its
        // text into the tab, and this method does not call select1Listener.
        if (item != null) {
            typePicker.setSelectItem(item);
            typeText.setText(item.getText());
        }
    }

    public void setBean2Select(FilterChoice item) {
        // This is the second-tab counterpart of setBean1Select. Null is ignored, and
        // select2Listener is not called here.
        if (item != null) {
            statePicker.setSelectItem(item);
            stateText.setText(item.getText());
        }
    }

    public void setPopupWindowHeight(int height) {
        // One height value is applied to both popups.
        statePicker.setPopupWindowHeight(height);
        typePicker.setPopupWindowHeight(height);
    }

    public void setOnSelect1Listener(OnSelect1Listener listener) {
        this.select1Listener = listener;
    }

    public void setOnSelect2Listener(OnSelect2Listener listener) {
        this.select2Listener = listener;
    }

    public interface OnSelect1Listener {
        void onSelect(FilterChoice bean);
    }

    public interface OnSelect2Listener {
        void onSelect(FilterChoice value);
    }

    /**
     * Holds one choice, with the same shape as FilterOption. Fields are set only in the
     * constructor, and toString returns the display text.
     */
    public static class FilterChoice {
        private Integer id;
        private String text;
        private Object tag;

        public FilterChoice(Integer id, String text, Object tag) {
            this.id = id;
            this.text = text;
            this.tag = tag;
        }

        public String getText() {
            return text;
        }

        public Integer getId() {
            return id;
        }

        @Override
        public String toString() {
            return text;
        }
    }

}
