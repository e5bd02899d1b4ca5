/*
 * Shows one pager page per query table in a query config, each page a TableFragment built from the
 * domain and that table's bean, with tab titles taken from the tables. newInstance packs the
 * domain and config into arguments. onAttach reads them back and fails fast if either is missing,
 * and onCreateView inflates the binding and fills the pager. The data lifecycle hooks are empty.
 */
package com.garbemex.generalpems.main.query;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Fragment;

import com.garbemex.generalpems.base.MobileBaseSimpleFragment;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.databinding.FragmentEnergyQueryBinding;
import com.garbemex.generalpems.main.query.dimension.TableFragment;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.ArrayList;
import java.util.List;

public class QueryTableFragment extends MobileBaseSimpleFragment {

    private ConfigurationResponseBean.QueryBean queryConfig;

    private MobileFragmentPagerAdapter pagerAdapter;

    private String domain;

    private void setupPager(FragmentEnergyQueryBinding binding) {
        // Keeps up to five pages on each side of the current one, so with six or fewer tables no
        // table page is destroyed while swiping.
        binding.pager.setOffscreenPageLimit(5);

        // With no tables the pager gets no adapter and the tab layout is never linked to it.
        if (queryConfig == null || queryConfig.getTables() == null || queryConfig.getTables().isEmpty()) {
            return;
        }

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are appended in one loop, so index i of both lists refers to the
        // same table.
        for (ConfigurationResponseBean.QueryBean.TablesBeanXX bean : queryConfig.getTables()) {
            titles.add(bean.getTitle());
            fragments.add(TableFragment.newInstance(domain, bean));
        }

        // Child pages are nested through getChildFragmentManager; the tab view factory reads the
        // pagerAdapter field, which this assignment sets before the adapter is handed on below.
        pagerAdapter = new MobileFragmentPagerAdapter(getChildFragmentManager(), fragments, titles) {
            @Override
            public View createTabView(Context context, int position) {
                return TabLayoutHelper.createSubTabView(context, position, pagerAdapter.getCount());
            }
        };
        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Runs after setupWithViewPager, so the tab layout already holds one tab per page when
        // they are set up here.
        TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), binding.tabLayout, pagerAdapter);
    }

    @Override
    protected void onSetupData() {

    }

    @Override
    protected void onResumeData() {

    }

    @Override
    protected void onReleaseData() {

    }

    public static QueryTableFragment newInstance(String domain, ConfigurationResponseBean.QueryBean config) {
        QueryTableFragment fragment = new QueryTableFragment();
        Bundle args = new Bundle();
        args.putString("query_domain", domain);
        args.putParcelable("query_config", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // Arguments are read in onAttach, so they are set before onCreateView builds the pager. A
        // missing domain or config throws NullPointerException with the message config error.
        domain = getArguments().getString("query_domain");
        queryConfig = getArguments().getParcelable("query_config");

        if (domain == null || queryConfig == null) {
            throw new NullPointerException("config error");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentEnergyQueryBinding view = FragmentEnergyQueryBinding.inflate(inflater, container, false);
        setupPager(view);
        return view.getRoot();
    }
}
