/*
 * Shows a single-tab bar for choosing a device group (VideoInfoResponse.DeviceGroupsBean) from a
 * picker popup, inflated from layout_device_filter_bar. The tab click marks it selected, turns the
 * arrow and opens the popup. The picker's dismiss callback reverses that. A selection writes the
 * group's device name into the tab and then passes the bean to the optional OnSelectListener.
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
import com.garbemex.protocols.bean.response.VideoInfoResponse;

import java.util.List;

public class DeviceFilterBar extends RelativeLayout {

    private ViewGroup deviceLayout;
    private ImageView deviceArrow;
    private TextView deviceText;

    private PickerItemCenterView<VideoInfoResponse.DeviceGroupsBean> devicePicker;
    private OnSelectListener selectListener;

    public DeviceFilterBar(Context context) {
        this(context, null);
    }

    public DeviceFilterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceFilterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The views are looked up first because the listener setup and attachPopupView both
        // dereference them.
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
                // The tab stays selected until onDismiss below clears it.
                deviceLayout.setSelected(true);
                rotateArrow(deviceArrow, false);
                devicePicker.showPopup();
            }
        });

        devicePicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<VideoInfoResponse.DeviceGroupsBean>() {
            @Override
            public void onDismiss() {
                deviceLayout.setSelected(false);
                rotateArrow(deviceArrow, true);
            }

            @Override
            public void onItemSelected(VideoInfoResponse.DeviceGroupsBean item) {
                // The device name is shown before selectListener is called. A null listener means
                // only the text changes.
                deviceText.setText(item.getDevName());
                if (selectListener != null)
                    selectListener.onSelect(item);
            }
        });
    }

    private void initViews() {
        // Inflating with attachToRoot true adds the layout's children to this bar, which the
        // findViewById calls after it rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_device_filter_bar, this, true);
        deviceLayout = findViewById(R.id.layout_wrap_device);
        deviceText = findViewById(R.id.text_wrap_device);
        deviceArrow = findViewById(R.id.image_wrap_device_arrow_flag);
        devicePicker = findViewById(R.id.picker_device);
        // The "-" placeholder stays until a group is chosen or set.
        deviceText.setText("-");
    }

    private void initPicker() {
        devicePicker.attachPopupView(this);
    }

    private void rotateArrow(ImageView arrow, boolean expand) {
        // 功能描述 旋转箭头
        RotateAnimation rotateAnimation;
        // Opening rotates the arrow from 0° to -180° about its centre, and expand true rotates it
        // back to 0°.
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
        // Fill-after holds the end angle once the 300 ms animation finishes.
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    public void setDeviceList(List<VideoInfoResponse.DeviceGroupsBean> deviceList) {
        devicePicker.setItemList(deviceList);
    }

    public void setDeviceSelect(VideoInfoResponse.DeviceGroupsBean bean) {
        // The bean must be non-null because getDevName is called on it directly. This sets the
        // picker and the tab text without calling selectListener.
        devicePicker.setSelectItem(bean);
        deviceText.setText(bean.getDevName());
    }

    public void setPopupWindowHeight(int height) {
        devicePicker.setPopupWindowHeight(height);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(VideoInfoResponse.DeviceGroupsBean bean);
    }
}
