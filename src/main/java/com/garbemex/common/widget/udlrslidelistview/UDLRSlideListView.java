package com.garbemex.common.widget.udlrslidelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A table that scrolls up/down as a list and left/right as one block: every row of its
 * {@link DraggableBaseAdapter} keeps its fixed columns in place while all rows slide their other
 * columns together.
 */
public class UDLRSlideListView extends ListView {

    public UDLRSlideListView(Context context) {
        super(context);
    }

    public UDLRSlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UDLRSlideListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }
}
