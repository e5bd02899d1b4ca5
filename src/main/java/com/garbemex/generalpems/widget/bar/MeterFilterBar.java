/*
 * Shows a two-tab filter bar for meters, inflated from layout_meter_filter_bar. One tab picks an
 * energy type (EnergyInfoResponse), labelled by its energy type name. The other picks a connection
 * state (NameFlag), labelled by its name. Each tab click selects the tab, turns its arrow and
 * opens its picker. The picker's dismiss callback reverses that, and a selection puts the item's
 * label in the tab and forwards the item to the matching optional listener.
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

import com.garbemex.generalpems.entity.NameFlag;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.picker.PickerItemCenterView;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;

import java.util.List;

public class MeterFilterBar extends RelativeLayout {

    private ViewGroup energyLayout, connectLayout;
    private ImageView energyArrow, connectArrow;
    private TextView energyText, connectText;

    /**
     * Each picker is typed to its item class, so its callback can read the right label field
     * without casting.
     */
    private PickerItemCenterView<EnergyInfoResponse> energyPicker;
    private PickerItemCenterView<NameFlag> connectPicker;

    /**
     * This listener is optional. While it is null, an energy type choice only updates the tab
     * text.
     */
    private OnEnergyTypeSelectListener energyListener;

    private OnConnectStateSelectListener connectListener;


    public MeterFilterBar(Context context) {
        this(context, null);
    }


    public MeterFilterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeterFilterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // initViews must run before setupListeners and initPickers, which dereference the views it
        // assigns.
        super(context, attrs, defStyleAttr);
        initViews();
        setupListeners();
        initPickers();
    }

    private void setupListeners() {
        energyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab stays selected until energyPicker's onDismiss resets it.
                energyLayout.setSelected(true);
                rotateArrow(energyArrow, false);
                energyPicker.showPopup();
            }
        });
        connectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                connectLayout.setSelected(true);
                rotateArrow(connectArrow, false);
                connectPicker.showPopup();
            }
        });

        energyPicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<EnergyInfoResponse>() {
            @Override
            public void onDismiss() {
                // Clears the selection and turns the arrow from -180° back to 0°, restoring the
                // state from before the click.
                energyLayout.setSelected(false);
                rotateArrow(energyArrow, true);
            }

            @Override
            public void onItemSelected(EnergyInfoResponse item) {
                // The tab shows the energy type name before energyListener is notified.
                energyText.setText(item.getEnergyTypeName());
                if (energyListener != null) {
                    energyListener.onSelect(item);
                }
            }
        });

        connectPicker.setOnItemSelectAction(new PickerItemCenterView.ItemSelectListener<NameFlag>() {
            @Override
            public void onDismiss() {
                connectLayout.setSelected(false);
                rotateArrow(connectArrow, true);
            }

            @Override
            public void onItemSelected(NameFlag item) {
                // The state name is written first, and connectListener is only called when set.
                connectText.setText(item.getName());
                if (connectListener != null) {
                    connectListener.onSelect(item);
                }
            }
        });

    }

    private void initViews() {
        // attachToRoot true makes the inflated views children of this bar, so the lookups below
        // find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_meter_filter_bar, this, true);
        energyLayout = findViewById(R.id.layout_wrap_energy_type);
        energyText = findViewById(R.id.text_wrap_energy_type);
        energyArrow = findViewById(R.id.image_wrap_energy_type_arrow_flag);

        connectLayout = findViewById(R.id.layout_wrap_connect_state);
        connectText = findViewById(R.id.text_wrap_connect_state);
        connectArrow = findViewById(R.id.image_wrap_connect_state_arrow_flag);

        connectPicker = findViewById(R.id.picker_energy_type);
        energyPicker = findViewById(R.id.picker_connect_state);

        // Both tabs start as "-" until a choice arrives from a picker or a setter.
        energyText.setText("-");
        connectText.setText("-");
    }

    private void initPickers() {
        // This runs after setupListeners, so both pickers already have their callbacks when
        // attachPopupView is called.
        connectPicker.attachPopupView(this);
        energyPicker.attachPopupView(this);
    }

    private void rotateArrow(ImageView arrow, boolean expand) {
        // 功能描述 旋转箭头
        RotateAnimation rotateAnimation;
        // When closed, the arrow is at 0°. Opening takes it to -180° around its centre, and expand
        // true brings it back to 0°.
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
        // Without fill-after, the arrow would reset to 0° at the end of the 300 ms animation.
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    public void setEnergyTypeList(List<EnergyInfoResponse> typeList) {
        energyPicker.setItemList(typeList);
    }

    public void setConnectState(List<NameFlag> stateList) {
        connectPicker.setItemList(stateList);
    }

    public void setEnergyTypeSelect(EnergyInfoResponse item) {
        // The item must be non-null because getEnergyTypeName is read from it. This sets the
        // picker and the text without calling energyListener.
        energyPicker.setSelectItem(item);
        energyText.setText(item.getEnergyTypeName());
    }

    public void setConnectStateSelect(NameFlag item) {
        // The item must be non-null because its name is read directly. connectListener is not
        // called from here.
        connectPicker.setSelectItem(item);
        connectText.setText(item.getName());
    }

    public void setPopupWindowHeight(int height) {
        // Both pickers get the same popup height.
        connectPicker.setPopupWindowHeight(height);
        energyPicker.setPopupWindowHeight(height);
    }

    public void setOnEnergyTypeSelectListener(OnEnergyTypeSelectListener listener) {
        this.energyListener = listener;
    }

    public void setOnConnectStateSelectListener(OnConnectStateSelectListener listener) {
        this.connectListener = listener;
    }


    public interface OnEnergyTypeSelectListener {
        void onSelect(EnergyInfoResponse bean);
    }

    public interface OnConnectStateSelectListener {
        void onSelect(NameFlag value);
    }
}
