/*
 * Lets the user pick a device for a fault report and returns it to the caller as an EquipBean
 * under the "data" extra. onCreate binds the layout and then starts the period-times load. The
 * outcome of that load sets hadBuild, and each hadBuild change rebuilds the pager tabs; a
 * repair-object tab is added first only when the load succeeds. The text on titleText decides what
 * a tap does: it either clears the filters of the activity-scoped HadBuildViewModel and
 * RepairObjectViewModel, or confirms the node that HadNotBuildFragment stored in
 * SelectedNodeViewModel.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.garbemex.generalpems.base.MobileFragmentStatePagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DeviceSelectBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectActivity extends DeviceSelectBaseActivity {

    private DeviceSelectBinding binding;
    private DeviceSelectViewModel viewModel;
    /**
     * Also read inside its own createTabView override, which runs only after setupTabs has
     * assigned it.
     */
    private MobileFragmentStatePagerAdapter pagerAdapter;

    /**
     * This method creates an Intent to start the
     * DeviceSelectActivity for a result.
     *
     * @param activity Activity context to launch the new activity.
     */
    public static void start(Activity activity, int resultCode) {
        // The second argument is used as the request code, so the caller's onActivityResult gets
        // that value back along with the chosen EquipBean.
        Intent intent = new Intent(activity, DeviceSelectActivity.class);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because observeViewModels uses viewModel, which is created
        // there.
        initView();
        observeViewModels();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_select);
        binding.setClickListener(backClickListener);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(DeviceSelectViewModel.class);
        binding.setViewModel(viewModel);
        // Listener for ViewPager page changes
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With hadBuild true the tabs are repair object, not built, built, so positions 0
                // and 2 (the two filterable lists) show reset and position 1 shows confirm.
                // Otherwise the tabs are not built, built, and only position 1 shows reset. This
                // mapping must follow the tab order in setupTabs.
                if (Boolean.TRUE.equals(viewModel.getHadBuild().getValue())) {
                    viewModel.getButtonLabel().postValue(position == 0 || position == 2
                            ? getString(R.string.reset)
                            : getString(R.string.confirm2));
                } else {
                    viewModel.getButtonLabel().postValue(position == 1
                            ? getString(R.string.reset)
                            : getString(R.string.confirm2));
                }
            }
        });
        // These are activity-scoped instances, so any fragment that requests them from this
        // activity shares them, and clearing them here clears that fragment's filters.
        HadBuildViewModel subViewModel = new ViewModelProvider(this).get(HadBuildViewModel.class);
        RepairObjectViewModel repairViewModel = new ViewModelProvider(this).get(RepairObjectViewModel.class);

        binding.titleText.setOnClickListener(view -> onButtonClick(subViewModel, repairViewModel, view));
    }

    private void observeViewModels() {
        // The trigger is set before anything observes; switchMap starts the fetch with the stored
        // value once periodTimes has an active observer.
        viewModel.reload();
        viewModel.getPeriodTimes().observe(this, this::handleState);
        // Only handleState sets hadBuild, so the tabs are first built when the load ends in
        // success or error, not while it is loading.
        viewModel.getHadBuild().observe(this, this::onHadBuildChanged);
    }

    private void handleState(Resource resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            // A failed load falls back to the two-tab layout without the repair-object tab.
            viewModel.getHadBuild().setValue(false);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            viewModel.getHadBuild().setValue(true);
        }
    }

    /**
     * The value is ignored because setupTabs reads hadBuild again; every set replaces the adapter
     * and all the fragments.
     */
    private void onHadBuildChanged(Boolean hadBuild) {
        setupTabs();
    }

    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(HadNotBuildFragment.newInstance());
        fragments.add(HadBuildFragment.newInstance());
        titles.add(getString(R.string.had_not_build_standing_book));
        titles.add(getString(R.string.had_build_standing_book));
        // Inserting at index 0 puts repair object first, giving [repair object, not built, built],
        // so the label is preset to reset to match that first tab.
        if (Boolean.TRUE.equals(viewModel.getHadBuild().getValue())) {
            fragments.add(0, RepairObjectFragment.newInstance());
            titles.add(0, getString(R.string.repair_object));
            viewModel.getButtonLabel().postValue(getString(R.string.reset));
        }
        pagerAdapter = new MobileFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles) {
            @Override
            public View createTabView(Context context, int position) {
                // Each tab view is built from its position and the total count, e.g. index 1 of 3.
                return TabLayoutHelper.createTabTitleView(context, position, pagerAdapter.getCount());
            }
        };

        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        /**
         * Custom Tab layout
         */
        TabLayoutHelper.setupTabsForStatePagerAdapter(this, binding.tabLayout, pagerAdapter);
    }

    private void onButtonClick(HadBuildViewModel subViewModel, RepairObjectViewModel repairViewModel, View view) {
        // The choice follows the text shown on titleText, not the current page.
        if (TextUtils.equals(binding.titleText.getText(), getString(R.string.reset))) {
            /**
             * Clear filters for had_build device fragment
             */
            subViewModel.clearFilters();
            /**
             *clear filters for repair object fragment
             */
            repairViewModel.clearFilters();
        } else {
            // Any other label, including an empty one, confirms.
            onConfirmSelection();
        }
    }

    private void onConfirmSelection() {
        // This is the same activity-scoped instance that HadNotBuildFragment writes its selected
        // node to.
        SelectedNodeViewModel selectedNodeViewModel = new ViewModelProvider(this).get(SelectedNodeViewModel.class);
        Intent data = new Intent();
        NodeInfo selected = selectedNodeViewModel.getSelectedNode().getValue();
        EquipBean equipBean = new EquipBean();
        // Without a node nothing is returned and the activity stays open with a hint.
        if (selected != null) {
            // The node id becomes the equip type id and the node name the type name; the equip
            // name comes from selectedName, which may still be null.
            equipBean.setEquipTypeId(Integer.parseInt(selected.getNodeId()));
            equipBean.setEquipTypeName(selected.getNodeName());
            equipBean.setEquipName(selectedNodeViewModel.getSelectedName().getValue());
            data.putExtra("data", equipBean);
            setResult(RESULT_OK, data);
            finish();
        } else {
            ToastUtils.showLongResource(R.string.tip_please_select_deviceType);
        }
    }
}
