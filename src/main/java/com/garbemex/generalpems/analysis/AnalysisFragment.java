/*
 * Shows the analysis screen as a tab bar over a pager, with one tab for each section present in
 * the configuration given to newInstance. newInstance stores the domain, config and alarm flag in
 * the arguments, and onAttach reads them back into fields and rejects a missing domain or config.
 * findViews, setupTabs and bindListeners read those fields, so they depend on running after
 * attach. The menu button is routed to the host's drawer, and the alarm button opens AlarmActivity
 * for the same domain.
 */
package com.garbemex.generalpems.analysis;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.analysis.ranking.RankingSummaryFragment;
import com.garbemex.generalpems.base.MobileBaseDialogFragment;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.MainTabHost;
import com.garbemex.generalpems.main.alarm.AlarmActivity;
import com.garbemex.generalpems.main.analysis.deploy.proportion.ProportionSummaryFragment;
import com.garbemex.generalpems.main.query.QueryAnalysisWrapActivity;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.ArrayList;
import java.util.List;

public class AnalysisFragment extends MobileBaseDialogFragment {
    /**
     * The attaching activity, cast in onAttach; an activity that is not a MainTabHost fails there
     * with ClassCastException.
     */
    private MainTabHost host;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageButton menuButton;

    private ImageButton alarmButton;

    private MobileFragmentPagerAdapter adapter;

    private String domain;

    private ConfigurationResponseBean.AnalysisBean config;
    private boolean alarmEnabled;

    /**
     * The keys written here are the ones onAttach reads back, so renaming one means changing both
     * places.
     */
    public static AnalysisFragment newInstance(String domain, ConfigurationResponseBean.AnalysisBean config, boolean alarmEnabled) {
	Bundle args = new Bundle();
	args.putString("domain", domain);
	args.putParcelable("config", config);
	args.putBoolean("alarm_enable", alarmEnabled);

	AnalysisFragment fragment = new AnalysisFragment();
	fragment.setArguments(args);
	return fragment;
    }


    @Override
    protected void setupTabs() {
	List<String> titles = new ArrayList<>();
	// Tabs are appended in a fixed order, ranking before subentry, and titles and fragments stay
	// index-aligned: with both sections present, position 0 is ranking and position 1 is subentry.
	List fragments = new ArrayList<>();

	if (config.getRanking() != null) {//排行榜
	    titles.add(config.getRanking().getTableName());
	    fragments.add(RankingSummaryFragment.newInstance(domain, config.getRanking()));
	}
	if (config.getSubentry() != null) {//分项分户
	    titles.add(config.getSubentry().getTableName());
	    fragments.add(ProportionSummaryFragment.newInstance(domain, config.getSubentry()));
	}

	// With neither section configured, the pager gets no adapter and the tab bar stays empty.
	if (titles.isEmpty()) return;

	adapter = new MobileFragmentPagerAdapter(getChildFragmentManager(), fragments, titles) {
	    @Override
	    public View createTabView(Context context, int position) {
		return TabLayoutHelper.createTabTitleView(context, position, adapter.getCount());
	    }
	};
	viewPager.setAdapter(adapter);
	tabLayout.setupWithViewPager(viewPager);
	TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), tabLayout, adapter);
    }

    @Override
    protected void bindListeners() {
	menuButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		host.toggleDrawer();
	    }
	});
	alarmButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		AlarmActivity.start(context, domain);
	    }
	});
    }

    @Override
    protected int getLayoutId() {
	return R.layout.fragment_analysis;
    }

    @Override
    protected void findViews(View view) {
	tabLayout = (TabLayout) view.findViewById(R.id.tab_layout_trend_bar_content);
	viewPager = (ViewPager) view.findViewById(R.id.pager_analysis_content);
	// Keeps one page on each side of the current one alive, so with two tabs both fragments stay
	// created.
	viewPager.setOffscreenPageLimit(1);
	menuButton = (ImageButton) view.findViewById(R.id.image_trend_bar_menu);

	alarmButton = (ImageButton) view.findViewById(R.id.image_trend_bar_alarm);
	// INVISIBLE rather than GONE keeps the button's space in the bar when alarms are off.
	alarmButton.setVisibility(alarmEnabled ? View.VISIBLE : View.INVISIBLE);

	// Only the icon changes to a back arrow here; the click still calls host.toggleDrawer.
	if (getActivity() instanceof QueryAnalysisWrapActivity)
	    menuButton.setImageResource(R.drawable.ic_back);
    }

    @Override
    public void onAttach(Activity activity) {
	super.onAttach(activity);
	host = (MainTabHost) getActivity();

	this.domain = getArguments().getString("domain");
	this.config = getArguments().getParcelable("config");
	this.alarmEnabled = getArguments().getBoolean("alarm_enable");
	if ((domain == null) || (config == null))
	    throw new NullPointerException("config error");
    }

}
