/*
 * A vertical layout inflates an item layout with a tag text and a value text and fills them from a
 * nested value-and-tag pair. setValue stores the pair and refreshes both texts. A refresh with no
 * pair stored leaves the texts as they are.
 */
package com.garbemex.generalpems.main.instrument.meter.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbemex.generalpems.v3.R;

public class MeterValueItemView extends LinearLayout {

    TextView tagView;

    TextView valueView;

    private MeterValue data;
    public MeterValueItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.layout_meter_value_item, this);
        tagView = findViewById(R.id.text_meter_bottom_value_tag);
        valueView = findViewById(R.id.text_meter_bottom_value);
        // At construction data is still null, so this returns at once; the texts are first filled
        // by setValue.
        updateView();
    }

    private void updateView() {
        if (data == null) {
            return;
        }
        if (tagView != null) {
            tagView.setText(data.getTag());
        }

        if (valueView != null) {
            valueView.setText(data.getValue());
        }
    }

    /**
     * Passing null keeps the texts already shown, since updateView returns early without clearing
     * them.
     */
    public void setValue(MeterValue value) {
        this.data = value;
        updateView();
    }

    public static class MeterValue {

        private String value;

        private String tag;

        /**
         * Value comes before tag here, so swapping the arguments puts each string in the other
         * text view.
         */
        public MeterValue(String value, String tag) {
            this.value = value;
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public String getValue() {
            return value;
        }
    }
}
