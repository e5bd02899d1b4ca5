/*
 * Shows one pager tab per table in a monitor configuration, each page hosting a
 * RealMonitorDynamicFragment built from that table and the query domain. newInstance packs both
 * values into the fragment arguments, onAttach reads them back into fields and rejects missing
 * ones, and onCreateView inflates the layout and calls bindTabs, which needs those fields already
 * set. Titles and pages are filled in the same loop, so title i always labels page i.
 */
package com.garbemex.generalpems.monitor.tabs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.app.Fragment;

import com.garbemex.generalpems.base.MobileBaseSimpleFragment;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.databinding.RealMonitorNewBinding;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.TableBean;

import java.util.ArrayList;
import java.util.List;

public class MonitorTabsFragment extends MobileBaseSimpleFragment {
    private String queryDomain;
    private ConfigurationResponseBean.MonitorNewBean monitorConfig;
    private MobileFragmentPagerAdapter pagerAdapter;

    private void bindTabs(RealMonitorNewBinding binding){
        // Keeps up to five pages on each side of the current one alive, so switching between
        // monitor tables does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(5);
        // With no tables the pager gets no adapter and the tab row stays empty; the offscreen
        // limit above is still applied.
        if (monitorConfig == null || monitorConfig.getTables() == null || monitorConfig.getTables().isEmpty())
            return;

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (TableBean tableBean : monitorConfig.getTables()){
            titles.add(tableBean.getTitle());
            fragments.add(RealMonitorDynamicFragment.newInstance(queryDomain, tableBean));
        }

        pagerAdapter = new MobileFragmentPagerAdapter(getChildFragmentManager(),
                fragments, titles){
            @Override
            public View createTabView(Context context, int position) {
                // Reads the pagerAdapter field rather than this, so it only works once that field
                // is assigned, which happens after the adapter constructor returns.
                return TabLayoutHelper.createSubTabView(context, position, pagerAdapter.getCount());
            }
        };

        // The adapter must be on the pager before setupWithViewPager, which builds tabs from its
        // page titles; the helper then works on those existing tabs.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), binding.tabLayout, pagerAdapter);
    }

    public static MonitorTabsFragment newInstance(String queryDomain, ConfigurationResponseBean.MonitorNewBean monitorConfig) {
        MonitorTabsFragment fragment = new MonitorTabsFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onAttach; arguments survive fragment recreation,
        // while the fields do not.
        bundle.putString("query_domain", queryDomain);
        bundle.putParcelable("query_config", monitorConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        queryDomain = getArguments().getString("query_domain");
        monitorConfig = getArguments().getParcelable(
                "query_config");
        if (queryDomain == null || monitorConfig == null)
            throw new NullPointerException("config error");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RealMonitorNewBinding binding = RealMonitorNewBinding.inflate(inflater, container, false);
        bindTabs(binding);
        return binding.getRoot();
    }

    /**
     * The view is built entirely in onCreateView, so these base-class hooks have nothing to do.
     */
    @Override
    protected void onInitViews() {

    }

    @Override
    protected void onInitListeners() {

    }

    @Override
    protected void onLoadData() {

    }
}
