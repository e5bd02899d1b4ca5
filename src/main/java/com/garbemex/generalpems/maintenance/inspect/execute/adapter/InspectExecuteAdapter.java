/*
 * Drives a RecyclerView of inspection groups through ExpandableAdapter. The group list passed in
 * is shared with the base class. Group and child view types are chosen by instanceof checks on
 * that list, and the create methods map each type to a layout and a holder. Binding is delegated
 * to the holders themselves. The edit-finished listener is handed to each edit holder when that
 * holder is created, and photo holders show their picker on attach and collect photos on detach.
 */
package com.garbemex.generalpems.maintenance.inspect.execute.adapter;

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
import com.garbemex.generalpems.maintenance.inspect.holder.DeviceInfoHolder;
import com.garbemex.generalpems.maintenance.inspect.holder.InspectPhotoHolder;
import com.garbemex.generalpems.maintenance.inspect.holder.InspectSummaryHolder;
import com.garbemex.generalpems.maintenance.inspect.holder.OrderInfoViewHolder;
import com.garbemex.generalpems.maintenance.inspect.model.InspectDeviceItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectResultItem;
import com.garbemex.generalpems.maintenance.inspect.model.InspectSummaryItem;
import com.garbemex.generalpems.maintenance.inspect.detail.item.InspectItem;
import com.garbemex.generalpems.maintenance.inspect.execute.adapter.holder.InspectEditItemViewHolder;
import com.garbemex.generalpems.maintenance.upkeep.execute.DeviceHeaderHolder;
import com.garbemex.generalpems.widget.expandable.ExpandableAdapter;

import java.util.List;

/**
 * An expandable list of GroupItem headers with typed child rows. Header types (257, 258) and child
 * types (4097 to 4100) sit in separate ranges, so isGroupType can tell them apart.
 */
public class InspectExecuteAdapter extends ExpandableAdapter<GroupItem, ItemType,
        GroupItemViewHolder<? extends GroupItem>, ChildViewHolder<? extends ItemType>> {

    // group view types
    private static final int DETAILED_GROUP = 257;
    private static final int INSPECT_SUMMARY_GROUP = 258;

    // child view types
    private static final int ITEM_ORDER = 4097;
    private static final int ITEM_DEVICE_INFO = 4098;
    private static final int ITEM_EDIT = 4099;
    private static final int ITEM_PHOTO = 4100;

    /**
     * Created once from the constructor's context and used to inflate every holder layout.
     */
    private LayoutInflater inflater;
    /**
     * The same list instance is handed to the base adapter, so both see any change to it; the type
     * lookups read positions from it.
     */
    private List<GroupItem> items;
    /**
     * Read only when an edit holder is created, so holders built before setOnEditFinishedListener
     * keep the value they got, possibly null.
     */
    private InspectExecuteAdapter.OnEditFinishedListener listener;

    public InspectExecuteAdapter(Context context, List<GroupItem> items) {
        super(items);
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public GroupItemViewHolder<? extends GroupItem> createGroupViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case DETAILED_GROUP:
                view = inflater.inflate(R.layout.device_header, parent, false);
                return new DeviceHeaderHolder(view);
            // Any group type other than DETAILED_GROUP, including 0, gets the summary header
            // holder.
            default:
                view = inflater.inflate(R.layout.item_device_count_header2, parent, false);
                return new InspectSummaryHolder(view);
        }
    }

    @Override
    public ChildViewHolder<? extends ItemType> createChildViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case ITEM_ORDER:
                view = inflater.inflate(R.layout.view_inspect_order_info, parent, false);
                return new OrderInfoViewHolder(view);
            case ITEM_DEVICE_INFO:
                view = inflater.inflate(R.layout.view_inspect_device_info, parent, false);
                return new DeviceInfoHolder(view);
            case ITEM_EDIT:
                view = inflater.inflate(R.layout.view_inspect_edit_item, parent, false);
                // The listener is captured now; a later setOnEditFinishedListener call does not
                // reach this holder.
                return new InspectEditItemViewHolder(view, listener);
            // Any other child type, including the 0 that getChildItemType returns for unknown
            // children, falls back to the photo holder.
            default:
                view = inflater.inflate(R.layout.view_inspect_photo, parent, false);
                return new InspectPhotoHolder(view);
        }
    }

    @Override
    public void bindChildViewHolder(ChildViewHolder<? extends ItemType> holder,
                                    int flatPosition, int groupPosition, ItemType child) {
        holder.bind(child);
    }

    @Override
    public void bindGroupViewHolder(GroupItemViewHolder<? extends GroupItem> holder,
                                    int flatPosition, GroupItem group) {
        holder.bindGroup(group);
    }

    public void setOnEditFinishedListener(OnEditFinishedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isGroupType(int viewType) {
        // Only the two header constants count as groups; the child constants and 0 do not.
        return viewType == DETAILED_GROUP || viewType == INSPECT_SUMMARY_GROUP;
    }

    @Override
    public int getChildItemType(int groupPosition, int childIndex) {
        // The first matching instanceof wins, so a child that matches more than one model type is
        // treated as the earliest one listed; 0 is returned when none match.
        ItemType item = items.get(groupPosition).getChild(childIndex);
        if (item instanceof InspectItem) {
            return ITEM_ORDER;
        } else if (item instanceof InspectDeviceItem) {
            return ITEM_DEVICE_INFO;
        } else if (item instanceof InspectResultItem) {
            return ITEM_EDIT;
        } else if (item instanceof InspectPhotoItem) {
            return ITEM_PHOTO;
        }
        return 0;
    }

    @Override
    public int getGroupItemType(int groupPosition) {
        // DetailedGroup is tested before InspectSummaryItem; a group matching neither yields 0.
        if (items.get(groupPosition) instanceof DetailedGroup) {
            return DETAILED_GROUP;
        } else if (items.get(groupPosition) instanceof InspectSummaryItem) {
            return INSPECT_SUMMARY_GROUP;
        }
        return 0;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Photo holders show their picker each time they come on screen.
        if (holder instanceof InspectPhotoHolder) {
            ((InspectPhotoHolder) holder).showPicker();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Photos are collected while the holder is still intact, before the base class handles the
        // detach.
        if (holder instanceof InspectPhotoHolder) {
            ((InspectPhotoHolder) holder).collectPhotos();
        }
        super.onViewDetachedFromWindow(holder);
    }

    public List<GroupItem> getItems() {
        // Returns the live list, not a copy.
        return items;
    }

    public interface OnEditFinishedListener {
        void onEditFinished();
    }
}
