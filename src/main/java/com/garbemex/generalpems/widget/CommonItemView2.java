/*
 * Builds a labelled row like CommonItemView, with a name, value, placeholder tip, optional
 * indicator and optional divider, set from the same CommonItemView attributes but without a value
 * colour. It inflates its own row layout and attaches clicks to that layout's content container
 * rather than to the value text, so a tap anywhere in the content area reaches the listener. The
 * initial value passes through setValue, which decides whether the tip or the value is visible.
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
 * 公共的item view,和CommonItemView这个java不同的就是，ValueView部分是点不到的
 *
 */
public class CommonItemView2 extends LinearLayout {

    private String name;
    private String value;
    private TextView nameView;
    private TextView valueView;
    private ImageView indicateView;
    private View underlineView;
    private boolean displayIndication;
    private boolean displayUnderline;
    /**
     * Container from view_common_item2 that receives the click listener.
     */
    private ViewGroup contentLayout;
    private TextView valueTipView;
    private String valueTip;

    public CommonItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutParams();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        name = array.getString(R.styleable.CommonItemView_item_name);
        value = array.getString(R.styleable.CommonItemView_item_value);
        valueTip = array.getString(R.styleable.CommonItemView_item_value_tip);
        displayIndication = array.getBoolean(R.styleable.CommonItemView_item_display_indication, false);
        displayUnderline = array.getBoolean(R.styleable.CommonItemView_item_display_underline, false);
        array.recycle();

        setOrientation(VERTICAL);
        View.inflate(context, R.layout.view_common_item2, this);

        nameView = findViewById(R.id.tv_name);
        valueView = findViewById(R.id.tv_value);
        valueTipView = findViewById(R.id.tv_value_tip);
        indicateView = findViewById(R.id.img_indicate);
        contentLayout = findViewById(R.id.layout_content);
        valueTipView.setText(valueTip);
        underlineView = new View(getContext());
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.divider_color));
        // Added after inflation so the divider is the last child and sits below the content.
        addView(underlineView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.divide_height_1px)));

        setIndicateDisplay(displayIndication);
        setUnderLineDisplay(displayUnderline);
        bindName();
        setValue(value);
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

    /**
     * show or hide indication.
     */
    public void setIndicateDisplay(boolean display) {
        indicateView.setVisibility(display ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(OnClickListener onClickListener){
        // If the layout has no layout_content, setting a listener does nothing.
        if (null != contentLayout){
            contentLayout.setOnClickListener(onClickListener);
        }
    }

    public void setUnderLineDisplay(boolean display) {
        underlineView.setVisibility(display ? VISIBLE : INVISIBLE);
    }

    public void setValue(String value) {
        this.value = value;
        valueView.setText(this.value);
        // A null or empty value shows the tip and removes the value with GONE. For example,
        // setValue("") after a value was shown switches back to the tip.
        if (TextUtils.isEmpty(this.value)){
            valueTipView.setVisibility(VISIBLE);
            valueView.setVisibility(GONE);
        }else {
            valueTipView.setVisibility(GONE);
            valueView.setVisibility(VISIBLE);
        }
    }
}
