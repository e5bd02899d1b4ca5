/*
 * Shows each maintenance category as a row with its icon and name, above a five-column grid of
 * that category's entries. setBills replaces the whole list, and updateItemCount edits the badge
 * count of matching entries in place. Both redraw every row, and each rebind builds a fresh
 * MaintenanceSubAdapter over the category's own entry list, so new counts reach the grid. The
 * click listener given to the constructor is handed to every grid, so taps go back to the owner.
 */
package com.garbemex.generalpems.maintenance.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.MaintenanceBean;
import com.garbemex.protocols.bean.response.MaintenanceItemBean;

import java.util.List;

/**
 * 维修单据列表adapter
 */
public class MaintenanceAdapter extends RecyclerView.Adapter<MaintenanceAdapter.BillViewHolder> {

    /**
     * Null until setBills runs; getItemCount then reports zero, so no row is bound.
     */
    private List<MaintenanceBean> bills;
    private MaintenanceSubAdapter.OnSubItemClickListener listener;

    public MaintenanceAdapter(MaintenanceSubAdapter.OnSubItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        MaintenanceBean bean = this.bills.get(position);
        holder.typeImage.setImageResource(bean.getImageRes());
        holder.typeNameText.setText(bean.getBillTypeName());
        // Holders are recycled, so the grid layout manager is set only the first time a holder is
        // bound and is reused after that.
        if (holder.subItemList.getLayoutManager() == null) {
            holder.subItemList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
        }
        // The sub-adapter keeps the same list object the bean holds, so counts changed by
        // updateItemCount show after the next bind.
        MaintenanceSubAdapter adapter = new MaintenanceSubAdapter(bean.getMaintenanceItemBeanList());
        holder.subItemList.setAdapter(adapter);
        adapter.setItemListener(this.listener);
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance, parent, false);
        return new BillViewHolder(v);
    }

    /**
     * 设置显示数据
     * 
     * @param list list
     */
    public void setBills(List<MaintenanceBean> list) {
        this.bills = list;
        notifyDataSetChanged();
    }

    /**
     * 你的任务中更新角标数字
     * 
     * @param baseId id
     * @param count count
     */
    public void updateItemCount(String baseId, int count) {
        if (this.bills != null) {
            for (MaintenanceBean b : bills) {
                if (b.getMaintenanceItemBeanList() != null) {
                    for (MaintenanceItemBean bean : b.getMaintenanceItemBeanList()) {
                        // Matches by baseId across all categories. For example, an entry with the
                        // MY_TASK code in the repair category gets the new count, followed by a
                        // full redraw.
                        if (TextUtils.equals(baseId, bean.getBaseId())) {
                            bean.setCount(count);
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.bills == null ? 0 : this.bills.size();
    }

    static class BillViewHolder extends RecyclerView.ViewHolder {

        TextView typeNameText;
        ImageView typeImage;
        RecyclerView subItemList;

        BillViewHolder(View view) {
            super(view);
            this.typeNameText = view.findViewById(R.id.text_bill_type);
            this.typeImage = view.findViewById(R.id.image_bill_type);
            this.subItemList = view.findViewById(R.id.recycler_maintenance_sub_item);
        }
    }
}
