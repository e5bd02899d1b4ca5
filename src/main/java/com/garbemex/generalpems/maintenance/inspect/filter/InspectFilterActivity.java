/*
 * Screen that edits an inspection filter passed in through the intent and returns the edited
 * filter to the caller. onCreate reads the extras, builds the views and the view model, then seeds
 * the view model from the incoming filter and observes plan loading. Opening the plan selector the
 * first time starts a paged fetch. Results arrive in onPlansResult, which keeps asking for the
 * next page until the total count is covered and then shows the dialog. Confirm builds a new
 * filter from the view model's live data and returns it as the result.
 */
package com.garbemex.generalpems.maintenance.inspect.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.InspectFilterBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;
import com.garbemex.protocols.bean.response.InspectPlanBean;
import com.garbemex.protocols.bean.response.PageResponse;

import java.util.Calendar;

public class InspectFilterActivity extends HiltInjectActivity {
    /**
     * Request code start uses when launching this screen for a result.
     */
    private static final int REQUEST_CODE = 4352;
    private InspectFilterBinding binding;
    private InspectFilterBean filterBean;
    private InspectFilterViewModel viewModel;

    private void readIntentExtras() {
        if (getIntent() != null) {
            // The "filterData" extra must be present. initView reads filterBean.getType() and
            // would fail on null.
            filterBean = getIntent().getParcelableExtra("filterData");
        }

        if (getIntent() != null) {
            getIntent().getStringExtra("teamId");
        }
    }

    private void observeViewModel() {
        viewModel.applyFilter(filterBean);
        // applyFilter runs before observing, so the selectors already hold the incoming values
        // when the view first binds.
        viewModel.getPlansResult().observe(this, this::onPlansResult);
    }

    private void onPlansResult(Resource<PageResponse<InspectPlanBean>> resource) {
        ResourceStatus status = resource.status;
        // LOADING is ignored. ERROR only dismisses the loading indicator, leaving the plan list as
        // far as it got.
        if (status != ResourceStatus.LOADING) {
            if (status == ResourceStatus.ERROR) {
                dismissLoading();
            } else if (status == ResourceStatus.SUCCESS) {
                viewModel.setPlans(resource.data.getData());
                // hasMorePages is true once pageIndex*20 reaches the count. With a count of 45,
                // pages 1 and 2 (20 and 40) each trigger nextPage. Page 3 (60) shows the dialog.
                if (viewModel.hasMorePages(resource.data.getCount())) {
                    dismissLoading();
                    showPlanDialog();
                } else {
                    viewModel.nextPage();
                }
            }
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspect_filter);
        binding.closeIcon.setOnClickListener(this::onBackClick2);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        // The one-argument provider uses the default factory overridden in the base class.
        // InspectFilterViewModel has no no-argument constructor, so it depends on that factory.
        viewModel = new ViewModelProvider(this).get(InspectFilterViewModel.class);
        binding.setViewModel(viewModel);

        // Type 2 shows only the status selector, and types above 2 show only the date selector.
        // Type 1 or lower shows neither. A null type would throw when unboxed.
        binding.secondItemView.setVisibility(filterBean.getType() == 2 ? View.VISIBLE : View.GONE);
        binding.thirdItemView.setVisibility(filterBean.getType() > 2 ? View.VISIBLE : View.GONE);

        binding.firstItemView.setOnItemClickListener(this::onPlanFilterClick);
        binding.secondItemView.setOnItemClickListener(this::onStatusFilterClick);

        // Posted so the heights are read after layout. Before layout, both views would report
        // zero.
        binding.filterLayout.post(this::adjustPopupHeight);

        binding.timeRangePicker.show(binding.closeIcon);
        binding.timeRangePicker.setOnDateFilterListener(new PickerTimeRangeView.TimeRangeFilterListener() {
            @Override
            public void onRangeSelected(Calendar start, Calendar end) {
                // The chosen range goes into the view model's live data, which buildFilter reads
                // on confirm.
                viewModel.getStartDateFilter().setValue(start);
                viewModel.getEndDateFilter().setValue(end);
            }

            @Override
            public void onDismiss() {

            }
        });

        binding.thirdItemView.setOnClickListener(this::onDateFilterClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);

    }

    private void adjustPopupHeight() {
        // The popup fills the filter layout below the title bar. For example, a 1200 layout with a
        // 150 title gives 1050.
        int popupHeight = binding.filterLayout.getHeight() - binding.titleBar.getHeight();
        binding.timeRangePicker.setPopupWindowHeight(popupHeight);
    }


    private void onPlanFilterClick(View view) {
        // The plan list is null until the first page arrives. Until then, a click starts loading,
        // and the dialog opens from onPlansResult after the last page.
        if (viewModel.getPlanItems() != null) {
            showPlanDialog();
        } else {
            viewModel.loadFirstPage();
        }
    }

    private void onStatusFilterClick(View view) {
        showStatusDialog();
    }

    private void onDateFilterClick(View view) {
        binding.timeRangePicker.showStartPicker();
    }

    private void onConfirmClick(View view) {
        Intent data = new Intent();
        // The result goes back under "filterData", the same key start uses for the input filter.
        InspectFilterBean filter = viewModel.buildFilter();
        data.putExtra("filterData", filter);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void onBackClick2(View view) {
        finish();
    }

    private void onPlanSelected(ItemBean itemBean) {
        viewModel.getPlanFilter().setValue(itemBean);
    }

    private void onStatusSelected(ItemBean itemBean) {
        viewModel.getStatusFilter().setValue(itemBean);
    }

    private void showPlanDialog() {
        // The current plan selection is passed so the dialog can mark it.
        ItemSelectDialog dialog = new ItemSelectDialog(this, viewModel.getPlanItems(), this::onPlanSelected, viewModel.getPlanFilter().getValue());
        dialog.show();
    }

    private void showStatusDialog() {
        ItemSelectDialog dialog = new ItemSelectDialog(this, viewModel.getStatusItems(), this::onStatusSelected, viewModel.getStatusFilter().getValue());
        dialog.show();
    }

    public static void start(Activity activity, InspectFilterBean filterBean, String teamId) {
        Intent it = new Intent(activity, InspectFilterActivity.class);
        it.putExtra("filterData", filterBean);
        it.putExtra("teamId", teamId);
        // The caller receives the edited filter in its activity result for REQUEST_CODE.
        activity.startActivityForResult(it, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate triggers the context-available callback and therefore injection.
        // readIntentExtras must run before initView, and initView must run before
        // observeViewModel, because each step needs what the previous one set.
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initView();
        observeViewModel();
    }
}
