/*
 * Shows a single-tab filter bar whose choices are generic FilterOption values, each with an id,
 * display text and tag, inflated from layout_device_filter_bar. Tapping the tab marks it selected,
 * turns its arrow and opens the picker popup. Dismissing the popup reverses both. Choosing an item
 * shows its text in the tab and passes the item to the optional OnSelectListener.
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

public class CommonFilterBar extends RelativeLayout {

    private ViewGroup deviceLayout;
    private ImageView deviceArrow;
    private TextView deviceText;

    private PickerItemCenterView<FilterOption> devicePicker;
    private OnSelectListener selectListener;

    public CommonFilterBar(Context context) {
        this(context, null);
    }

    public CommonFilterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFilterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The views must be looked up before the listeners and the picker use them, so the order
        // of these three calls is fixed.
        super(context, attrs, defStyleAttr);
        initViews();
        setupListeners();
        initPicker();
    }

    private void setupListeners() {
        //设备列表
        deviceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stays selected until the picker's onDismiss clears it.
                deviceLayout.setSelected(true);
                rotateArrow(deviceArrow, false);
                devicePicker.showPopup();
            }
        });

        devicePicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<FilterOption>() {
            @Override
            public void onDismiss() {
                deviceLayout.setSelected(false);
                rotateArrow(deviceArrow, true);
            }

            @Override
            public void onItemSelected(FilterOption item) {
                // The label changes first. If selectListener is null, nothing else happens.
                deviceText.setText(item.getText());
                if (selectListener != null)
                    selectListener.onSelect(item);
            }
        });
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_device_filter_bar, this, true);
        deviceLayout = findViewById(R.id.layout_wrap_device);
        deviceText = findViewById(R.id.text_wrap_device);
        deviceArrow = findViewById(R.id.image_wrap_device_arrow_flag);
        devicePicker = findViewById(R.id.picker_device);
        // The "-" placeholder stays until a picker choice is made or setBeanSelect is called.
        deviceText.setText("-");
    }

    private void initPicker() {
        devicePicker.attachPopupView(this);
    }

    private void rotateArrow(ImageView arrow, boolean expand) {
        // 功能描述 旋转箭头
        RotateAnimation rotateAnimation;
        // Opening turns the arrow from 0° to -180° around its centre. With expand true, it turns
        // from -180° back to 0°, so the pair always ends at 0°.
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
        // Without fill-after, the arrow would jump back to 0° after the 300 ms animation.
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    public void setBeanList(List<FilterOption> beanList) {
        devicePicker.setItemList(beanList);
    }

    public void setBeanSelect(FilterOption bean) {
        // A null bean is ignored, which leaves the current picker selection and text as they were.
        // A non-null bean updates both, and this method does not notify selectListener.
        if (bean == null)
            return;
        devicePicker.setSelectItem(bean);
        deviceText.setText(bean.getText());
    }

    public void setPopupWindowHeight(int height) {
        devicePicker.setPopupWindowHeight(height);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(FilterOption bean);
    }

    /**
     * Holds one picker row. Its fields are set only in the constructor: id and text have getters,
     * and tag is stored alongside them.
     */
    public static class FilterOption {
        private Integer id;
        private String text;
        private Object tag;

        public FilterOption(Integer id, String text, Object tag) {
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
            // This returns the display text, so turning an option into a string gives the same
            // label as the tab. If text is null, the result is null.
            return text;
        }
    }
}
