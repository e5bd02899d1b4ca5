/*
 * Shows a bar with two drop-down choices and reports changes of the pair to one listener: a
 * measure taken from a caller-supplied list, and a value kind (real, maximum, minimum or average).
 * Tapping either half builds a SingleSelectPopup over that half's items with the current choice,
 * flips that half's arrow and tells the listener a popup opened. The popup callbacks store the
 * pick, update the label and report the pair, and on dismiss they turn the arrow back. Both
 * selections live in fields that every callback reads, so each report carries the latest measure
 * and value kind together.
 */
package com.garbemex.generalpems.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.generalpems.entity.TypedLabel;
import com.garbemex.generalpems.entity.ValueType;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.popup.SingleSelectPopup;
import com.garbemex.protocols.bean.response.MeterGroupItemResponse;

import java.util.ArrayList;
import java.util.List;

public class RealMonitorSubBar extends FrameLayout {
    private ViewGroup measureLayout;
    private TextView measureValueText;
    private ImageView measureFlagImage;
    private ViewGroup valueFlagLayout;
    private TextView valueFlagText;
    private ImageView valueFlagArrow;

    /**
     * Null until setMeasureList is called; while it is null or empty, tapping the measure half
     * does nothing.
     */
    private List<MeterGroupItemResponse> measureList;
    private List<TypedLabel> valueFlagItems;

    /**
     * Null until a non-empty measure list is set, so a value-kind pick made before that reports a
     * null measure.
     */
    private MeterGroupItemResponse selectedMeasure;
    private TypedLabel selectedValueFlag;

    public RealMonitorSubBar(Context context) {
        this(context, null);
    }

    public RealMonitorSubBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views must be inflated first because the click binding and the default value kind both write
     * to them. The listener is still null here, so setting the default value kind reports nothing.
     */
    public RealMonitorSubBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        bindClickListeners();
        initValueFlags();
    }

    private void initValueFlags() {
        valueFlagItems = new ArrayList<>();
        valueFlagItems.add(new TypedLabel(ValueType.REAL_VALUE, getContext().getString(R.string.real_value)));
        valueFlagItems.add(new TypedLabel(ValueType.MAX_VALUE, getContext().getString(R.string.max_value)));
        valueFlagItems.add(new TypedLabel(ValueType.MIN_VALUE, getContext().getString(R.string.min_value)));
        valueFlagItems.add(new TypedLabel(ValueType.AVERAGE_VALUE, getContext().getString(R.string.average_value)));

        // Real value is the starting choice, so the first report from setMeasureList already
        // carries a value kind.
        selectedValueFlag = valueFlagItems.get(0);
        valueFlagText.setText(selectedValueFlag.toString());
    }

    private void bindClickListeners() {
        measureLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMeasurePopup();
            }
        });

        valueFlagLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showValuePopup();
            }
        });
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_real_monitor_sub_bar, this, true);
        measureLayout = findViewById(R.id.layout_measure);
        measureValueText = findViewById(R.id.text_measure_value);
        measureFlagImage = findViewById(R.id.image_measure_flag);

        valueFlagLayout = findViewById(R.id.layout_value_flag);
        valueFlagText = findViewById(R.id.text_value_flag_value);
        valueFlagArrow = findViewById(R.id.image_value_flag_arrow_flag);
    }

    /**
     * With hide false the arrow turns from 0 to -180 degrees about its own centre, and with hide
     * true it turns back. setFillAfter keeps the end angle, so the arrow stays flipped until the
     * dismiss callback reverses it.
     */
    private void rotateArrow(ImageView imageView, boolean hide) {
        RotateAnimation animation;
        if (!hide) {
            animation = new RotateAnimation(0, -180,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        } else {
            animation = new RotateAnimation(-180, 0,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        }
        animation.setDuration(300L);// 设置动画持续时间
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
    }

    private void showMeasurePopup() {
        if (measureList == null || measureList.isEmpty()) {
            return;
        }
        // A new popup is built on each tap and is given the current selection along with the list.
        SingleSelectPopup<MeterGroupItemResponse> popup = new SingleSelectPopup<>(getContext(), measureList, selectedMeasure, measureListener);
        rotateArrow(measureFlagImage, false);
        popup.toggle(measureLayout);

        // The listener hears of the popup after it is toggled; the matching onPopupDismiss comes
        // from measureListener.
        if (action != null) {
            action.onPopupShow();
        }
    }

    private void showValuePopup() {
        SingleSelectPopup<TypedLabel> popup = new SingleSelectPopup<>(getContext(), valueFlagItems, selectedValueFlag, valueFlagListener);
        rotateArrow(valueFlagArrow, false);
        popup.toggle(valueFlagLayout);

        if (action != null) {
            action.onPopupShow();
        }
    }

    private RealMonitorSubBarListener action;

    public void setAction(RealMonitorSubBarListener listener) {
        this.action = listener;
    }

    /**
     * The first entry becomes the selection and is reported at once, but only if setAction was
     * called before this. A null or empty list clears the selection to null, shows a dash and
     * sends no report. The label here comes from getKey, while a popup pick shows the item's
     * toString.
     */
    public void setMeasureList(List<MeterGroupItemResponse> measureList) {
        this.measureList = measureList;
        if (!(measureList == null || measureList.isEmpty())) {
            selectedMeasure = measureList.get(0);
            measureValueText.setText(selectedMeasure.getKey());
            if (action != null) {
                action.onSelectionChanged(selectedMeasure, selectedValueFlag);
            }
        } else {
            selectedMeasure = null;
            measureValueText.setText("-");
        }
    }

    public interface RealMonitorSubBarListener {
        void onSelectionChanged(MeterGroupItemResponse measure, TypedLabel valueFlag);

        void onPopupShow();

        void onPopupDismiss();
    }

    /**
     * Measure popup callbacks: a pick stores the item and reports it with the current value kind;
     * dismissal turns the arrow back and passes the dismissal on to the listener.
     */
    private SingleSelectPopup.PopupSelectCallback<MeterGroupItemResponse> measureListener = new SingleSelectPopup.PopupSelectCallback<MeterGroupItemResponse>() {
        @Override
        public void onSelect(MeterGroupItemResponse item) {
            measureValueText.setText(item.toString());
            selectedMeasure = item;
            if (action != null) {
                action.onSelectionChanged(selectedMeasure, selectedValueFlag);
            }
        }

        @Override
        public void onDismiss() {
            rotateArrow(measureFlagImage, true);
            if (action != null) {
                action.onPopupDismiss();
            }
        }
    };

    /**
     * Value-kind popup callbacks: a pick stores the item and reports it with the current measure,
     * which may still be null; dismissal restores the arrow and notifies the listener.
     */
    private SingleSelectPopup.PopupSelectCallback<TypedLabel> valueFlagListener = new SingleSelectPopup.PopupSelectCallback<TypedLabel>() {
        @Override
        public void onSelect(TypedLabel item) {
            selectedValueFlag = item;
            valueFlagText.setText(selectedValueFlag.toString());
            if (action != null) {
                action.onSelectionChanged(selectedMeasure, selectedValueFlag);
            }
        }

        @Override
        public void onDismiss() {
            rotateArrow(valueFlagArrow, true);
            if (action != null) {
                action.onPopupDismiss();
            }
        }
    };
}
