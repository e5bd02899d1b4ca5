/*
 * Lets the user edit a maintenance order filter and hands it back to the caller as a result. The
 * filter bean arrives in the intent. initView builds the binding and view model and wires the
 * listeners and observers, then fillFrom loads the bean into the view model. Confirming returns a
 * new bean built from the view model. Status is shared through the view model's status LiveData: 0
 * to 3 map to the four radio buttons and 4 maps to the check box. Radio changes, box changes and
 * status changes each write the others, so the three stay in step.
 */
package com.garbemex.generalpems.maintenance.upkeep.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.UpkeepFilterBinding;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;

import java.util.Calendar;

/**
 * 保养工单
 * 过滤条件界面
 */
public class UpkeepFilterActivity extends MobileBaseActivity {

    private UpkeepFilterBinding binding;
    private UpkeepFilterViewModel viewModel;
    private UpkeepFilterBean filterBean;

    private int checkedId = -1;

    /**
     * Starts the screen with request code 4352; the caller receives the edited bean under the same
     * "filterData" key in its activity result.
     */
    public static void start(Activity context, UpkeepFilterBean filterBean) {
        Intent intent = new Intent(context, UpkeepFilterActivity.class);
        intent.putExtra("filterData", filterBean);
        context.startActivityForResult(intent, 4352);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads filterBean's type. bindFilterToViewModel must run
        // after initView, because the view model and its status observer only exist from then on,
        // so the loaded status checks the matching widget.
        loadFilterFromIntent();
        initView();
        bindFilterToViewModel();
    }

    private void loadFilterFromIntent() {
        if (getIntent() != null)
            filterBean = getIntent().getParcelableExtra("filterData");
    }

    private void bindFilterToViewModel() {
        viewModel.fillFrom(filterBean);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Runs posted from initView, because the device layout's height is zero until it has been laid
     * out; the picker popup is then sized to that height.
     */
    private void adjustPopupHeight() {
        int deviceLayoutHeight = binding.layoutDevice.getHeight();
        binding.timeRangeView.setPopupWindowHeight(deviceLayoutHeight);
    }

    private void onDateButtonClick(View v) {
        binding.timeRangeView.showStartPicker();
    }

    /**
     * buildFilter makes a fresh bean from the view model's current values, so the bean read from
     * the intent is left unchanged.
     */
    private void onConfirmClick(View view) {
        Intent data = new Intent();
        data.putExtra("filterData", viewModel.buildFilter());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Checking the box clears the radio group, which calls onFilterRadioChanged with -1; that
     * resets the stored id without touching status, and status is then set to 4. Unchecking only
     * hides the type layout, and status keeps its last value until a radio button is picked.
     */
    private void onCustomCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.radioGroup.clearCheck();
            binding.layoutType.setVisibility(View.VISIBLE);
            viewModel.getStatus().setValue(4);
        } else {
            binding.layoutType.setVisibility(View.GONE);
        }
    }

    private void onFilterRadioChanged(RadioGroup group, int checkedId) {
        Log.i("testtest", "checkid:" + checkedId);
        // Picking a real button when none was checked before (at start, or after the box cleared
        // the group) unchecks the box. Example: the box is on and the group is cleared to -1; the
        // user taps the delay button, so the box goes off and status becomes 1.
        if (checkedId != -1 && this.checkedId == -1)
            binding.checkBox.setChecked(false);
        if (checkedId == R.id.radio_button_all)
            viewModel.getStatus().setValue(0);
        else if (checkedId == R.id.radio_button_delay)
            viewModel.getStatus().setValue(1);
        else if (checkedId == R.id.radio_button_near_seven_day)
            viewModel.getStatus().setValue(2);
        else if (checkedId == R.id.radio_button_near_thirty_day)
            viewModel.getStatus().setValue(3);

        // Remembered so the next call can tell whether the group was empty before.
        this.checkedId = checkedId;
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upkeep_filter);

        binding.imageView.setOnClickListener(v -> onCancelClick(v));

        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);

        viewModel = new ViewModelProvider(this).get(UpkeepFilterViewModel.class);
        binding.setFilter(viewModel);

        // Type 3 hides the bottom layout, and there the check box filters abnormal orders (custom).
        // Every other type, including null, hides the status layout instead.
        if (filterBean.getType() == 3) {
            binding.layoutBottom.setVisibility(View.GONE);
            binding.checkBox.setText(R.string.only_see_abnormal_order);
        } else
            binding.layoutStatus.setVisibility(View.GONE);

        binding.layoutDevice.post(() -> adjustPopupHeight());

        binding.timeRangeView.show(binding.imageView);
        binding.timeRangeView.setOnDateFilterListener(new PickerTimeRangeView.TimeRangeFilterListener() {
            @Override
            public void onRangeSelected(Calendar startDate, Calendar endDate) {
                viewModel.getStartDate().setValue(startDate);
                viewModel.getEndDate().setValue(endDate);
            }

            @Override
            public void onDismiss() {

            }
        });

        // Both the type row and the time row open the start date picker.
        View.OnClickListener listener = v -> onDateButtonClick(v);

        binding.layoutType.setOnClickListener(listener);
        binding.layoutTime.setOnClickListener(listener);

        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));

        // The binding puts its own listener on the box, writing filter.custom, so the box is
        // followed through custom.
        viewModel.getCustom().observe(this, custom -> onCustomCheckedChanged(binding.checkBox, custom != null && custom));

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onFilterRadioChanged(group, checkedId));

        viewModel.getStatus().observe(this, integer -> applyFilterState(integer));

        // Sets status 0 as the default; bindFilterToViewModel then replaces it with the bean's
        // status, and a null status maps back to this same button.
        binding.radioGroup.check(R.id.radio_button_all);
    }

    /**
     * Maps a status back onto the widgets: null counts as 0, and values outside 0 to 4 change
     * nothing. Status 4 checks the box, whose binding writes custom, and the custom observer then
     * runs onCustomCheckedChanged.
     */
    private void applyFilterState(Integer status) {
        if (status == null || status == 0)
            binding.radioGroup.check(R.id.radio_button_all);
        else if (status == 1)
            binding.radioGroup.check(R.id.radio_button_delay);
        else if (status == 2)
            binding.radioGroup.check(R.id.radio_button_near_seven_day);
        else if (status == 3)
            binding.radioGroup.check(R.id.radio_button_near_thirty_day);
        else if (status == 4)
            binding.checkBox.setChecked(true);
    }

}
