/*
 * Shows one maintenance work order's devices and refreshes them from the server. onCreate reads
 * the UpkeepBean from the intent. initView wires the layout, adapter and ViewModel. observeData
 * shows the intent's device list at once, then sets the work order number, which starts a fetch
 * through the ViewModel's switchMap. A successful load replaces the ViewModel's upkeep value, and
 * that redraws the list.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.ActivityUpkeepExecuteDetailBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteActivity;
import com.garbemex.generalpems.maintenance.upkeep.execute.upkeepclass.UpkeepClassActivity;
import com.garbemex.protocols.bean.response.UpkeepBean;

/**
 * 工单执行
 */
public class UpkeepExecuteDetailActivity extends HiltInjectableActivity {

    private ActivityUpkeepExecuteDetailBinding binding;
    private UpkeepDeviceAdapter adapter;
    private UpkeepExecuteViewModel viewModel;
    private UpkeepBean upkeep;

    public static void start(Activity from, UpkeepBean upkeep) {
        Intent intent = new Intent(from, UpkeepExecuteDetailActivity.class);
        intent.putExtra("data", upkeep);
        from.startActivityForResult(intent, 1);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upkeep_execute_detail);
        binding.setLifecycleOwner(this);
        binding.setListener(backClickListener);
        // Uses the default factory overridden in HiltInjectableActivity, since
        // UpkeepExecuteViewModel has no no-argument constructor.
        viewModel = new ViewModelProvider(this).get(UpkeepExecuteViewModel.class);
        binding.setViewModel(viewModel);
        adapter = new UpkeepDeviceAdapter();
        adapter.setItemClickListener(this::onDeviceClick);
        binding.deviceRecycler.setAdapter(adapter);
    }

    private void observeData() {
        viewModel.getUpkeep().observe(this, this::showDevices);
        // The switchMap behind getResult only loads while it has an active observer, so this
        // observer is what lets requestDetail start a fetch.
        viewModel.getResult().observe(this, this::handleState);
        viewModel.getUpkeep().setValue(upkeep);
        requestDetail();
    }

    private void showDevices(UpkeepBean upkeep) {
        adapter.setData(upkeep.getMaintWorkOrderDevices());
    }

    private void handleState(Resource<UpkeepBean> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            viewModel.getUpkeep().setValue(resource.data);
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
        }
    }

    /**
     * The team (class) row of activity_upkeep_execute_detail calls this through android:onClick; it lists
     * the members of the order's team.
     */
    public void onClassClick(View view) {
        UpkeepClassActivity.start(this, viewModel.getUpkeep().getValue().getTeamName(), 2);
    }

    private void onDeviceClick(View view, int position) {
        UpkeepExecuteActivity.start(this, adapter.getItem(position));
    }

    private void requestDetail() {
        viewModel.getWorkOrderNo().setValue(upkeep.getWorkOrderNo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning RESULT_OK, whatever its request code, reloads the order. The
        // result is passed on so the screen that opened this one can refresh too.
        if (resultCode == RESULT_OK) {
            requestDetail();
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before observeData, which publishes this bean and reads its work order number.
        upkeep = getIntent().getParcelableExtra("data");
        initView();
        observeData();
    }

}
