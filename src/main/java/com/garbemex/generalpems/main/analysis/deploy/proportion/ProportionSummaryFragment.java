/*
 * Shows one proportion tab per table in the configured subentry, each tab holding a
 * ProportionFragment for that table. The domain and subentry arrive as arguments and are checked
 * in onAttach. loadData then builds the titles and child fragments, wires them into a pager
 * adapter and connects the tab strip. When the subentry has no tables, no adapter is set and the
 * pager stays empty.
 */
package com.garbemex.generalpems.main.analysis.deploy.proportion;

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

public class ProportionSummaryFragment extends MobileBaseFragment {
    private ViewPager                                       pager;
    private MobileFragmentPagerAdapter                      tabAdapter;
    private TabLayout                                       tabLayout;
    private ConfigurationResponseBean.AnalysisBean.SubentryBean subentry;
    private String                                          domain;

    /**
     * Uses the same argument keys that onAttach reads back.
     */
    public static ProportionSummaryFragment newInstance(String domain,
                                                        ConfigurationResponseBean.AnalysisBean.SubentryBean
                                                                subentry) {
        ProportionSummaryFragment fragment = new ProportionSummaryFragment();

        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        bundle.putParcelable("config", subentry);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void loadData() {
        List<ConfigurationResponseBean.AnalysisBean.SubentryBean.TablesBeanX> tables = subentry.getTables();

        if (tables != null && !tables.isEmpty()) {
            List<String>   titles    = new ArrayList<>();
            // This raw list holds the child fragments in the same order as titles, so tab position
            // i matches table i.
            List           fragments = new ArrayList<>();

            for (ConfigurationResponseBean.AnalysisBean.SubentryBean.TablesBeanX table : tables) {
                titles.add(table.getTitle());
                ProportionFragment fragment =
                        ProportionFragment.newInstance(domain, table);
                fragments.add(fragment);
            }

            // The child fragment manager nests the tab fragments under this fragment.
            tabAdapter = new MobileFragmentPagerAdapter(
                    getChildFragmentManager(), fragments, titles) {
                @Override
                public View createTabView(Context context, int position) {
                    // The adapter field is already assigned by the time tabs are created, so the
                    // total tab count is available for styling each tab.
                    return TabLayoutHelper.createSubTabView(context, position, tabAdapter.getCount());
                }
            };

            pager.setAdapter(tabAdapter);

            tabLayout.setupWithViewPager(pager);

            TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), tabLayout, tabAdapter);
        }
    }

    @Override
    protected void findViews(View view) {
        pager = view.findViewById(R.id.pager_proportion_dynamic_content);
        // Keeps up to three pages on each side of the current one alive, so their views are not
        // destroyed on nearby swipes.
        pager.setOffscreenPageLimit(3);
        tabLayout = view.findViewById(R.id.ranking_summary_tab);
    }


    @Override
    protected void prepareData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        domain = getArguments().getString("domain");
        subentry = getArguments().getParcelable("config");
        // Missing arguments stop the fragment early instead of failing later in loadData.
        if (domain == null || subentry == null) {
            throw new NullPointerException("config error");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_proportion_summary;
    }

    @Override
    protected void releaseData() {

    }
}
