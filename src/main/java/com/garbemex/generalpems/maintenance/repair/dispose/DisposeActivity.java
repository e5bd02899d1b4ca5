/*
 * Hosts the repair-order disposal screen: a ViewPager of DisposeListFragment pages, one per order
 * status, with a TabLayout whose titles show a count for each status. onCreate reads the requested
 * status, initView binds the layout and DisposeViewModel, and observeViewModel fixes the mode and
 * the team id. Setting the team id starts the team-member load, and only a successful load builds
 * the pager, so tabs exist only after that. Count results from the view model relabel the tabs,
 * and the filter screen's result is written back into the shared filter. In my-order mode only the
 * to-be-repaired and under-repair tabs are shown.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.base.MobileFragmentStatePagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.TitleTabPagerBinding;
import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.filter.DisposeFilterBean;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.StatusCountBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 处置Activity
 *
 */
public class DisposeActivity extends HiltDisposeActivity {

    private TitleTabPagerBinding binding;

    private DisposeViewModel viewModel;

    /**
     * Status requested through the "orderStatus" extra; setupViewPager selects its tab, and falls
     * back to the first tab when the status is not in statusTabs.
     */
    private int orderStatus;
    private MobileFragmentStatePagerAdapter pagerAdapter;

    /**
     * Statuses in tab order, one DisposeListFragment each; updateStatusCounts depends on this
     * order when it matches counts to tab positions. observeViewModel replaces it with a two-item
     * list in my-order mode, before the pager is built.
     */
    private List<Integer> statusTabs = Arrays.asList(
            OrderStatusCodes.ALL,
            OrderStatusCodes.TO_BE_REPAIRED,
            OrderStatusCodes.UNDER_REPAIR,
            OrderStatusCodes.TO_BE_REVIEWED,
            OrderStatusCodes.FINISHED,
            OrderStatusCodes.CANCELED
    );

    /**
     * Stores a status code under the same "orderStatus" key that onCreate reads.
     */
    public static Bundle createArguments(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("orderStatus", position);
        return arguments;
    }

    /**
     * One-based position of the visible tab, as passed to the filter screen; the first tab gives
     * 1.
     */
    private int currentTabPosition() {
        return binding.pager.getCurrentItem() + 1;
    }

    /**
     * Chooses the title array: my-order titles when the flag is true, the full status titles when
     * it is false or unset.
     */
    private int tabArrayResId() {
        return viewModel.getMyOrderLiveData().getValue() != null && viewModel.getMyOrderLiveData().getValue() ?
                R.array.my_order_tab : R.array.order_status_tab;
    }

    /**
     * Must run after initView because it uses viewModel, and it has to swap statusTabs before the
     * team-member result can arrive and build the pager.
     */
    private void observeViewModel() {
        boolean myOrder = getIntent().getBooleanExtra("myOrder", false);
        viewModel.getMyOrderLiveData().setValue(myOrder);
        if (myOrder) {
            statusTabs = Arrays.asList(
                    OrderStatusCodes.TO_BE_REPAIRED,
                    OrderStatusCodes.UNDER_REPAIR
            );
        }
        String teamId = PrefsUtils.getString(this, "ems_id");

        // setTeamId also sets the team trigger; the switchMap starts the member request once the
        // observer below becomes active, even though the value was set first.
        viewModel.setTeamId(teamId);
        viewModel.setAdminMode(PrefsUtils.getBoolean(this, "is_admin"));
        viewModel.getTeamMembersResult().observe(this, r -> handleGroupResult(r));
        viewModel.getFirstTabCountLiveData().observe(this, integer -> updateMyOrderCount(integer));
        viewModel.getStatusCountResult().observe(this, r -> updateStatusCounts(r));
    }

    /**
     * Builds the pager only on success, after handing the members to the view model; an error
     * leaves the screen with no tabs and shows a toast.
     */
    private void handleGroupResult(Resource<List<TeamMemberBean>> r) {
        if (r.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (r.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            viewModel.setTeamMembers(r.data);
            setupViewPager();
        } else if (r.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.msg_error_obtain_group);
        }
    }

    /**
     * Relabels the first ("all") tab with the count from firstTabCountLiveData, only outside
     * my-order mode and only once tabs exist; a null count shows "0".
     */
    private void updateMyOrderCount(Integer integer) {
        if ((viewModel.getMyOrderLiveData().getValue() == null || !viewModel.getMyOrderLiveData().getValue())
                && binding.tabLayout.getTabCount() > 0) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            String[] stringArray = getResources().getStringArray(R.array.order_status_tab);
            if (tab != null)
                tab.setText(
                        getString(R.string.format_status_count, stringArray[0],
                                integer != null ? FormatUtils.formatBadgeCount(integer) : "0")
                );
        }
    }

    /**
     * Only a successful, non-null result changes titles; loading and error results leave the
     * current labels.
     */
    private void updateStatusCounts(Resource<StatusCountBean> r) {
        if (r.status == ResourceStatus.SUCCESS) {
            StatusCountBean bean = r.data;
            if (bean == null)
                return;
            // In my-order mode the two tabs take the to-be-repaired and under-repair counts, in
            // the order of the my-order statusTabs.
            if (viewModel.getMyOrderLiveData().getValue() != null && viewModel.getMyOrderLiveData().getValue()) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    String[] stringArray = getResources().getStringArray(R.array.my_order_tab);
                    int[] carry = new int[]{
                            bean.getToBeRepaired(),
                            bean.getUnderRepair()
                    };
                    if (tab != null)
                        tab.setText(
                                getString(R.string.format_status_count, stringArray[i],
                                        FormatUtils.formatBadgeCount(carry[i]))
                        );
                }
            } else {
                // Starts at 1 because updateMyOrderCount labels the first tab; the leading 0 in
                // carry keeps its indices equal to tab positions, so tab 3 gets getToBeReviewed().
                for (int i = 1; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    String[] stringArray = getResources().getStringArray(R.array.order_status_tab);
                    int[] carry = new int[]{
                            0,
                            bean.getToBeRepaired(),
                            bean.getUnderRepair(),
                            bean.getToBeReviewed(),
                            bean.getFinish(),
                            bean.getCancel()
                    };
                    if (tab != null)
                        tab.setText(
                                getString(R.string.format_status_count, stringArray[i],
                                        FormatUtils.formatBadgeCount(carry[i]))
                        );
                }
            }
        }
    }

    /**
     * Opens the filter screen with the current filter and tab position; its result comes back
     * through onActivityResult.
     */
    private void onFilterClick(View view) {
        DisposeFilterActivity.launch(this, viewModel.getFilterLiveData().getValue(), currentTabPosition());
    }

    /**
     * Runs on each successful team-member result, so a later result replaces the adapter and
     * selects the requested tab again.
     */
    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (Integer i : statusTabs) {
            fragments.add(DisposeListFragment.newInstance(i));
        }
        // Titles come from the mode's string array and are paired with the fragments by index.
        int arrayId = tabArrayResId();
        // 订单状态列表
        pagerAdapter = new MobileFragmentStatePagerAdapter(getSupportFragmentManager(),
                fragments, Arrays.asList(getResources().getStringArray(arrayId))) {
            @Override
            public View createTabView(Context context, int i) {
                return TabLayoutHelper.createSubTabView(context, i, pagerAdapter.getCount());
            }
        };

        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        TabLayoutHelper.setupTabsForStatePagerAdapter(this, binding.tabLayout, pagerAdapter);

        // Selects the tab for orderStatus. In full mode TO_BE_REVIEWED is index 3; in my-order
        // mode any status other than the two shown falls back to index 0.
        binding.pager.setCurrentItem(statusTabs.contains(orderStatus) ? statusTabs.indexOf(orderStatus) : 0);
    }

    /**
     * Opens the full status view; launchWithMyOrder(context, true) opens the two-tab my-order
     * view.
     */
    public static void launch(Context context) {
        DisposeActivity.launchWithMyOrder(context, false);
    }

    public static void launchWithMyOrder(Context context, boolean myOrder) {
        Intent intent = new Intent(context, DisposeActivity.class);
        intent.putExtra("myOrder", myOrder);
        context.startActivity(intent);
    }

    private void initView() {
        // 数据绑定
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispose);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);

        // new ViewModelProvider(this) relies on the factory from HiltDisposeActivity to call
        // DisposeViewModel's two-argument constructor.
        viewModel = new ViewModelProvider(this).get(DisposeViewModel.class);
        binding.setViewModel(viewModel);
        // Keeps six pages alive, the number of status tabs in full mode, so switching tabs does
        // not recreate the lists.
        binding.pager.setOffscreenPageLimit(6);
        binding.filterImage.setOnClickListener(view -> onFilterClick(view));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result changes the filter; a missing intent or extra gives null, and
        // applyFilter treats null as "keep the current filter".
        if (resultCode == RESULT_OK) {
            DisposeFilterBean bean = data != null ? data.getParcelableExtra("filterData") : null;
            viewModel.applyFilter(bean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView and observeViewModel so that setupViewPager finds it later; without
        // the extra it defaults to the all-orders tab.
        if (getIntent() != null)
            orderStatus = getIntent().getIntExtra("orderStatus", OrderStatusCodes.ALL);
        initView();
        observeViewModel();
    }
}
