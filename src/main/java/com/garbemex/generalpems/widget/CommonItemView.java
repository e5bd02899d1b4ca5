/*
 * Builds a read-only labelled row. It shows a name, a value text, a placeholder tip that appears
 * only while the value is empty, an optional indicator icon and an optional divider underneath.
 * Settings come from the CommonItemView XML attributes, including an optional value colour. The
 * constructor inflates the row layout, appends the divider and applies the flags. It passes the
 * initial value through setValue so that tip and value visibility start out consistent. Click
 * listeners can be attached to the value text only.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garbemex.generalpems.publiclib.R;

/**
 * 公共的item view
 *
 */
public class CommonItemView extends LinearLayout {

    private String name;
    private String value;
    private TextView nameView;
    private TextView valueView;
    private ImageView indicateView;
    private View underlineView;
    private boolean displayIndication;
    private boolean displayUnderline;
    /**
     * Placeholder shown in place of valueView while the value is null or empty.
     */
    private TextView valueTipView;
    private String valueTip;
    private int valueColor;

    /**
     * constructor
     */
    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutParams();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        name = array.getString(R.styleable.CommonItemView_item_name);
        value = array.getString(R.styleable.CommonItemView_item_value);
        valueTip = array.getString(R.styleable.CommonItemView_item_value_tip);
        displayIndication = array.getBoolean(R.styleable.CommonItemView_item_display_indication, false);
        displayUnderline = array.getBoolean(R.styleable.CommonItemView_item_display_underline, false);
        // 0 serves as the not-set marker; with it, the text colour from the layout stays.
        valueColor = array.getColor(R.styleable.CommonItemView_item_value_color, 0);
        array.recycle();

        setOrientation(VERTICAL);
        View.inflate(context, R.layout.view_common_item, this);

        nameView = findViewById(R.id.tv_name);
        valueView = findViewById(R.id.tv_value);
        valueTipView = findViewById(R.id.tv_value_tip);
        indicateView = findViewById(R.id.img_indicate);
        valueTipView.setText(valueTip);
        underlineView = new View(getContext());
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.divider_color));
        addView(underlineView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.divide_height_1px)));

        setIndicateDisplay(displayIndication);
        setUnderLineDisplay(displayUnderline);
        bindName();
        // Goes through setValue instead of a plain setText, so an empty attribute shows the tip
        // right away.
        setValue(value);

        if (valueColor!=0){
            valueView.setTextColor(valueColor);
        }
    }

    private void initLayoutParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        this.setLayoutParams(params);
    }

    private void bindName() {
        nameView.setText(name);
    }

    public String getValue() {
        // Returns the string last passed to setValue, not text read back from the view.
        return value;
    }

    /**
     * show or hide indication.
     */
    public void setIndicateDisplay(boolean display) {
        indicateView.setVisibility(display ? VISIBLE : GONE);
    }

    /**
     * 设置左侧名字
     */
    public void setNameValue(String value) {
        nameView.setText(value);
    }

    public void setUnderLineDisplay(boolean display) {
        // INVISIBLE rather than GONE keeps the divider's space, so the row height does not change
        // with it.
        underlineView.setVisibility(display ? VISIBLE : INVISIBLE);
    }

    public void setValue(String value) {
        this.value = value;
        valueView.setText(this.value);
        // A null or empty value shows the tip and removes the value with GONE, freeing its space;
        // any other value does the reverse.
        if (TextUtils.isEmpty(this.value)){
            valueTipView.setVisibility(VISIBLE);
            valueView.setVisibility(GONE);
        }else {
            valueTipView.setVisibility(GONE);
            valueView.setVisibility(VISIBLE);
        }
    }

    public void setValueListener(View.OnClickListener onClickListener){
        if (null != valueView){
            // Only the value text becomes clickable; the null check covers a layout without
            // tv_value.
            valueView.setOnClickListener(onClickListener);
        }
    }
}
