/*
 * Drives an expandable recycler list of inspection groups. Each group position is classified by
 * the runtime class of its item into one of three group codes, and createGroupViewHolder turns
 * that code into a header, summary or device-row holder, while every child row uses one order-info
 * holder. Binding only casts the holder and hands it the item, so each holder's own bind method
 * does the display work. Accessory header holders are told to show their picture picker on attach
 * and to save picked pictures on detach.
 */
package com.garbemex.generalpems.maintenance.inspect.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.detail.holder.DeviceViewHolder;
import com.garbemex.generalpems.maintenance.inspect.detail.item.InspectItem;
import com.garbemex.generalpems.maintenance.inspect.holder.InspectSummaryHolder;
import com.garbemex.generalpems.maintenance.inspect.holder.OrderInfoViewHolder;
import com.garbemex.generalpems.maintenance.inspect.model.InspectSummaryItem;
import com.garbemex.generalpems.maintenance.upkeep.execute.AccessoryHeaderHolder;
import com.garbemex.generalpems.maintenance.upkeep.execute.DeviceHeaderHolder;
import com.garbemex.generalpems.widget.expandable.ExpandableAdapter;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;

import java.util.List;

/**
 * 设备巡检adapter
 */
public class InspectDeviceAdapter extends ExpandableAdapter<GroupItem, ItemType, GroupItemViewHolder<? extends GroupItem>, ChildViewHolder<? extends ItemType>> {

    /**
     * Group view type codes; isGroupType recognises exactly these three, so the child codes 4097
     * and 0 from getChildItemType fall outside them.
     */
    private static final int DETAILED = 257;
    private static final int SUMMARY_ITEM = 258;
    private static final int DEVICE_INFO = 259;

    /**
     * Each DeviceViewHolder captures this value when it is created, so it must be set before the
     * list first lays out; setting it later does not reach holders already made.
     */
    private DeviceActionListener listener;
    private LayoutInflater inflater;
    /**
     * The same list reference given to super; the type lookups index it by group position.
     */
    private List<GroupItem> items;


    public InspectDeviceAdapter(Context context, List<GroupItem> items) {
        super(items);
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setDeviceActionListener(DeviceActionListener actionListener) {
        listener = actionListener;
    }

    @Override
    public int getChildItemType(int groupPosition, int childPosition) {
        // An InspectItem child yields 4097, the same value InspectItem.getItemType returns; every
        // other child yields 0.
        if (items.get(groupPosition).getChild(childPosition) instanceof InspectItem) {
            return 4097;
        }
        return 0;
    }

    @Override
    public int getGroupItemType(int groupPosition) {
        // The order of checks decides the code: a DetailedGroup gives 257, an InspectSummaryItem
        // gives 258, and any other group falls to DEVICE_INFO and so gets a DeviceViewHolder,
        // which expects a DeviceItem.
        if (items.get(groupPosition) instanceof DetailedGroup) {
            return DETAILED;
        } else if (items.get(groupPosition) instanceof InspectSummaryItem) {
            return SUMMARY_ITEM;
        }
        return DEVICE_INFO;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Reopens the picker each time such a row comes back into view, pairing with the save done
        // on detach.
        if(holder instanceof AccessoryHeaderHolder){
            ((AccessoryHeaderHolder) holder).showPicturePicker();
        }

        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if(holder instanceof AccessoryHeaderHolder){
            final AccessoryHeaderHolder headerHolder = (AccessoryHeaderHolder) holder;
            // Saves the holder's picked pictures as it leaves the window, before the base class
            // handles the detach.
            headerHolder.savePickedPictures();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void bindChildViewHolder(ChildViewHolder<? extends ItemType> holder, int groupPosition, int childPosition, ItemType childItem) {
        // Unchecked cast so bind accepts the item; it holds only while the holder created for a
        // position's view type matches the child item there.
        ChildViewHolder<ItemType> childViewHolder = (ChildViewHolder<ItemType>) holder;
        childViewHolder.bind(childItem);
    }

    @Override
    public void bindGroupViewHolder(GroupItemViewHolder<? extends GroupItem> holder, int groupPosition, GroupItem group) {
        GroupItemViewHolder<GroupItem> viewHolder = (GroupItemViewHolder<GroupItem>) holder;
        // Same unchecked cast for groups; for example a DEVICE_INFO position gets a
        // DeviceViewHolder, whose bindGroup then casts the group to DeviceItem.
        viewHolder.bindGroup(group);
    }

    @Override
    public ChildViewHolder<? extends ItemType> createChildViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted: every child, whether its code is 4097 or 0, gets an
        // order-info view and holder.
        View view = inflater.inflate(R.layout.view_inspect_order_info, parent, false);
        OrderInfoViewHolder orderInfoViewHolder = new OrderInfoViewHolder(view);
        return orderInfoViewHolder;
    }

    @Override
    public GroupItemViewHolder<? extends GroupItem> createGroupViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case DETAILED:
                View detailedView = inflater.inflate(R.layout.device_header, parent, false);
                return new DeviceHeaderHolder(detailedView);
            case SUMMARY_ITEM:
                View countView = inflater.inflate(R.layout.item_device_count_header, parent, false);
                return new InspectSummaryHolder(countView);
            case DEVICE_INFO:
            // Any unknown code shares the device-row layout with DEVICE_INFO.
            default:
                View inspectDeviceView = inflater.inflate(R.layout.item_inspect_device, parent, false);
                return new DeviceViewHolder(inspectDeviceView, listener);
        }
    }

    @Override
    public boolean isGroupType(int viewType) {
        return viewType == DETAILED || viewType == SUMMARY_ITEM || viewType == DEVICE_INFO;
    }

    /**
     * Callbacks from a device row: a tap on the whole row reports onDeviceClick and a tap on the
     * fault-report text reports onFaultReportClick, each with that row's device.
     */
    public interface DeviceActionListener {
        void onDeviceClick(InspectWorkOrderDevice device);
        void onFaultReportClick(InspectWorkOrderDevice device);
    }

    /**
     * No-op listener; a non-null listener is needed because DeviceViewHolder calls onDeviceClick
     * without checking for null.
     */
    public static class EmptyDeviceActionListener implements DeviceActionListener {

        @Override
        public void onDeviceClick(InspectWorkOrderDevice device) {

        }

        @Override
        public void onFaultReportClick(InspectWorkOrderDevice device) {

        }
    }
}
