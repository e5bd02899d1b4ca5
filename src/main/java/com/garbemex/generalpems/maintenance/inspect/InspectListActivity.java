/*
 * Shows inspection work orders in five status tabs, each an InspectListFragment, and lets the user
 * filter the current tab or scan a device QR code to open its work orders. onCreate builds the
 * binding and the activity-scoped InspectListActivityViewModel, then observes it; setting the ems
 * id from preferences starts the team member query, whose result builds the tabs. The fragments
 * share that ViewModel: they read their filter from its filter list and write their totals into
 * statusCount0 to statusCount4, which become tab titles. A scan sets scanId, which starts the
 * inspection lookup that opens the execute screen or the execute list.
 */
package com.garbemex.generalpems.maintenance.inspect;

import app.permission.PermissionCallback;
import app.runtime.permission.PermissionRequest;

import android.Manifest;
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

import com.google.android.material.tabs.TabLayout;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.base.MobileFragmentStatePagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.InspectListBinding;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteActivity;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListActivity;
import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterActivity;
import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterBean;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.util.CommonUtils;
import com.garbemex.generalpems.scan.CaptureActivity;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.PermissionDeniedHandler;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.ScanOriginBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class InspectListActivity extends InspectListBaseActivity  {
    private InspectListActivityViewModel viewModel;
    private InspectListBinding binding;
    private MobileFragmentStatePagerAdapter pagerAdapter;
    /**
     * Sets the title to the status name from inspect_status at tabIndex plus the count, combined
     * by format_status_count; a null count shows "0". The array is indexed before the null check
     * on the tab, so tabIndex must stay within it.
     */
    private void updateTabTitle(int tabIndex, Integer count) {
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(tabIndex);
        String[] statusList = getResources().getStringArray(R.array.inspect_status);
        if (tabAt != null)
            tabAt.setText(getString(R.string.format_status_count, statusList[tabIndex],
                    count == null ? "0" : FormatUtils.formatBadgeCount(count)));

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, InspectListActivity.class);
        context.startActivity(starter);
    }
    /**
     * 初始化 ViewModel，请在 {@link #initView()} 之后调用该方法
     */
    private void observeViewModel() {
        String emsId = PrefsUtils.getString(this, "ems_id");
        viewModel.getTeamMembersResult().observe(this, this::handleTeamMembers);
        viewModel.getTeamMember().observe(this, this::onTeamMemberChanged);
        viewModel.getStatusCount0().observe(this, this::onStatusCount0Changed);
        viewModel.getStatusCount1().observe(this, this::onStatusCount1Changed);
        viewModel.getStatusCount2().observe(this, this::onStatusCount2Changed);
        viewModel.getStatusCount3().observe(this, this::onStatusCount3Changed);
        viewModel.getStatusCount4().observe(this, this::onStatusCount4Changed);
        viewModel.getInspectResult().observe(this, this::handleInspections);
        viewModel.getSelectedTab().observe(this, this::updateRedPoint);
        // Runs last, after every observer is registered; it fills the plain emsId field and
        // emsIdLive, which starts the team member query through switchMap.
        viewModel.setEmsId(emsId);
    }

    /**
     * The red point shows only when the filter stored for the selected tab does not equal
     * EMPTY_FILTER. Nothing changes if the list is missing or the index is past its end. For
     * example, with the five default filters, tab 2 shows no point until a filter result replaces
     * entry 2.
     */
    private void updateRedPoint(Integer selectedIndex) {
        if (viewModel.getFilterList().getValue() != null && selectedIndex < viewModel.getFilterList().getValue().size()) {
            boolean visibility = !InspectListActivityViewModel.EMPTY_FILTER.equals(viewModel.getFilterList().getValue().get(selectedIndex));
            binding.imageFilter.setRedPointVisibility(visibility  ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * On success, the first member becomes the current team member, and an empty or null list sets
     * it to null. Setting teamMember also fires onTeamMemberChanged, which calls setupTabs, so the
     * tabs are built in both cases.
     */
    private void handleTeamMembers(Resource<List<TeamMemberBean>> resource) {
        ResourceStatus status = resource.status;
        if (status == ResourceStatus.LOADING) {
            showLoading();
        }else if(status == ResourceStatus.SUCCESS){
            dismissLoading();
            if (resource.data == null || resource.data.isEmpty()) {
                viewModel.getTeamMember().setValue(null);
            }else{
                // 获取第一个团队成员
                viewModel.getTeamMember().setValue(resource.data.get(0));
                setupTabs();
            }
        }else if(status == ResourceStatus.ERROR){
            dismissLoading();
            ToastUtils.showLongResource(R.string.msg_error_obtain_group);
        }

    }

    private void onTeamMemberChanged(TeamMemberBean teamMemberBean) {
        setupTabs();
    }

    /**
     * The ViewModel takes constructor arguments, so it is created through the Hilt factory that
     * the base class returns as the default. Page changes are copied into selectedTab, and
     * updateRedPoint observes selectedTab.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspect_list);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(InspectListActivityViewModel.class);
        binding.setViewModel(viewModel);
        binding.imageFilter.setOnClickListener(this::onFilterClicked);
        binding.titleText.setOnClickListener(this::onScanClicked);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                viewModel.getSelectedTab().setValue(position);
            }
        });

        // With five pages and a limit of 4, every page stays attached. Each fragment therefore
        // loads its list and reports its count, even if its tab was never opened.
        binding.viewPager.setOffscreenPageLimit(4);
    }



    /**
     * Tab 0 holds the fragment created with status 1, so statusCount0 carries that fragment's
     * total.
     */
    private void onStatusCount0Changed(Integer count) {
        updateTabTitle(0, count);
    }
    private void onStatusCount1Changed(Integer count) {
        updateTabTitle(1, count);
    }

    private void onStatusCount2Changed(Integer count) {
        updateTabTitle(2, count);
    }

    private void onStatusCount3Changed(Integer count) {
        updateTabTitle(3, count);
    }

    private void onStatusCount4Changed(Integer count) {
        updateTabTitle(4, count);
    }

    /**
     * Handles the lookup that a scanned device id starts. If there is more than one work order,
     * the list screen opens with the device id; with exactly one, that order opens. With no orders
     * but a work order number on the bean itself, the bean opens. Otherwise, or with no data, a
     * not-found toast appears. An error shows a toast and then passes the server message to the
     * session dialog.
     */
    private void handleInspections(Resource<InspectBean> resource) {
        ResourceStatus status = resource.status;
        if (status == ResourceStatus.LOADING) {
            showLoading();
        }else if(status == ResourceStatus.ERROR){
            dismissLoading();
            ToastUtils.showLongResource(R.string.msg_error_query_fail);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        }else  if(status == ResourceStatus.SUCCESS){
            dismissLoading();
            if(resource.data != null) {
                if(!CollectionUtils.isEmpty(resource.data.getInspectWorkOrders())){
                    if(resource.data.getInspectWorkOrders().size() > 1) {
                        InspectExecuteListActivity.start(activity, new ArrayList<>(resource.data.getInspectWorkOrders()), viewModel.getDeviceId());
                    }else{
                        InspectExecuteActivity.start(activity, resource.data.getInspectWorkOrders().get(0));
                    }
                }else if(!TextUtils.isEmpty(resource.data.getWorkOrderNo())) {
                    InspectExecuteActivity.start(activity, resource.data);
                }else{
                    ToastUtils.showLongResource(R.string.msg_error_not_found_order);
                }

            }else{
                ToastUtils.showLongResource(R.string.msg_error_not_found_order);
            }

        }
    }

    /**
     * The type set on the filter is the page index plus one, so page 0 gets type 1, the same
     * status its fragment was created with. The team id is passed as a string, or as null when no
     * team member is set.
     */
    private void onFilterClicked(View v) {
        List<InspectFilterBean> data = viewModel.getFilterList().getValue();
        if(data != null && data.size() > binding.viewPager.getCurrentItem()) {
            InspectFilterBean filterData = data.get(binding.viewPager.getCurrentItem());
            Objects.requireNonNull(filterData).setType(binding.viewPager.getCurrentItem() + 1);
            InspectFilterActivity.start(this, filterData, viewModel.getTeamMember().getValue() != null ? String.valueOf(viewModel.getTeamMember().getValue().getTeamID()) : null);
        }
    }

    /**
     * Request code 272 is the one onActivityResult checks for a scan result; a denied camera
     * permission goes to PermissionDeniedHandler.
     */
    private void onScanClicked(View view) {
        PermissionRequest permissionRequest = PermissionRequest.with(activity);
        permissionRequest.permission(Manifest.permission.CAMERA);
        permissionRequest.request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean isNever) {
                        PermissionDeniedHandler.handle(context);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        CaptureActivity.launch(activity, 272, false);
                    }
                });

    }
    /**
     * Each call builds a fresh adapter with five new fragments for statuses 1 to 5 and the
     * inspect_status titles, then attaches it to the pager and the tab layout, replacing any
     * previous adapter.
     */
    private void setupTabs() {
        String[] titlesArray = getResources().getStringArray(R.array.inspect_status);
        List<String> titles = Arrays.asList(titlesArray);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InspectListFragment.newInstance(1));
        fragments.add(InspectListFragment.newInstance(2));
        fragments.add(InspectListFragment.newInstance(3));
        fragments.add(InspectListFragment.newInstance(4));
        fragments.add(InspectListFragment.newInstance(5));
        pagerAdapter = new MobileFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles) {
            @Override
            public View createTabView(Context context, int position) {
                return TabLayoutHelper.createSubTabView(context, position, pagerAdapter.getCount());
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        // 关联ViewPager和TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabLayoutHelper.setupTabsForStatePagerAdapter(this, binding.tabLayout, pagerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a parsed code of type 0 (device) sets scanId, which starts the inspection lookup;
        // other types show a tip. An unparseable result returns at once, which also skips the
        // filter branch below.
        if (requestCode == 272) {
            if (resultCode == CaptureActivity.RESULT_SCAN && data != null) {
                String scanResult = data.getStringExtra(CaptureActivity.EXTRA_SCAN_RESULT);
                ScanOriginBean scanOriginBean = CommonUtils.parseScanResult(scanResult);
                if (scanOriginBean == null) {
                    return;// 扫码结果错误
                }
                if (scanOriginBean.getT() == 0) {
                    viewModel.getScanId().setValue(scanOriginBean.getId());// t=0 表示设备类型的二维码
                } else {
                    ToastUtils.showLongResource(R.string.tip_qrcode_not_device_type);
                }
            }
        }
        // Any request that ends with RESULT_OK is treated as a filter result. The "filterData"
        // extra replaces the current tab's entry, and with no intent the current entry is kept.
        // Setting selectedTab again updates the red point. Setting filterList again makes every
        // fragment push its entry into its own filterLive and refresh.
        if (resultCode == Activity.RESULT_OK) {
            InspectFilterBean filterData = null;
            if (data != null) {
                filterData = data.getParcelableExtra("filterData");

            } else {
                if(viewModel.getFilterList().getValue() != null)
                    filterData = viewModel.getFilterList().getValue().get(binding.viewPager.getCurrentItem());

            }

            // 设置红点
            List<InspectFilterBean> filterList = viewModel.getFilterList().getValue();
            if(filterList != null) {
                filterList.set(binding.viewPager.getCurrentItem(), filterData);
            }

            viewModel.getSelectedTab().setValue(binding.viewPager.getCurrentItem());
            viewModel.getFilterList().setValue(filterList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        observeViewModel();
    }
}
