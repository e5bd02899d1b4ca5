/*
 * Lets the user pick one consumable from a list filtered by category and returns the choice to the
 * caller. The start method opens the screen for a result and can pass ids that must be hidden.
 * onCreate reads those ids, builds the views and then observes the view model. Setting the load
 * trigger fetches categories, and the selected filter then fetches consumables. Each consumable
 * result has the hidden ids removed before it reaches the adapter. Confirming returns the chosen
 * beans under "response" with RESULT_OK.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.ConsumableSelectBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.ConsumableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ConsumableSelectActivity extends ConsumableSelectBaseActivity {

    /**
     * The ids are compared with String.valueOf of each bean's ID, so the entry "12" hides the bean
     * whose ID is 12.
     */
    private ArrayList<String> cannotChooseIds;
    private ConsumableSelectAdapter adapter;
    private ConsumableSelectBinding binding;

    private ConsumableSelectViewModel viewModel;

    public static void start(Activity context, ArrayList<String> cannotChooseList) {
        Intent intent = new Intent(context, ConsumableSelectActivity.class);
        if (cannotChooseList != null) {
            // The extra is left out when the list is null, so the containsKey check in onCreate
            // leaves cannotChooseIds null and nothing is hidden.
            intent.putExtra("cannotChooseList", cannotChooseList);
        }
        // request code for choosing consumables
        context.startActivityForResult(intent, 4097);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumable_select);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(ConsumableSelectViewModel.class);

        binding.setViewModel(viewModel);
        // Setup popup height after layout measured
        binding.consumableList.post(this::adjustPopupHeight);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_horizontal_divider);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        binding.consumableRecycler.addItemDecoration(divider);

        // The adapter is built in single-choice mode: the select frame is shown, and choosing a
        // row replaces any earlier choice.
        adapter = new ConsumableSelectAdapter(true, false, 0);
        binding.consumableRecycler.setAdapter(adapter);

        // The selected-count text also acts as the confirm button.
        binding.selectedCountText.setOnClickListener(this::onConfirm);
    }

    /**
     * This runs through post after layout because getHeight returns 0 before the list is measured.
     * The popup fills the list minus the filter bar, so a 1200 px list with a 120 px bar gives a
     * 1080 px popup.
     */
    private void adjustPopupHeight() {
        int listHeight = binding.consumableList.getHeight();
        int filterHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
        binding.filterBar.setPopupWindowHeight(listHeight - filterHeight);
    }

    private void observeViewModel() {
        viewModel.getCategories().observe(this, this::handleCategoryResult);
        viewModel.getConsumables().observe(this, this::handleConsumableResult);
        // This starts the chain: categories load, their success selects the first filter option,
        // and that option loads the consumables.
        viewModel.getLoadTrigger().setValue(true);
    }

    private void handleCategoryResult(Resource resource) {
        // Category loading drives the screen's loading indicator, and any error is shown in
        // SessionHelper's auth-failed dialog with the resource message.
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
        }
    }

    private void handleConsumableResult(Resource resource) {
        if (resource.status == ResourceStatus.LOADING) {
            // The list is emptied while a category loads so rows from the previous category do not
            // stay on screen.
            adapter.setData(null);
        } else if (resource.status == ResourceStatus.ERROR) {
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            List<ConsumableBean> consumables = (List<ConsumableBean>) resource.data;
            // Hidden beans are removed from the result list in place through the iterator. The
            // break stops checking ids once a bean is removed, because iterator.remove may be
            // called only once per call to next.
            if (cannotChooseIds != null && consumables != null) {
                Iterator<ConsumableBean> iterator = consumables.iterator();
                while (iterator.hasNext()) {
                    ConsumableBean bean = iterator.next();
                    for (String id : cannotChooseIds) {
                        if (TextUtils.equals(id, String.valueOf(bean.getID()))) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
            // A success result whose data is null is passed on unchanged.
            adapter.setData(consumables);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("cannotChooseList")) {
            // The ids are read only when the key is present, and they are otherwise left null.
            this.cannotChooseIds = (ArrayList) getIntent().getSerializableExtra("cannotChooseList");
        }
        // initView must run before observeViewModel, because the consumable observer uses the
        // adapter that initView creates.
        initView();
        observeViewModel();
    }

    private void onConfirm(View view) {
        Set<String> chosenIds = adapter.getChosenIds();
        // With nothing chosen, a toast is shown and the screen stays open.
        if (chosenIds.isEmpty()) {
            ToastUtils.showLongResource(R.string.please_choose_consumable);
            return;
        }
        List<ConsumableBean> chosenTypes = adapter.getChosenConsumables();
        Intent data = new Intent();
        // A copy of the chosen beans is returned, or an empty list if the adapter returns null.
        data.putParcelableArrayListExtra("response", chosenTypes != null ? new ArrayList<>(chosenTypes) : new ArrayList<>());
        setResult(RESULT_OK, data);
        finish();
    }
}
