/*
 * Shows the upkeep list as three tabbed pages, one UpkeepListFragment per tab with types 1, 2 and
 * 3, and keeps one filter per tab in the activity ViewModel. onCreate binds the layout and
 * ViewModel, then observeViewModel pushes the stored ems_id and is_admin preferences into the
 * ViewModel. Setting the ems id starts the team-member load, and a successful load builds the
 * pager. The filter icon opens UpkeepFilterActivity with the current tab's filter, and
 * onActivityResult writes the returned filter back at the current page index. Three count streams
 * rewrite the matching tab titles.
 */
package com.garbemex.generalpems.maintenance.upkeep;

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
import com.garbemex.generalpems.maintenance.binding.UpkeepListActivityBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterActivity;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterBean;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class UpkeepListActivity extends UpkeepListBaseActivity {
    private UpkeepListActivityViewModel viewModel;
    private UpkeepListActivityBinding binding;
    private MobileFragmentStatePagerAdapter pagerAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, UpkeepListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            UpkeepFilterBean filterBean;
            if (data != null) {
                filterBean = data.getParcelableExtra("filterData");
            } else {
                List<UpkeepFilterBean> filterBeans = viewModel.getFilterList().getValue();
                if (viewModel.getFilterList().getValue() != null) {
                    filterBean = filterBeans.get(binding.pagerUpkeepList.getCurrentItem());
                } else {
                    filterBean = null;
                }
            }
            List<UpkeepFilterBean> beanList = viewModel.getFilterList().getValue();
            if (beanList != null) {
                // The page index doubles as the filter index, so page 1 replaces the second of the
                // three beans.
                beanList.set(binding.pagerUpkeepList.getCurrentItem(), filterBean);
            }
            // Setting the same list instance again still notifies observers of the filter list,
            // which is how they learn of the change.
            viewModel.getFilterList().setValue(beanList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        observeViewModel();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upkeep_list);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(UpkeepListActivityViewModel.class);
        binding.setViewModel(viewModel);
        binding.filterImage.setOnClickListener(v -> onFilterClicked(v));
        // With only three pages, a limit of 5 keeps every page alive once it has been created.
        binding.pagerUpkeepList.setOffscreenPageLimit(5); // 可设置预加载的数量
    }

    private void onFilterClicked(View view) {
        List<UpkeepFilterBean> beans = viewModel.getFilterList().getValue();
        // The page index maps to a filter type the same way the fragments are numbered: page 0
        // gets type 1 and page 2 gets type 3.
        UpkeepFilterBean filterBean = beans.get(binding.pagerUpkeepList.getCurrentItem());
        Objects.requireNonNull(filterBean).setType(binding.pagerUpkeepList.getCurrentItem() + 1);
        UpkeepFilterActivity.start(this, filterBean);
    }

    private void observeViewModel() {
        // setEmsId also writes the id into the ViewModel's trigger LiveData. The team-members
        // observer registered below then drives the repository load for that id.
        viewModel.setEmsId(PrefsUtils.getString(this, "ems_id"));
        viewModel.setExpiredOnly(PrefsUtils.getBoolean(this, "is_admin"));
        // Observers are bound to this activity's lifecycle, so callbacks stop when it is
        // destroyed.
        viewModel.getTeamMembers().observe(this, resource -> this.handleListState(resource));
        viewModel.getTeamMemberLiveData().observe(this, teamMember -> onTeamMembersChanged(teamMember));
        viewModel.getFirstCountLiveData().observe(this, count -> onFirstCountChanged(count));
        viewModel.getSecondCountLiveData().observe(this, count -> onSecondCountChanged(count));
        viewModel.getThirdCountLiveData().observe(this, count -> onThirdCountChanged(count));
    }

    /**
     * LOADING shows progress, SUCCESS builds the pager without reading the returned member list,
     * and ERROR shows a toast. Any other status is ignored.
     */
    private void handleListState(Resource<List<TeamMemberBean>> resource) {
        ResourceStatus status = resource.status;
        if (status == ResourceStatus.LOADING) {
            showLoading();
        } else if (status == ResourceStatus.SUCCESS) {
            dismissLoading();
            setupViewPager();
        } else if (status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.msg_error_obtain_group);
        }
    }

    /**
     * Any new team-member value rebuilds all three pages. The value itself is not read.
     */
    private void onTeamMembersChanged(TeamMemberBean teamMembers) {
	setupViewPager();
    }

    private void onFirstCountChanged(Integer count) {
        updateTabTitle(0, count);
    }

    private void onSecondCountChanged(Integer count) {
        updateTabTitle(1, count);
    }

    private void onThirdCountChanged(Integer count) {
        updateTabTitle(2, count);
    }

    /**
     * Builds a new adapter and new fragments on every call, so each successful load or member
     * change replaces the pages. Titles come from the upkeep_status array, one per tab, in order.
     */
    private void setupViewPager() {
        String[] titleStrings = getResources().getStringArray(R.array.upkeep_status);
        List<String> titles = Arrays.asList(titleStrings);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(UpkeepListFragment.newInstance(1));
        fragmentList.add(UpkeepListFragment.newInstance(2));
        fragmentList.add(UpkeepListFragment.newInstance(3));

        pagerAdapter = new MobileFragmentStatePagerAdapter(getSupportFragmentManager(), fragmentList, titles) {
            @Override
            public View createTabView(Context context, int position) {
                // Reads the pagerAdapter field, which holds the newest adapter when tabs are set
                // up below.
                return TabLayoutHelper.createSubTabView2(context, position, pagerAdapter.getCount());
            }
        };
        binding.pagerUpkeepList.setAdapter(pagerAdapter);
        binding.tabUpkeepList.setupWithViewPager(binding.pagerUpkeepList);
        TabLayoutHelper.setupTabsForStatePagerAdapter(this, binding.tabUpkeepList, pagerAdapter);
    }

    /**
     * The position indexes both the tab and the upkeep_status titles, so counts for tabs 0 to 2
     * match those titles. A null count shows "0". If the tab does not exist yet, for example
     * before the pager is built, the update is dropped.
     */
    private void updateTabTitle(int position, Integer count) {
        TabLayout.Tab tab = binding.tabUpkeepList.getTabAt(position);
        String[] titles = getResources().getStringArray(R.array.upkeep_status);
        if (tab != null) {
            tab.setText(getString(R.string.format_status_count, titles[position], count != null ? FormatUtils.formatBadgeCount(count) : "0"));
        }
    }
}
