/*
 * Feeds an expandable RecyclerView list of inspection groups, choosing a view holder for each row
 * and binding it. The base ExpandableAdapter asks getGroupItemType or getChildItemType for a row's
 * view type. isGroupType then routes that type to createGroupViewHolder or createChildViewHolder,
 * and the bind methods hand the item to the holder. The switch in createChildViewHolder must stay
 * in step with the class checks in getChildItemType, because each holder casts the item it is
 * given to its own model class. Photo rows also get attach and detach callbacks, so their picker
 * fragment is filled when they scroll in and read back when they scroll out.
 */
package com.garbemex.generalpems.maintenance.inspect.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.detail.item.InspectItem;
import com.garbemex.generalpems.maintenance.inspect.holder.DeviceInfoHolder;
import com.garbemex.generalpems.maintenance.inspect.holder.InspectPhotoHolder;
import com.garbemex.generalpems.maintenance.inspect.holder.InspectResultHolder;
import com.garbemex.generalpems.maintenance.inspect.holder.OrderInfoViewHolder;
import com.garbemex.generalpems.maintenance.inspect.model.InspectDeviceItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectResultItem;
import com.garbemex.generalpems.maintenance.upkeep.execute.DeviceHeaderHolder;
import com.garbemex.generalpems.widget.expandable.ExpandableAdapter;

import java.util.List;

/**
 * Adapter for the inspection screen. Every group uses TYPE_MAIN and is drawn by
 * DeviceHeaderHolder. A child's view type comes from its class in getChildItemType, not from
 * its getItemType() value.
 */
public class InspectAdapter extends ExpandableAdapter<GroupItem, ItemType, GroupItemViewHolder<? extends GroupItem>, ChildViewHolder<? extends ItemType>> {

    /**
     * Returned for a child of any class not checked in getChildItemType. createChildViewHolder
     * builds a photo holder for it, as it does for every type not named in its switch.
     */
    public static final int TYPE_UNKNOWN = 0;

    /**
     * The group type 257 must stay different from the child types 4097 to 4100, because
     * isGroupType separates groups from children by this value alone.
     */
    public static final int TYPE_MAIN = 257;

    public static final int TYPE_HEADER = 4097;

    public static final int TYPE_ORDER_INFO = 4098;

    public static final int TYPE_ITEM_INSPECT = 4099;

    public static final int TYPE_ITEM_PHOTO = 4100;

    /**
     * The same list reference handed to the base class, read directly when child types are looked
     * up.
     */
    private List<GroupItem> items;

    /**
     * Built once from the constructor's context and used to inflate every row layout.
     */
    private LayoutInflater inflater;

    public InspectAdapter(Context context, List<GroupItem> items) {
        super(items);
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getChildItemType(int groupPosition, int childIndex) {
        // For example, an InspectResultItem child gets TYPE_ITEM_INSPECT and is drawn by
        // InspectResultHolder, while a child of any unlisted class gets TYPE_UNKNOWN.
        ItemType item = items.get(groupPosition).getChild(childIndex);
        if (item instanceof InspectItem) {
            return TYPE_ORDER_INFO;
        } else if (item instanceof InspectDeviceItem) {
            return TYPE_HEADER;
        } else if (item instanceof InspectResultItem) {
            return TYPE_ITEM_INSPECT;
        } else if (item instanceof InspectPhotoItem) {
            return TYPE_ITEM_PHOTO;
        } else {
            return InspectAdapter.TYPE_UNKNOWN;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Each time a photo row comes on screen, its picker fragment is rebuilt from the item's
        // stored photos.
        if (holder instanceof InspectPhotoHolder) {
            ((InspectPhotoHolder) holder).showPicker();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Copies the picker's current selection into the item before the row goes off screen, so
        // the next attach reseeds the picker with those picks.
        if (holder instanceof InspectPhotoHolder) {
            ((InspectPhotoHolder) holder).collectPhotos();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void bindChildViewHolder(ChildViewHolder<? extends ItemType> holder, int groupPosition, int childIndex ,ItemType item) {
        // The holder casts the item to its own model class, so the view type and holder chosen for
        // this row must match the item's class or the cast throws.
        holder.bind(item);
    }

    @Override
    public void bindGroupViewHolder(GroupItemViewHolder<? extends GroupItem> holder, int groupPosition,GroupItem item) {
        holder.bindGroup(item);
    }

    @Override
    public ChildViewHolder<? extends ItemType> createChildViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false, because RecyclerView adds the view
        // itself.
        switch (viewType) {
            case TYPE_HEADER:
                return new DeviceInfoHolder(inflater.inflate(R.layout.view_inspect_device_info, parent, false));
            case TYPE_ORDER_INFO:
                return new OrderInfoViewHolder(inflater.inflate(R.layout.view_inspect_order_info, parent, false));
            case TYPE_ITEM_INSPECT:
                return new InspectResultHolder(inflater.inflate(R.layout.view_inspect_item, parent, false));
            default:
                // Reached by TYPE_ITEM_PHOTO, and also by TYPE_UNKNOWN or any other child type.
                return new InspectPhotoHolder(inflater.inflate(R.layout.view_inspect_photo, parent, false));
        }
    }

    @Override
    public GroupItemViewHolder<? extends GroupItem> createGroupViewHolder(ViewGroup parent, int viewType) {
        return new DeviceHeaderHolder(inflater.inflate(R.layout.device_header, parent, false));
    }

    @Override
    public boolean isGroupType(int viewType) {
        // Only TYPE_MAIN counts as a group. Every other type goes to createChildViewHolder.
        return viewType == TYPE_MAIN;
    }

    @Override
    public int getGroupItemType(int groupIndex) {
        // The value is fixed, so every group row shares one type and one holder.
        return TYPE_MAIN;
    }
}
