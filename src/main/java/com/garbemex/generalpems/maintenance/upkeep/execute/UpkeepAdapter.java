/*
 * Feeds the upkeep execution list. Groups are device, explanation and accessory sections, and
 * children are device rows and check items, each mapped to a view type and a holder.
 * getGroupItemType and getChildItemType pick the type from the runtime class of the stored item,
 * and the create methods inflate the matching layout. The list passed in is kept as items, so
 * changes that holders make to its elements show through getItems. Attach and detach hooks drive
 * the accessory header's picture picker, so picked pictures are saved whenever that view leaves
 * the window.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.widget.expandable.ExpandableAdapter;

import java.util.List;

// Group view types: 257 device header, 258 explain header, 259 accessory header.
// Child view types: 4097 device information, 4098 upkeep item.
public class UpkeepAdapter
        extends
        ExpandableAdapter<GroupItem, ItemType, GroupItemViewHolder<? extends GroupItem>, ChildViewHolder<? extends ItemType>> {
    private List<GroupItem> items;
    private LayoutInflater inflater;

    public UpkeepAdapter(Context context, List<GroupItem> groups) {
        super(groups);
        this.items = groups;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isGroupType(int viewType) {
        // The child types 4097 and 4098 fall outside this set, so rows with them are treated as
        // children.
        return viewType == 257 ||
                viewType == 258 ||
                viewType == 259;
    }

    @NonNull
    @Override
    public GroupItemViewHolder<? extends GroupItem> createGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 257 and 258 falls to the accessory header, matching the fallback in
        // getGroupItemType.
        switch (viewType) {
            case 257:
                View deviceHeaderView = inflater.inflate(R.layout.device_header,
                        parent, false);
                return new DeviceHeaderHolder(deviceHeaderView);
            case 258:
                View explainHeader = inflater.inflate(R.layout.item_upkeep_header, parent, false);
                return new ExplainHolder(explainHeader);
            default:
                View accessoryHeader = inflater.inflate(R.layout.item_accessory_header, parent, false);
                return new AccessoryHeaderHolder(accessoryHeader);
        }
    }

    @Override
    public int getChildItemType(int group, int child) {
        // Only DeviceInfo gets 4097; every other child gets 4098 and is shown by
        // UpkeepExecuteHolder.
        if (items.get(group).getChild(child) instanceof DeviceInfo) {
            return 4097;
        } else {
            return 4098;
        }
    }

    @Override
    public int getGroupItemType(int group) {
        // Any group that is neither a DetailedGroup nor an ExplainItem gets 259 and is cast to
        // AccessoryItem when bound, so groups given to this adapter must be one of these three
        // classes.
        if (items.get(group) instanceof DetailedGroup) {
            return 257;
        } else if (items.get(group) instanceof ExplainItem) {
            return 258;
        } else {
            return 259;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The picker is set up whenever the accessory header enters the window, so it is rebuilt
        // each time from the last saved paths.
        if (holder instanceof AccessoryHeaderHolder) {
            ((AccessoryHeaderHolder) holder).showPicturePicker();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Saving on detach copies the picker's selection into the item before the view leaves the
        // window.
        if (holder instanceof AccessoryHeaderHolder) {
            ((AccessoryHeaderHolder) holder).savePickedPictures();
        }
        super.onViewDetachedFromWindow(holder);
    }

    public List<GroupItem> getItems() {
        return items;
    }

    @Override
    public void bindChildViewHolder(@NonNull ChildViewHolder<? extends ItemType> childViewHolder,
                                 int group,
                                 int child,
                                 @NonNull ItemType data) {
        childViewHolder.bind(data);
    }

    @Override
    public void bindGroupViewHolder(
            @NonNull GroupItemViewHolder<? extends GroupItem> groupViewHolder,
            int group,
            @NonNull GroupItem data) {
        groupViewHolder.bindGroup(data);
    }

    @NonNull
    @Override
    public ChildViewHolder<? extends ItemType> createChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 4098 builds the check-item holder; any other child type, which getChildItemType only
        // ever gives as 4097, gets the device row holder.
        switch (viewType) {
            case 4098:
                View legendView = inflater.inflate(R.layout.item_upkeep_execute, parent, false);
                return new UpkeepExecuteHolder(legendView);
            default:
                View deviceInfoView = inflater.inflate(R.layout.view_device_info, parent, false);
                return new DeviceInfoHolder(deviceInfoView);
        }
    }

}
