/*
 * Pages between a query-table page and a peak page, whichever its arguments provide, under a top
 * bar with a menu button and an optional alarm button. newInstance stores the domain, the query
 * and peak configs and the alarm flag as arguments. onAttach restores them, requires a domain and
 * at least one config, and takes the host activity as MainTabHost. The menu button asks the host
 * to toggle its drawer, and the alarm button opens AlarmActivity for the domain.
 */
package com.garbemex.generalpems.main.query;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import android.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.MainTabHost;
import com.garbemex.generalpems.base.MobileBaseDialogFragment;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.main.alarm.AlarmActivity;
import com.garbemex.generalpems.main.query.valley.ValleyQueryFragment;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.ArrayList;
import java.util.List;

public class QueryTrendFragment extends MobileBaseDialogFragment {

    private ConfigurationResponseBean.QueryBean queryConfig;

    private ConfigurationResponseBean.PeakBean peakConfig;

    private MobileFragmentPagerAdapter pagerAdapter;

    private MainTabHost callback;

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private ImageButton menuButton;

    private ImageButton alarmButton;

    /**
     * Decides whether the alarm button is shown; the wrap activity passes true when its config has
     * an alarm section.
     */
    private boolean alarmEnable;

    private String domain;

    @Override
    protected void setupPager() {

        // A query config with no tables counts as absent, so a non-null but empty query config
        // yields no query page.
        boolean hasQueryTables = queryConfig != null && queryConfig.getTables() != null
                && !queryConfig.getTables().isEmpty();
        // With neither page the pager gets no adapter; onAttach still accepts this case when the
        // query config is non-null but has no tables and peak is null.
        if (!hasQueryTables && peakConfig == null) {
            return;
        }

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        if (hasQueryTables) {
            titles.add(queryConfig.getMenuName());
            fragments.add(QueryTableFragment.newInstance(domain, queryConfig));
        }

        // The peak page is added only with a peak config. The query page, when present, comes first.
        if (peakConfig != null) {
            titles.add(peakConfig.getMenuName());
            fragments.add(ValleyQueryFragment.newInstance(domain, peakConfig));
        }

        // The tab view factory reads the pagerAdapter field, which this assignment sets before the
        // adapter is attached below.
        pagerAdapter = new MobileFragmentPagerAdapter(getChildFragmentManager(), fragments, titles) {
            @Override
            public View createTabView(Context context, int position) {
                return TabLayoutHelper.createTabTitleView(context, position, pagerAdapter.getCount());
            }
        };

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), tabLayout, pagerAdapter);
    }

    @Override
    protected void initViews(View view) {
        tabLayout = view.findViewById(R.id.tab_layout_trend_bar_content);

        viewPager = view.findViewById(R.id.pager_query_table);
        // With at most two pages here, a limit of five keeps both pages alive while swiping.
        viewPager.setOffscreenPageLimit(5);

        menuButton = view.findViewById(R.id.image_trend_bar_menu);
        alarmButton = view.findViewById(R.id.image_trend_bar_alarm);
        // INVISIBLE rather than GONE keeps the button's space in the bar when alarms are off.
        alarmButton.setVisibility(alarmEnable ? View.VISIBLE : View.INVISIBLE);

        // In the wrap activity the menu button shows a back icon, since that host's toggleDrawer
        // finishes the activity.
        if (getActivity() instanceof QueryAnalysisWrapActivity) {
            menuButton.setImageResource(R.drawable.ic_back);
        }
    }

    @Override
    protected void bindListeners() {
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the host cast in onAttach; in QueryAnalysisWrapActivity this closes the
                // screen.
                callback.toggleDrawer();
            }
        });

        alarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the alarm screen for the same domain this fragment was created with.
                AlarmActivity.start(context, domain);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query;
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        domain = getArguments().getString("query_domain");
        queryConfig = getArguments().getParcelable("query_config");
        peakConfig = getArguments().getParcelable("peak_config");
        alarmEnable = getArguments().getBoolean("alarm_enable");

        // && binds tighter than ||, so this throws when domain is null or when both configs are
        // null; one config alone is enough.
        if (domain == null || queryConfig == null && peakConfig == null) {
            throw new NullPointerException("config error");
        }
        // The cast throws ClassCastException if the host activity does not implement MainTabHost.
        callback = (MainTabHost) getActivity();
    }

    /**
     * peak may be null; the argument keys must match those read back in onAttach.
     */
    public static QueryTrendFragment newInstance(String domain,
                                                 ConfigurationResponseBean.QueryBean config,
                                                 ConfigurationResponseBean.PeakBean peak,
                                                 boolean alarmEnable) {
        QueryTrendFragment fragment = new QueryTrendFragment();
        Bundle args = new Bundle();
        args.putString("query_domain", domain);
        args.putParcelable("query_config", config);
        args.putParcelable("peak_config", peak);
        args.putBoolean("alarm_enable", alarmEnable);
        fragment.setArguments(args);
        return fragment;
    }
}
