/*
 * Shows ranking rows in a RecyclerView: setItems hands in a list that is already sorted,
 * getItemCount reports its size, and onBindViewHolder fills each recycled row with its rank
 * number, node name, formatted value with unit and a proportion bar. Row views are inflated from
 * the ranking item layout, and each row's child views are looked up once, in the view holder.
 */
package com.garbemex.generalpems.analysis.ranking;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.util.ColorUtil;
import com.garbemex.generalpems.entity.FormattedValue;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.RankingView;

import java.util.List;
import java.util.Locale;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingViewHolder> {
    private List<RankingItem> items;
    private Context context;

    RankingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RankingViewHolder rankingViewHolder, int i) {
        RankingItem item = items.get(i);
        // The rank is the row position plus one, so the list must already be in ranking order;
        // position 0 shows "1.".
        rankingViewHolder.orderView.setText(String.format(Locale.getDefault(), "%1$d.", i + 1));
        // Positions 0, 1 and 2, the top three ranks, get one accent color and every later row gets
        // another; both branches set a color because a recycled row keeps the color from its last
        // binding.
        if (i <= 2) {
            rankingViewHolder.orderView.setTextColor(Color.parseColor("#F97E10"));
        } else {
            rankingViewHolder.orderView.setTextColor(Color.parseColor("#2293e9"));
        }
        rankingViewHolder.nameView.setText(item.getNodeName());
        FormattedValue value = new FormattedValue(context, item.getNodeValue());
        // The value number is drawn at body text size and the unit after it at the smaller mini
        // size, both in the primary color.
        rankingViewHolder.valueView.setText(FormatUtils.buildStyledText(value.getDisplayText(), (int) ColorUtil.getDimension(context,R.dimen.text_size_body), ColorUtil.getColor(context, R.color.colorPrimary), item.getUnit(), (int) ColorUtil.getDimension(context,R.dimen.text_size_mini), ColorUtil.getColor(context, R.color.colorPrimary)));
        // Bar length comes from the proportion of the largest value, which the caller computed
        // before handing in the list.
        rankingViewHolder.progressView.setProgress(item.getProportion());
    }

    @Override
    public RankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RankingViewHolder viewHolder = new RankingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ranking_info, parent, false));
        return viewHolder;
    }

    public void setItems(List<RankingItem> items) {
        this.items = items;
        // The list is kept as given, not copied, and every row is rebound; passing null empties
        // the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems or after an empty response, counts as zero rows, so
        // onBindViewHolder is never asked to read it.
        return items == null ? 0 : items.size();
    }

    static class RankingViewHolder extends RecyclerView.ViewHolder {
        TextView orderView;
        TextView nameView;
        TextView valueView;
        RankingView progressView;

        RankingViewHolder(View itemView) {
            super(itemView);
            orderView = itemView.findViewById(R.id.text_ranking_order);
            nameView = itemView.findViewById(R.id.text_ranking_name);
            valueView = itemView.findViewById(R.id.text_ranking_value);
            progressView = itemView.findViewById(R.id.ranking_progress);
        }
    }
}
