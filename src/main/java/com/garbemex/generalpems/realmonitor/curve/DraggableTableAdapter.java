/*
 * Lays out a table whose first fixedColumn columns use a fixed-cell layout and width, while later
 * columns use a slide-cell layout. Row 0 is styled as a header, and the data rows below it
 * alternate two background colors. Each method is a hook that DraggableBaseAdapter calls per row
 * or per cell. createCellView and bindCell apply the same fixedColumn test, so each cell is bound
 * through the text view id that its inflated layout contains.
 */
package com.garbemex.generalpems.realmonitor.curve;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.widget.udlrslidelistview.DraggableBaseAdapter;
import com.garbemex.generalpems.v3.R;

import java.util.List;

public class DraggableTableAdapter extends DraggableBaseAdapter<String> {

    public DraggableTableAdapter(Context context) {
        this(context, null);
    }

    public DraggableTableAdapter(Context context, List<List<String>> data) {
        super(context, data);
    }

    @Override
    public void styleRowBackground(int rowPosition, View view) {
        // Row 0 is the title row, so it gets the title drawable instead of a stripe color.
        if (rowPosition == 0) {
            view.setBackgroundResource(R.drawable.bg_list_view_title);
        } else if ((rowPosition - 1) % 2 == 0) {
            view.setBackgroundResource(R.color.colorEven);
        } else {
            view.setBackgroundResource(R.color.colorOdd);
        }
    }

    @Override
    public View createCellView(int rowPosition, int columnPosition, int realColumnPosition, LinearLayout parent) {
        if (columnPosition < fixedColumn) {
            return LayoutInflater.from(context).inflate(R.layout.item_draggable_fixed_column_cell, parent, false);
        }
        return LayoutInflater.from(context).inflate(R.layout.item_draggable_slide_column_cell, parent, false);
    }

    @Override
    public LinearLayout.LayoutParams createCellLayoutParams(int rowPosition, int columnPosition, int realColumnPosition) {
        if (columnPosition < fixedColumn) {
            return new LinearLayout.LayoutParams((int)context.getResources().getDimension(R.dimen.ai_detail_item_fixed_column_width),
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }

        // A zero width with weight 1 lets these columns share the leftover row width equally. For
        // example, realColumnPosition 3 stretches, while 5 gets the fixed slide width below.
        if (realColumnPosition <= 4){
            return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
        }

        return new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.ai_detail_item_slide_column_width),
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getHorizontalPadding() {
        return (int) context.getResources().getDimension(R.dimen.item_tiny);
    }

    @Override
    public int getVerticalPadding() {
        return (int) context.getResources().getDimension(R.dimen.item_tiny);
    }

    @Override
    public void bindCell(int rowPosition, int columnPosition, View convertView, View parent, String rowData, List<String> data) {
        // The row list must hold an entry at columnPosition, or get throws
        // IndexOutOfBoundsException.
        String cellData = data.get(columnPosition);
        TextView textView;
        // The id must match the layout chosen by the same test in createCellView, or findViewById
        // finds no view.
        if (columnPosition < fixedColumn) {
            textView = (TextView) convertView.findViewById(R.id.text_fixed_cell_item);
        } else {
            textView = (TextView) convertView.findViewById(R.id.text_slide_cell_item);
        }
        textView.setText(cellData);

        // Header cells use the secondary text color, wrap to at most two lines with an end
        // ellipsis and use size 12, which setTextSize(float) reads as sp. Data rows only change
        // the color.
        if(rowPosition == 0){
            textView.setTextColor(ColorUtil.getColor(context, R.color.colorSecondaryText));
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(12);
        } else {
            textView.setTextColor(ColorUtil.getColor(context, R.color.colorPrimaryText));
        }
    }
}
