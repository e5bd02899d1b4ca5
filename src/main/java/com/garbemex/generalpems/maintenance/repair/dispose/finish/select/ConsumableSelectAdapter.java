/*
 * Binds ConsumableBean rows and keeps the user's choice as a set of string ids. Tapping a row's
 * footer adds its id, clearing the set first unless multiChoice is set, and then marks every row
 * as changed so each can be rebound against the set. bindItem shows a row as checked and selected
 * exactly when its id is in the set. getChosenConsumables turns the ids back into beans taken from
 * the current data.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.ConsumableDetailBinding;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.generalpems.maintenance.repair.assigning.EquipRepairAdapter;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.protocols.bean.response.ConsumableBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConsumableSelectAdapter extends BaseBindingAdapter<ConsumableBean, ConsumableDetailBinding> {
    /**
     * This only decides whether each row's select frame is visible.
     */
    protected boolean singleChoice;

    /**
     * When false, choosing a row drops any earlier choice, so at most one id is kept.
     */
    protected boolean multiChoice;

    protected Set<String> chosenIds;

    private EquipRepairAdapter.OnSelectedCountListener selectionListener;

    public ConsumableSelectAdapter(boolean singleChoice, boolean multiChoice, int contentId) {
        this.singleChoice = singleChoice;
        this.multiChoice = multiChoice;
        chosenIds = new HashSet<>();
    }

    private void toggleSelection(ConsumableDetailBinding binding, ConsumableBean item, View view) {
        // A row that is already selected stays chosen; tapping it only reports the count again.
        if (!binding.layoutDetail.isSelected()) {
            if (!multiChoice) {
                chosenIds.clear();
            }
            chosenIds.add(String.valueOf(item.getID()));
            // The whole range is notified so a row that lost its choice is redrawn unselected.
            notifyItemRangeChanged(0, getData().size(), true);
        }
        if (selectionListener != null) {
            selectionListener.onSelectedCountChanged(getChosenCount());
        }
    }

    private Boolean isChosen(ConsumableBean bean) {
        return chosenIds.contains(String.valueOf(bean.getID()));
    }


    @Override
    protected void bindItem(ConsumableDetailBinding binding, ConsumableBean item) {
        binding.setConsumable(item);
        binding.frameSelect.setVisibility(singleChoice ? View.VISIBLE : View.GONE);
        if (chosenIds != null && chosenIds.contains(String.valueOf(item.getID()))) {
            binding.radioSelected.setChecked(true);
            binding.layoutDetail.setSelected(true);
        } else {
            binding.radioSelected.setChecked(false);
            binding.layoutDetail.setSelected(false);
        }
        binding.frameFooter.setOnClickListener((view) -> {
            toggleSelection(binding, item, view);
        });
    }

    @Override
    protected ConsumableDetailBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_consumable_select, parent, false);
    }

    public List<ConsumableBean> getChosenConsumables() {
        // Only the adapter's current data is searched, so a chosen id whose bean is no longer
        // loaded, for example after a category switch, is left out.
        return CollectionUtils.filter(getData(), bean -> isChosen(bean));
    }

    public int getChosenCount() {
        return chosenIds == null ? 0 : chosenIds.size();
    }

    public Set<String> getChosenIds() {
        return chosenIds;
    }
}
