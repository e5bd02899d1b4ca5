/*
 * Flattens the groups and their visible children into adapter positions. The collapse state lives
 * in a side list that grows only when a group is first toggled. locate and groupAdapterPosition
 * walk the groups from the start on every call, so each lookup takes time linear in the number of
 * groups. Clicks on group rows go to toggleGroup, which flips the state, reports the child range
 * that appeared or vanished, and then calls the listener.
 */
package com.garbemex.generalpems.widget.expandable;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.widget.expandable.model.Expandable;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of groups, each followed by its children while expanded. Every
 * group starts expanded; tapping an expandable group's row collapses or expands it. Subclasses give
 * the view types (group and child types must differ) and create and bind the holders.
 */
public abstract class ExpandableAdapter<G extends Expandable<C>, C,
        GVH extends BaseGroupViewHolder<?, ?>, CVH extends BaseItemViewHolder<?>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnGroupToggleListener {
        void onExpand(int groupPosition);

        void onCollapse(int groupPosition);
    }

    private final List<G> items;
    /**
     * Indexed by group position. A missing entry means expanded, so groups added to items later
     * start out expanded.
     */
    private final List<Boolean> collapsed = new ArrayList<>();
    private OnGroupToggleListener onGroupToggleListener;

    public ExpandableAdapter(List<G> items) {
        this.items = items;
    }

    public List<G> getItems() {
        return items;
    }

    public void setOnGroupToggleListener(OnGroupToggleListener listener) {
        this.onGroupToggleListener = listener;
    }

    public abstract int getGroupItemType(int groupPosition);

    public abstract int getChildItemType(int groupPosition, int childPosition);

    public abstract boolean isGroupType(int viewType);

    public abstract GVH createGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH createChildViewHolder(ViewGroup parent, int viewType);

    public abstract void bindGroupViewHolder(GVH holder, int groupPosition, G group);

    public abstract void bindChildViewHolder(CVH holder, int groupPosition, int childPosition, C child);

    public boolean isExpanded(int groupPosition) {
        return groupPosition >= collapsed.size() || !collapsed.get(groupPosition);
    }

    private int visibleChildCount(int groupPosition) {
        G group = items.get(groupPosition);
        // A collapsed group, or one with a null child list, shows no child rows.
        if (!isExpanded(groupPosition) || group.getChildren() == null) {
            return 0;
        }
        return group.getChildren().size();
    }

    /**
     * Returns {group, child} for an adapter position; child is -1 for the group row itself.
     */
    private int[] locate(int position) {
        // Example: group 0 expanded with 2 children, group 1 collapsed and group 2 expanded with 1
        // child occupy positions 0 to 2, 3, and 4 to 5. Position 2 falls within 0 plus 2 and maps
        // to {0, 1}, while position 4 equals the third group's start and maps to {2, -1}.
        int start = 0;
        for (int g = 0; g < items.size(); g++) {
            if (position == start) {
                return new int[]{g, -1};
            }
            int count = visibleChildCount(g);
            if (position <= start + count) {
                return new int[]{g, position - start - 1};
            }
            start += count + 1;
        }
        // Reached only for a position at or past the item count.
        throw new IndexOutOfBoundsException("position " + position);
    }

    private int groupAdapterPosition(int groupPosition) {
        int start = 0;
        for (int g = 0; g < groupPosition; g++) {
            start += visibleChildCount(g) + 1;
        }
        return start;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        int count = 0;
        for (int g = 0; g < items.size(); g++) {
            count += visibleChildCount(g) + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getGroupItemType(at[0]) : getChildItemType(at[0], at[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isGroupType(viewType)) {
            final GVH holder = createGroupViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because the holder may have moved since
                // binding. NO_POSITION, which is seen while an update is pending, is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    toggleGroup(locate(position)[0], holder);
                }
            });
            return holder;
        }
        return createChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        G group = items.get(at[0]);
        if (at[1] < 0) {
            // These casts hold only because isGroupType separates group view types from child
            // ones.
            GVH groupHolder = (GVH) holder;
            groupHolder.setExpandStatus(isExpanded(at[0]));
            bindGroupViewHolder(groupHolder, at[0], group);
        } else {
            bindChildViewHolder((CVH) holder, at[0], at[1], group.getChildren().get(at[1]));
        }
    }

    private void toggleGroup(int groupPosition, GVH holder) {
        G group = items.get(groupPosition);
        if (!group.isExpandable()) {
            return;
        }
        // Pads the collapse list with expanded entries up to this group before its state is
        // written.
        while (collapsed.size() <= groupPosition) {
            collapsed.add(false);
        }
        // Only the groups before this one affect its start, so this value is the same before and
        // after the flip.
        int start = groupAdapterPosition(groupPosition) + 1;
        // The full child count is used because all of a group's children show or hide together.
        int childCount = group.getChildren() == null ? 0 : group.getChildren().size();
        boolean expand = collapsed.get(groupPosition);
        // The state flips before the notify calls, so the item counts RecyclerView reads
        // afterwards already include or exclude the children.
        collapsed.set(groupPosition, !expand);
        holder.onExpandStatusChanged(expand);
        if (expand) {
            notifyItemRangeInserted(start, childCount);
            if (onGroupToggleListener != null) {
                onGroupToggleListener.onExpand(groupPosition);
            }
        } else {
            notifyItemRangeRemoved(start, childCount);
            if (onGroupToggleListener != null) {
                onGroupToggleListener.onCollapse(groupPosition);
            }
        }
    }
}
