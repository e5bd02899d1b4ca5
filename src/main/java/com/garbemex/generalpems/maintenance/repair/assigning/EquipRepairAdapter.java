/*
 * Shows repair records in a list whose rows can switch into an edit mode with a check mark on each
 * row. In edit mode, a row tap toggles that row's ID in selectedIds and reports the new count to
 * the selection listener; outside edit mode, the tap goes to the item click listener with the
 * row's position. The assign and detail buttons forward the record to the action listener.
 * selectAll fills or empties the selection and leaving edit mode empties it, and both refresh the
 * rows.
 */
package com.garbemex.generalpems.maintenance.repair.assigning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.generalpems.maintenance.binding.AbstractEquipRepairItemBinding;
import com.garbemex.protocols.bean.response.EquipRepairBean;

import java.util.HashSet;
import java.util.Set;

public class EquipRepairAdapter
        extends BaseBindingAdapter<EquipRepairBean, AbstractEquipRepairItemBinding> {
    private boolean editMode;
    /**
     * IDs of checked records, kept across rebinds so that a recycled row shows the right check
     * state.
     */
    protected Set<Integer> selectedIds = new HashSet<>();

    private OnEquipActionListener actionListener;
    private OnSelectedCountListener selectionListener;

    EquipRepairAdapter() {}

    /**
     * Leaving edit mode clears the selection first; all rows are then rebound with payload true so
     * that the check column shows or hides.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!this.editMode) {
            clearSelection();
        }
        if (getData() != null)
            notifyItemRangeChanged(0, getData().size(), true);
    }

    public void setActionListener(OnEquipActionListener action_l) {
        // Registered twice: as the base item click listener for plain taps, and as the handler for
        // the assign and detail buttons.
        super.setItemClickListener(action_l);
        actionListener = action_l;
    }

    @Override
    protected void bindItem(AbstractEquipRepairItemBinding binding, EquipRepairBean item) {
        binding.setEquipRepair(item);
        if (editMode == true) {
            binding.chooseLayout.setVisibility(View.VISIBLE);

            if (selectedIds != null && selectedIds.contains(item.getID())) {
                binding.chooseButton.setChecked(true);
            } else {
                binding.chooseButton.setChecked(false);
            }
        } else {
            binding.chooseLayout.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(
                (v) -> handleItemClick(item, v));

        binding.assignButton.setOnClickListener(
                (v) -> handleAssignClick(item, v));

        binding.completeButton.setOnClickListener(
                (v) -> handleDetailClick(item, v));

    }

    private void handleItemClick(EquipRepairBean item, View v) {
        if (editMode) {
            // v is the row's root view, so the check button is looked up inside it; a disabled
            // button ignores the tap.
            CheckedTextView chooseButton = (CheckedTextView) v.findViewById(R.id.button_choose);

            if (chooseButton.isEnabled()) {
                boolean checked = !chooseButton.isChecked();

                chooseButton.setChecked(checked);

                // Example: tapping an unchecked row with ID 42 checks it, adds 42 and, if the set
                // was empty, reports a count of 1.
                if (chooseButton.isChecked()) {
                    selectedIds.add(item.getID());
                } else {
                    selectedIds.remove(item.getID());
                }
                if (selectionListener != null) {
                    selectionListener.onSelectedCountChanged(getSelectedCount());
                }
            }
        } else if (getItemClickListener() != null && !editMode) {
            // The position is found by equals on the data list, so it is -1 if the item is no
            // longer in the list.
            getItemClickListener().onItemClick(v, getData().indexOf(item));
        }
    }

    private void handleDetailClick(EquipRepairBean item, View v) {
        // actionListener is set only by setActionListener, which must run before these buttons are
        // tapped.
        actionListener.onDetailClick(item);
    }

    private void handleAssignClick(EquipRepairBean item, View v) {
        actionListener.onAssignClick(item);
    }

    @Override
    protected AbstractEquipRepairItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_assign_task,
                        parent,
                        false);
    }

    public int getSelectedCount() {
        return selectedIds == null ? 0 : selectedIds.size();
    }

    public void clearSelection() {
        if (selectedIds != null) {
            selectedIds.clear();
            notifyDataSetChanged();
        }
    }

    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Example: with three rows whose IDs are 1, 2 and 3, selectAll(true) leaves {1, 2, 3} and
     * reports 3, while selectAll(false) empties the set and reports 0.
     */
    public void selectAll(boolean isChecked) {
        if (isChecked) {
            if (getData() != null) {
                for (int i = 0; i < getData().size(); i++) {
                    selectedIds.add(getData().get(i).getID());
                }
            }
        } else {
            clearSelection();
        }

        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectedCountChanged(getSelectedCount());
        }
    }

    public void setSelectionListener(OnSelectedCountListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface OnEquipActionListener extends BaseBindingAdapter.ItemClickListener {
        void onDetailClick(EquipRepairBean item);

        void onAssignClick(EquipRepairBean item);
    }

    public interface OnSelectedCountListener {
        void onSelectedCountChanged(int count);
    }
}
