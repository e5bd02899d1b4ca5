/*
 * Shows the finish details as an expandable list of groups with child rows, on top of
 * ExpandableAdapter. Group view types come from the group's class (257 for DetailedGroup, 258 for
 * anything else). Child view types come from each child's getItemType. The two create methods map
 * these numbers to holders: 4097 to DescriptionViewHolder, 4098 to ConsumableViewHolder and any
 * other child type to InspectPhotoHolder. The ActionListener set here receives the header action
 * and the edit and delete taps from consumable rows. Attaching a description row opens its photo
 * picker and detaching it copies the picker's choice back into the model, so the model's photos
 * are current only after the row has detached.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.inspect.holder.InspectPhotoHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.recycler.group.TitledGroup;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.holder.ConsumableViewHolder;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.holder.DescriptionViewHolder;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model.ConsumableItem;
import com.garbemex.generalpems.maintenance.upkeep.execute.DeviceHeaderHolder;
import com.garbemex.generalpems.maintenance.upkeep.execute.SectionHeaderHolder;
import com.garbemex.generalpems.widget.expandable.ExpandableAdapter;

import java.util.List;

public class FinishDetailAdapter extends ExpandableAdapter<GroupItem, ItemType, GroupItemViewHolder<? extends GroupItem>, ChildViewHolder<? extends ItemType>> {
    /**
     * The base adapter receives this same list instance, and the type lookups below read it
     * directly. It must be changed in place, never replaced.
     */
    private List<GroupItem> items;

    private LayoutInflater inflater;

    /**
     * Consumable holders copy this value when they are created, but header taps read it at click
     * time. Call setListener before the consumable rows are first built if those rows are to
     * report edits and deletes.
     */
    private ActionListener listener;

    public FinishDetailAdapter(Context context, List<GroupItem> items) {
        super(items);
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ChildViewHolder<? extends ItemType> createChildViewHolder(ViewGroup parent, int viewType) {
        // 不同类型子条目，采用不同实现的viewholder
        ChildViewHolder<? extends ItemType> holder;
        View view;

        // The case values match getItemType in DescriptionItem (4097) and ConsumableItem (4098).
        // Photo rows and any other child type fall to the default branch.
        switch (viewType) {
            case 4097:
                view = inflater.inflate(R.layout.item_finish_desc, parent, false);
                holder = new DescriptionViewHolder(view);
                break;
            case 4098:
                view = inflater.inflate(R.layout.item_consumable, parent, false);
                // The holder keeps the listener it gets here, so a later setListener call does not
                // reach holders that already exist.
                holder = new ConsumableViewHolder(view, listener);
                break;
            default:
                view = inflater.inflate(R.layout.view_inspect_photo, parent, false);
                holder = new InspectPhotoHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public GroupItemViewHolder<? extends GroupItem> createGroupViewHolder(ViewGroup parent, int viewType) {
        // 不同类型整组，采用不同实现的viewholder
        GroupItemViewHolder<? extends GroupItem> holder;
        View view;

        switch (viewType) {
            case 258:
                view = inflater.inflate(R.layout.device_header_action, parent, false);
                // The field is read on each click rather than captured, so a listener set after
                // the header was built still gets the tap.
                view.findViewById(R.id.text_action).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onHeaderAction();
                        }
                    }
                });
                // Type 258 gets the section header with an action, and 257, the only other group
                // type, falls to the plain device header below.
                holder = new SectionHeaderHolder(view);
                break;
            default:
                holder = new DeviceHeaderHolder(inflater.inflate(R.layout.device_header, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void bindChildViewHolder(ChildViewHolder<? extends ItemType> holder, int groupPosition, int childPosition, ItemType item) {
        holder.bind(item);
    }

    /**
     * The raw cast is needed because bindGroup cannot take a GroupItem through the wildcard type
     * GroupItemViewHolder<? extends GroupItem>.
     */
    @Override
    public void bindGroupViewHolder(GroupItemViewHolder<? extends GroupItem> holder, int groupPosition, GroupItem item) {
        ((GroupItemViewHolder) holder).bindGroup(item);
    }

    @Override
    public boolean isGroupType(int viewType) {
        // 257 and 258 are the group header view types
        return viewType == 257 || viewType == 258;
    }

    @Override
    public int getChildItemType(int groupPosition, int childPosition) {
        // The child is looked up by position in its group, so both positions must be in range for
        // the current items.
        ItemType child = items.get(groupPosition).getChild(childPosition);
        return child.getItemType();
    }

    @Override
    public int getGroupItemType(int groupPosition) {
        // DetailedGroup is tested first; a TitledGroup and any other group class both end as 258.
        if (items.get(groupPosition) instanceof DetailedGroup) {
            return 257;
        } else if (items.get(groupPosition) instanceof TitledGroup) {
            return 258;
        }
        return 258;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        //打开图片选择
        if (holder instanceof DescriptionViewHolder) {
            ((DescriptionViewHolder) holder).openPicker();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        //收集被选中的图片信息
        if (holder instanceof DescriptionViewHolder) {
            ((DescriptionViewHolder) holder).collectPictures();
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * The base adapter and this field must hold the same list, because view types are read from
     * this field, so the new groups are copied into that list.
     */
    public void setItems(List<GroupItem> items) {
        // Because clear runs before addAll, passing the list this adapter already holds empties
        // it, since addAll then copies from an empty list.
        this.items.clear();
        this.items.addAll(items);
        refresh();
    }

    /**
     * Redraws the current list; call this after changing the list in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onHeaderAction();

        void onItemEdit(ConsumableItem item);

        void onItemDelete(ConsumableItem item);
    }
}
