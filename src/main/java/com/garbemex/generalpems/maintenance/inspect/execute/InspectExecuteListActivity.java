/*
 * Lists the inspection work orders for one piece of equipment and opens InspectExecuteActivity for
 * the order that is tapped. The first list comes from the intent extras. Later lists come from the
 * ViewModel's query, which runs only when refresh is called after a child screen returns
 * RESULT_OK. Query results drive the loading indicator and replace the list, and the OK result is
 * passed on to this screen's own caller.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.InspectExecuteBaseBinding;
import com.garbemex.generalpems.maintenance.inspect.InspectListAdapter;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.protocols.bean.response.InspectBean;

import java.util.ArrayList;
import java.util.List;

public class InspectExecuteListActivity extends InspectExecuteBaseActivity {

    private InspectExecuteBaseBinding binding;
    private InspectExecuteListViewModel viewModel;
    private InspectListAdapter adapter;

    /**
     * Requires initView to have run, because the ViewModel and adapter must exist before values
     * are set and observers fire.
     */
    private void initData() {
        viewModel.setEquipId(getIntent().getStringExtra("equipId"));
        // This list is set before the observer is attached; LiveData still hands this latest value
        // to updateList once the screen is started.
        viewModel.getInspectList().setValue(getIntent().getParcelableArrayListExtra("data"));
        // emsId has to be set before any refresh, since queryInspect reads it only when a query
        // starts.
        String emsId = PrefsUtils.getString(this, "ems_id");
        viewModel.setEmsId(emsId);
        viewModel.getInspectList().observe(this, list -> updateList(list));
        viewModel.getInspectResult().observe(this, resource -> onInspectResult(resource));
    }

    private void updateList(List list) {
        adapter.setData(list);
    }

    private void onInspectResult(Resource resource) {
        if (ResourceStatus.LOADING == resource.status) {
            showLoading();
        } else if (ResourceStatus.ERROR == resource.status) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (ResourceStatus.SUCCESS == resource.status) {
            dismissLoading();
            // A null payload and an empty work order list both clear the list by setting null.
            if (resource.data == null || CollectionUtils.isEmpty(((InspectBean) (resource.data)).getInspectWorkOrders())) {
                viewModel.getInspectList().setValue(null);
            } else {
                viewModel.getInspectList().setValue(((InspectBean) (resource.data)).getInspectWorkOrders());
            }
        }
    }

    private void onItemClick(View view, int pos) {
        // The tapped bean is passed as a parcelable extra to the execute screen.
        InspectBean bean = adapter.getItem(pos);
        InspectExecuteActivity.start(activity, bean);
    }

    public static void start(Activity activity, ArrayList<InspectBean> beanList, String equipId) {
        Intent intent = new Intent(activity, InspectExecuteListActivity.class);
        intent.putParcelableArrayListExtra("data", beanList);
        intent.putExtra("equipId", equipId);
        // Request code 2; this screen returns RESULT_OK to its caller after any of its orders has
        // been submitted.
        activity.startActivityForResult(intent, 2);
    }

    private void initView() {
        viewModel = new ViewModelProvider(this).get(InspectExecuteListViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspect_execute_list);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        binding.setViewModel(viewModel);
        adapter = new InspectListAdapter();
        binding.recyclerInspect.setAdapter(adapter);
        adapter.setItemClickListener((view, pos) -> onItemClick(view, pos));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // InspectExecuteActivity returns RESULT_OK after a submit, so the list is queried again
        // and the OK is passed up.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            viewModel.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }
}
