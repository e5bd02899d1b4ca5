/*
 * Shows one tab per configured ranking table: when data loads, each table in the ranking
 * configuration becomes a RankingDynamicFragment page in a ViewPager, with the table's title as
 * its tab title. The domain and configuration come from the arguments set by newInstance and are
 * checked in onAttach. findViews must have set the pager and the tab layout before loadData uses
 * them.
 */
package com.garbemex.generalpems.analysis.ranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.base.MobileBaseFragment;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.ArrayList;
import java.util.List;

public class RankingSummaryFragment extends MobileBaseFragment {
    private ViewPager pager;
    private String domain;
    private TabLayout tabLayout;
    private ConfigurationResponseBean.AnalysisBean.RankingBean rankingBean;
    private MobileFragmentPagerAdapter pagerAdapter;

    public static RankingSummaryFragment newInstance(String domain, ConfigurationResponseBean.AnalysisBean.RankingBean rankingBean) {
        RankingSummaryFragment fragment = new RankingSummaryFragment();
        Bundle args = new Bundle();
        args.putString("domain", domain);
        args.putParcelable("config", rankingBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData() {
        List<ConfigurationResponseBean.AnalysisBean.RankingBean.TablesBean> tables = rankingBean.getTables();
        if (tables == null || tables.isEmpty()) {
            // With no tables the pager gets no adapter and stays empty.
            return;
        }
        List titles = new ArrayList<>();
        List fragments = new ArrayList<>();
        for (ConfigurationResponseBean.AnalysisBean.RankingBean.TablesBean table : tables) {
            titles.add(table.getTitle());
            // Each page shares this fragment's domain and receives only its own table.
            fragments.add(RankingDynamicFragment.newInstance(domain, table));
        }
        // Pages are added through this fragment's child fragment manager.
        pagerAdapter = new MobileFragmentPagerAdapter(getChildFragmentManager(), fragments, titles) {
            @Override
            public View createTabView(Context context, int position) {
                // Reads the pagerAdapter field, so tabs can only be built after the assignment of
                // this adapter completes; the helper gets the tab position and the page count.
                return TabLayoutHelper.createSubTabView(context, position, pagerAdapter.getCount());
            }
        };
        pager.setAdapter(pagerAdapter);
        // Tabs are linked to the pager before TabLayoutHelper is applied, so the tabs exist when
        // it runs.
        tabLayout.setupWithViewPager(pager);
        TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), tabLayout, pagerAdapter);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    protected void findViews(View view) {
        pager = view.findViewById(R.id.pager_ranking_dynamic_content);
        // Keeps up to three pages on each side of the current one alive, so their fragments keep
        // their views and loaded rows while the user swipes between nearby tabs.
        pager.setOffscreenPageLimit(3);
        tabLayout = view.findViewById(R.id.ranking_summary_tab);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_ranking_summary;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        domain = getArguments().getString("domain");
        rankingBean = getArguments().getParcelable("config");
        if (domain == null || rankingBean == null) {
            // Missing arguments fail right away at attach time, before loadData reads them.
            throw new NullPointerException("config error");
        }
    }
}
