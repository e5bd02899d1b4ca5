/*
 * Hosts up to two tabs, a query/peak trend page and an analysis page, built from a configuration
 * passed as the intent extra config. onCreate reads the config, finds the tab views and hides tabs
 * whose config parts are missing, wires tab clicks, then builds fragments for the visible tabs and
 * selects the first one. switchTab and selectTab swap the fragment in the content container and
 * record the current tab so repeat selections are skipped. The MainTabHost drawer toggle requested
 * by a child fragment finishes this activity.
 */
package com.garbemex.generalpems.main.query;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.garbemex.generalpems.MainTabHost;
import com.garbemex.generalpems.analysis.AnalysisFragment;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.Objects;

public class QueryAnalysisWrapActivity extends MobileBaseActivity implements MainTabHost {

    private ConfigurationResponseBean config;

    /* fragments */
    private QueryTrendFragment queryFragment;
    private AnalysisFragment analysisFragment;

    private View tabBar;
    private RadioButton queryTab;
    private RadioButton analysisTab;

    /**
     * Holds 1 for the query tab, 2 for the analysis tab, or -1 before any selection; selectTab
     * compares against it to skip re-selecting the same tab.
     */
    private int currentTab;

    /**
     * Must run after hideUnavailableTabs, because tab visibility decides which fragments are
     * built. Resetting currentTab to -1 makes the following switchTab replace the fragment even if
     * that tab was selected before.
     */
    private void loadTabs() {
        currentTab = -1;

        if (queryTab.getVisibility() == View.VISIBLE) {
            queryFragment = QueryTrendFragment.newInstance(
                    config.getProUrl(),
                    config.getQuery(),
                    config.getPeak(),
                    config.getAlarm() != null);
        }

        if (analysisTab.getVisibility() == View.VISIBLE) {

            analysisFragment = AnalysisFragment.newInstance(
                    config.getProUrl(),
                    config.getAnalysis(),
                    config.getAlarm() != null);
        }

        if (queryTab.getVisibility() == View.VISIBLE) {
            switchTab(1);
        } else if (analysisTab.getVisibility() == View.VISIBLE) {
            switchTab(2);
        }

        // With either tab gone at most one page remains, so the bar is hidden; if both are gone,
        // no fragment is shown and the bar is hidden too.
        if (analysisTab.getVisibility() == View.GONE || queryTab.getVisibility() == View.GONE) {
            tabBar.setVisibility(View.GONE);
        }
    }

    private void bindTabListeners() {
        queryTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(1);
            }
        });

        analysisTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(2);
            }
        });
    }

    private void hideUnavailableTabs() {

        // The query tab serves both query tables and peak data, so it is hidden only when both are
        // absent, matching QueryTrendFragment, which throws when both are null.
        if (config.getQuery() == null && config.getPeak() == null) {
            queryTab.setVisibility(View.GONE);
        }

        if (config.getAnalysis() == null) {
            analysisTab.setVisibility(View.GONE);
        }
    }

    /**
     * The config travels as a parcelable extra under the key config, which onCreate reads back.
     */
    public static void start(Context context, ConfigurationResponseBean config) {
        Intent targetExploreInstance = new Intent(context, QueryAnalysisWrapActivity.class);
        targetExploreInstance.putExtra("config", config);
        context.startActivity(targetExploreInstance);
    }

    @Override
    public void selectTab(int tabId, int itemId) {
        // itemId plays no part here.
        if (currentTab == tabId) {
            return;
        }

        /* reset all tab states */
        queryTab.setChecked(false);
        // Both buttons are unchecked first so only the chosen one ends checked; an unknown tabId
        // leaves both unchecked and the fragment unchanged, yet still becomes currentTab.
        analysisTab.setChecked(false);

        switch (tabId) {
            case 1:
                queryTab.setChecked(true);
                if (queryFragment != null) {
                    replaceFragment(R.id.layout_main_fragment_content, queryFragment);
                }
                break;

            case 2:
                analysisTab.setChecked(true);
                if (analysisFragment != null) {
                    replaceFragment(R.id.layout_main_fragment_content, analysisFragment);
                }
                break;

            default:
                break;
        }
        currentTab = tabId;
    }

    public void switchTab(int tabId) {
        selectTab(tabId, -1);
    }

    @Override
    public void toggleDrawer() {
        // Child fragments call this from their menu button; here it closes the activity.
        finish();
    }

    private void initView() {
        tabBar = findViewById(R.id.layout_tab_bar);
        queryTab = findViewById(R.id.radio_tab_query);
        analysisTab = findViewById(R.id.radio_tab_analysis);

        hideUnavailableTabs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_analysis_wrap);

        // A missing config extra throws NullPointerException with the message no config info,
        // stopping creation before any view is set up.
        config = Objects.requireNonNull(getIntent().getParcelableExtra("config"), "no config info");
        initView();
        bindTabListeners();
        loadTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
