/*
 * Fills one category's grid: each cell shows an entry's name with an icon above it, plus a badge
 * that appears when the entry's count is positive. The icon is picked from the entry's baseId, and
 * a tap forwards the entry to the listener set through setItemListener.
 */
package com.garbemex.generalpems.maintenance.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.MaintenanceItemBean;

import java.util.List;

/**
 * 维修单据扩展布局适配器
 */
public class MaintenanceSubAdapter extends RecyclerView.Adapter<MaintenanceSubAdapter.SubItemViewHolder> {

    private List<MaintenanceItemBean> items;
    private OnSubItemClickListener listener;

    public interface OnSubItemClickListener {

        void onItemClick(MaintenanceItemBean item);
    }

    /**
     * Keeps the given list object itself; a null list shows no cells.
     */
    public MaintenanceSubAdapter(List<MaintenanceItemBean> list) {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull SubItemViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        final MaintenanceItemBean item = this.items.get(position);
        // The icon sits above the text, with an 8 dp gap converted to pixels for the screen, e.g.
        // 16 px at a density of 2.
        Drawable drawable = ContextCompat.getDrawable(context, iconForItem(item.getBaseId()));
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        holder.nameText.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics()));
        holder.nameText.setText(item.getName());
        // Hidden with GONE when the count is null or zero, so the badge takes no space.
        holder.badgeView.setVisibility(item.getCount() != null && item.getCount() > 0 ? View.VISIBLE : View.GONE);
        // The item is captured when the cell is bound, so a tap reports the entry shown in that
        // cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public SubItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_sub, parent, false);
        return new SubItemViewHolder(v);
    }

    /**
     * listener
     *
     * @param listener listener
     */
    public void setItemListener(OnSubItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * 获取资源图标
     *
     * @param bean bean
     * @return int
     */
    private int iconForItem(String bean) {
        // A baseId that is not a number falls back to 0 and gets the first icon.
        int i = 0;
        try {
            i = Integer.parseInt(bean);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        final int s = 8; // 图标个数
        final int[] imageResIds = new int[] {
                R.drawable.ic_my_order, R.drawable.ic_fault_report, R.drawable.ic_history_report,
                R.drawable.ic_order_assign, R.drawable.ic_repair_order, R.drawable.ic_upkeep_order,
                R.drawable.ic_inspect_order, R.drawable.ic_device_book
        };
        // The parsed number picks an icon by its remainder after dividing by 8, so 1 selects the
        // second drawable and 9 wraps round to that same one.
        return imageResIds[i % s];
    }

    static class SubItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        View badgeView;

        SubItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.text_sub_item);
            this.badgeView = itemView.findViewById(R.id.view_red);
        }
    }
}
