/*
 * Builds a labelled input row with a name, an EditText for the value, an optional indicator icon
 * and an optional divider under the row, all set from the CommonItemView XML attributes. The
 * constructor reads the attributes, inflates the row layout into this vertical LinearLayout,
 * appends the divider as the last child and applies the visibility flags. Typing keeps the value
 * field in step with the EditText and notifies a single TextChangeListener. That callback carries
 * no arguments, so listeners read the new text through getValue.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garbemex.generalpems.publiclib.R;

/**
 * 输入的公共item view
 *
 */
public class CommonInputItemView extends LinearLayout {

    private String name;
    /**
     * Mirror of the EditText text, kept current by the watcher; setValue compares against it to
     * skip writes that change nothing.
     */
    private String value;
    private TextView nameView;
    private EditText valueEdit;
    private ImageView indicateView;
    private View underlineView;
    private boolean displayIndication;
    private boolean displayUnderline;
    private TextChangeListener textChangeListener;
    private String valueTip;

    /**
     * constructor
     */
    public CommonInputItemView(Context context, AttributeSet attrs) {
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
        // The inflated views become children of this layout before the divider is added, so the
        // divider ends up at the bottom.
        View.inflate(context, R.layout.view_common_input_item, this);

        nameView = findViewById(R.id.tv_name);
        valueEdit = findViewById(R.id.edit_tv_value);
        indicateView = findViewById(R.id.img_indicate);
        valueEdit.setHint(valueTip);
        // Set before the watcher is registered, so the initial value does not notify a listener.
        valueEdit.setText(value);
        underlineView = new View(getContext());
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.divider_color));
        // The divider is a plain View in the divider colour, one divide_height_1px tall and full
        // width.
        addView(underlineView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.divide_height_1px)));

        updateIndicate();
        updateUnderline();
        bindName();
        valueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                value = s.toString();
                if (null != textChangeListener){
                    textChangeListener.onTextChanged2();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
    public void updateIndicate() {
        indicateView.setVisibility(displayIndication ? VISIBLE : GONE);
    }

    /**
     * update underline display
     */
    public void updateUnderline() {
        // INVISIBLE keeps the divider's height reserved, so the row keeps the same height whether
        // or not the line shows.
        underlineView.setVisibility(displayUnderline ? VISIBLE : INVISIBLE);
    }

    public String getValue() {
        // Reads the live EditText text; the cached field is used only when there is no EditText.
        if (null != valueEdit){
            return valueEdit.getText().toString();
        }
        return value;
    }

    public void setInputType(int inputType){
        if (null != valueEdit){
            valueEdit.setInputType(inputType);
        }
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * setText fires the watcher and so notifies the listener, which is why it is called only when
     * the value differs. Writing back the text that getValue just returned therefore triggers
     * nothing.
     */
    public void setValue(String value) {
        if (!TextUtils.equals(value,this.value)){
            this.value = value;
            valueEdit.setText(this.value);
        }
    }

    public interface TextChangeListener{
        void onTextChanged2();
    }
}
