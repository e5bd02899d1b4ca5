/*
 * Shows proportion slices as a list of rows, each with the slice name, its value with unit, its
 * share as a percentage and a ring icon in the slice color, and tracks one selected row. Callers
 * load data with setItems and drive selection from outside with selectById. Taps and long presses
 * on a row change the selection themselves and report it through the listener. Any selection
 * change rebinds every row, so only the selected one shows the highlighted background.
 */
package com.garbemex.generalpems.main.analysis.deploy.proportion;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.util.DensityUtil;
import com.garbemex.generalpems.entity.FormattedValue;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.v3.R;

import java.util.List;
import java.util.Locale;

public class ProportionAdapter extends RecyclerView.Adapter<ProportionAdapter.ProportionViewHolder> {

    private           List<ProportionSlice> items;
    private           Context               context;
    private           ProportionItemListener listener;
    /**
     * Position of the highlighted row in items, or -1 when none is selected; setItems resets it
     * because old positions do not carry over to a new list.
     */
    private           int                   selectedPosition;

    ProportionAdapter(Context context) {
        this.context = context;
        selectedPosition = -1;
    }

    /**
     * Linear scan mapping a slice index, the id shared with the pie chart, to its list position;
     * returns -1 when no item carries that id, and expects setItems to have been called first.
     */
    public int indexOfId(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (id == items.get(i).getIndex()) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ProportionViewHolder holder, int position) {
        ProportionSlice slice = items.get(position);

        holder.titleView.setText(slice.getName());

        FormattedValue fv = new FormattedValue(context, slice.getValue());

        // The number and the unit are styled separately, the number in the normal text size and
        // the unit in the smaller caption size, both in the primary color.
        holder.valueView.setText(FormatUtils.buildStyledText(
                fv.getDisplayText(),
                (int) ColorUtil.getDimension(context, R.dimen.text_size_normal),
                ColorUtil.getColor(context, R.color.colorPrimary),

                slice.getUnit(),
                (int) ColorUtil.getDimension(context, R.dimen.text_size_caption),
                ColorUtil.getColor(context, R.color.colorPrimary)
        ));

        // The ratio is a fraction scaled to a percent with one decimal, e.g. 0.256 gives "25.6%";
        // the default locale may use a comma as the decimal mark.
        holder.ratioView.setText(String.format(Locale.getDefault(), "%.01f%s",
                                               slice.getRatio() * 100, "%"));

        // The icon is a hollow circle 13 dp across with a 3 dp stroke in the slice color, built on
        // every bind so each row keeps its own color.
        GradientDrawable iconDrawable = new GradientDrawable();
        iconDrawable.setShape(GradientDrawable.OVAL);

        iconDrawable.setStroke(DensityUtil.dp2px(context, 3), slice.getColor());
        iconDrawable.setSize(DensityUtil.dp2px(context, 13), DensityUtil.dp2px(context, 13));

        holder.iconView.setImageDrawable(iconDrawable);

        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.ic_rectangle_shadow_select);

        } else {
            holder.container.setBackgroundResource(R.drawable.ic_rectangle_shadow);
        }

        // The position is stored on the view and read back at click time, so a recycled row
        // reports the position it was last bound to rather than one captured earlier.
        holder.container.setTag(position);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection only changes while a listener is set; notifyDataSetChanged then
                // rebinds all rows so the old highlight is cleared and the new one is drawn.
                if (listener != null) {
                    selectedPosition = (int) v.getTag();
                    listener.onItemSelected(selectedPosition, items.get(selectedPosition));
                    notifyDataSetChanged();
                }
            }
        });

        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press first selects the row and then reports the long press; returning
                // true consumes the event so a normal click does not follow.
                if (listener != null) {
                    selectedPosition = (int) v.getTag();
                    listener.onItemSelected(selectedPosition, items.get(selectedPosition));
                    listener.onItemLongPressed(selectedPosition, items.get(selectedPosition));
                    notifyDataSetChanged();
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public ProportionViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View           view     = inflater.inflate(R.layout.item_sub_entry_query, parent, false);
        return new ProportionViewHolder(view);
    }

    static class ProportionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView    iconView;
        TextView     titleView;
        TextView     valueView;
        TextView     ratioView;

        ProportionViewHolder(View view) {
            super(view);

            container = view.findViewById(R.id.layout_sub_entry_query);
            iconView = view.findViewById(R.id.image_icon_title);
            titleView = view.findViewById(R.id.text_analysis_proportion_title);
            valueView = view.findViewById(R.id.text_analysis_proportion_electricity_value);
            ratioView = view.findViewById(R.id.text_analysis_proportion_ratio_value);
        }
    }

    /**
     * Replacing the list clears the selection and redraws every row.
     */
    public void setItems(List<ProportionSlice> items) {
        this.items = items;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setListener(ProportionItemListener listener) {
        this.listener = listener;
    }

    /**
     * Passing -1 clears the selection, and an id not found in the list leaves the current
     * selection as it was; the rows are redrawn in every case.
     */
    public void selectById(int id) {
        if (id != -1) {
            for (int i = 0; i < items.size(); i++) {
                if (id == items.get(i).getIndex()) {
                    selectedPosition = i;
                    break;
                }
            }
        } else {
            selectedPosition = -1;
        }

        notifyDataSetChanged();
    }

    /**
     * Callbacks receive the list position together with the slice at that position.
     */
    public interface ProportionItemListener {
        void onItemSelected(int selectedPosition, ProportionSlice slice);

        void onItemLongPressed(int selectedPosition, ProportionSlice slice);
    }
}
