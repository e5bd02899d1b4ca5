/*
 * Lists team members as selectable rows and tracks which user IDs are chosen. A tap on a row's
 * check area updates selectedUserIds (and, when singleSelect is true, the matching AssistBean
 * map), then rebinds every row so that each radio reflects the set. setAssistBeansByUser restores
 * an earlier choice by seeding both the set and the map.
 */
package com.garbemex.generalpems.maintenance.repair.assigning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.generalpems.maintenance.binding.TeamMemberItemBinding;
import com.garbemex.protocols.bean.response.AssistBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TeamMemberAdapter extends BaseBindingAdapter<TeamMemberBean, TeamMemberItemBinding> {
    protected boolean showCheckbox;
    protected boolean singleSelect;
    /**
     * Copied into every AssistBean that this adapter creates.
     */
    protected int requestType;

    protected Set<String> selectedUserIds;
    /**
     * toggleSelection adds entries only when singleSelect is true.
     */
    protected Map<String, AssistBean> assistBeansByUser; //user id -> assistBean

    private EquipRepairAdapter.OnSelectedCountListener selectionListener;


    public TeamMemberAdapter(boolean showCheckbox) {
        this(showCheckbox, false, 0);
    }

    public TeamMemberAdapter(boolean showCheckbox, boolean singleSelect, int requestType) {
        this.showCheckbox = showCheckbox;
        this.singleSelect = singleSelect;
        this.requestType = requestType;
        selectedUserIds = new HashSet<>();
        assistBeansByUser = new HashMap<>();
    }

    @Override
    protected void bindItem(TeamMemberItemBinding binding, TeamMemberBean item) {
        binding.setTeamMember(item);
        binding.rootLayout.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);

        // Both the radio and the content layout's selected flag follow selectedUserIds;
        // toggleSelection later reads that flag to decide which way the tap goes.
        if (selectedUserIds != null && selectedUserIds.contains(item.getUserID())) {
            binding.selectRadio.setChecked(true);
            binding.contentLayout.setSelected(true);
        } else {
            binding.selectRadio.setChecked(false);
            binding.contentLayout.setSelected(false);
        }

        binding.checkLayout.setOnClickListener(
                (v)-> {
                    toggleSelection(binding, item, v);
                });
    }

    private void toggleSelection(TeamMemberItemBinding binding,
                                 TeamMemberBean item,
                                 View v) {
        Boolean payLoad = true;

        // When selecting with singleSelect false, the set is cleared first, so exactly one user
        // stays chosen; with singleSelect true, IDs accumulate and each gets an AssistBean.
        // Example: with singleSelect true, tapping users A then B leaves {A, B} and two beans;
        // with it false, the same taps leave {B}.
        if (!binding.contentLayout.isSelected()) {
            if (!singleSelect) {
                selectedUserIds.clear();
            }
            selectedUserIds.add(item.getUserID());

            if (singleSelect) {
                assistBeansByUser.put(item.getUserID(), new AssistBean(item.getUserID(),
                        item.getTeamID(),
                        requestType));
            }
            // Every row is rebound with payload true, since selecting one row can uncheck others.
            notifyItemRangeChanged(0, getData().size(), payLoad);
        } else if (singleSelect) {
            selectedUserIds.remove(item.getUserID());
            assistBeansByUser.remove(item.getUserID());
            notifyItemRangeChanged(0, getData().size(), payLoad);
        }

        if (selectionListener != null) {
            selectionListener.onSelectedCountChanged(getSelectedCount());
        }
    }

    @Override
    protected TeamMemberItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_repair_man_select,
                        parent,
                        false);
    }

    public int getSelectedCount() {
        return selectedUserIds == null ? 0 : selectedUserIds.size();
    }

    public Set<String> getSelectedUserIds() {
        return selectedUserIds;
    }

    public Map<String, AssistBean> getAssistBeansByUser() {
        return assistBeansByUser;
    }

    public void setAssistBeansByUser(Map<String, AssistBean> map) {
        // The key set is copied into a new set, but the map is kept as given, so later toggles
        // change the caller's map.
        selectedUserIds = new HashSet<>(map.keySet());
        assistBeansByUser = map;
    }
}
