/*
 * Shows a top bar with a drawer button, an optional alarm button and a tab strip over a ViewPager.
 * newInstance packs a domain, up to five configuration beans and an alarm flag into the arguments,
 * and onAttach unpacks them into fields. setupTabs then creates one page per non-null bean. It
 * needs initViews to have already assigned viewPager and tabLayout. When the dialog is hidden or
 * shown, onHiddenChanged passes that state to every page that implements ValueCallback.
 */
package com.garbemex.generalpems.trendbar;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.MainTabHost;
import com.garbemex.generalpems.base.MobileBaseDialogFragment;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.main.alarm.AlarmActivity;
import com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol.DeviceControlPagerFragment;
import com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol.GroupControlFragment;
import com.garbemex.generalpems.main.realmonitor.deploy.videocontrol.VideoControlFragment;
import com.garbemex.generalpems.realmonitor.curve.RealMonitorCurveFragment;
import com.garbemex.generalpems.monitor.tabs.MonitorTabsFragment;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.ValueCallback;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.ArrayList;
import java.util.List;

public class TrendBarFragment extends MobileBaseDialogFragment {
    private String domain;

    private MainTabHost listener;
    private ConfigurationResponseBean.MonitorBean monitorBean;
    private ConfigurationResponseBean.MonitorNewBean monitorNewBean;
    private ConfigurationResponseBean.Control control;
    private ConfigurationResponseBean.VideoBean videoBean;
    private ConfigurationResponseBean.GroupControlBean groupControlBean;
    private boolean alarmEnabled;

    private ImageButton menuButton;
    private ImageButton alarmButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MobileFragmentPagerAdapter pagerAdapter;

    /**
     * The argument keys written here must match the keys read back in onAttach. A null bean is
     * stored as null, so its tab is left out later.
     */
    public static TrendBarFragment newInstance(String domain, ConfigurationResponseBean.MonitorBean monitorBean,
                                               ConfigurationResponseBean.MonitorNewBean monitorNewBean,
                                               ConfigurationResponseBean.Control control,
                                               ConfigurationResponseBean.VideoBean videoBean,
                                               ConfigurationResponseBean.GroupControlBean groupControlBean,
                                               boolean alarmEnabled) {
        TrendBarFragment fragment = new TrendBarFragment();

        Bundle args = new Bundle();
        args.putString("domain", domain);
        args.putParcelable("config_monitor", monitorBean);
        args.putParcelable("config_monitor_new", monitorNewBean);
        args.putParcelable("config_control", control);
        args.putParcelable("config_video", videoBean);
        args.putParcelable("config_group", groupControlBean);
        args.putBoolean("alarm_enable", alarmEnabled);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void setupTabs() {
        List<String> titles = new ArrayList<>();

        List<Fragment> fragments = new ArrayList<>();

        // Tabs are added in a fixed order: monitor, new monitor, control, video, group, skipping
        // null beans. Tab indexes therefore shift: with only control and video present, control is
        // tab 0 and video is tab 1.
        if (monitorBean != null) {
            titles.add(monitorBean.getMenuName());
            RealMonitorCurveFragment realMonitorCurveFragment = RealMonitorCurveFragment.newInstance(domain);
            fragments.add(realMonitorCurveFragment);
    }

        if (monitorNewBean != null) {
            titles.add(monitorNewBean.getMenuName());
            fragments.add(MonitorTabsFragment.newInstance(domain, monitorNewBean));
        }

        if (control != null) {
            titles.add(control.getMenuName());
            fragments.add(DeviceControlPagerFragment.newInstance(domain, control));
        }

        if (videoBean != null) {
            titles.add(videoBean.getMenuName());
            fragments.add(VideoControlFragment.newInstance(domain, videoBean));
        }

        if (groupControlBean != null) {
            titles.add(groupControlBean.getMenuName());
            fragments.add(GroupControlFragment.newInstance(domain, groupControlBean));
        }
        // titles and fragments were filled in lockstep, so index i of each describes the same
        // page. The anonymous createTabView reads the pagerAdapter field, which is assigned before
        // any tab view is requested below.
        pagerAdapter = new MobileFragmentPagerAdapter(getChildFragmentManager(), fragments, titles) {
            @Override
            public View createTabView(Context context, int position) {
                return TabLayoutHelper.createTabTitleView(context, position, pagerAdapter.getCount());
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager needs the adapter set first so it can create one tab per page. The
        // helper then customises those tabs.
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), tabLayout, pagerAdapter);
    }

    @Override
    protected void setListeners() {
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is the host activity cast in onAttach. A host that does not implement
                // MainTabHost fails there with ClassCastException.
                listener.toggleDrawer();
            }
        });

        alarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlarmActivity.start(activity, domain);
            }
        });
    }

    @Override
    protected void initViews(View root) {
        tabLayout = root.findViewById(R.id.tab_layout_trend_bar_content);
        viewPager = (ViewPager) root.findViewById(R.id.pager_real_time_table);
        // A limit of five keeps up to five pages alive on each side of the current one. That
        // covers all five possible tabs, so switching tabs does not recreate pages.
        viewPager.setOffscreenPageLimit(5);
        menuButton = (ImageButton) root.findViewById(R.id.image_trend_bar_menu);
        alarmButton = (ImageButton) root.findViewById(R.id.image_trend_bar_alarm);
        // INVISIBLE keeps the button's space in the layout, so the other bar items do not shift.
        // alarmEnabled has to be set in onAttach before this runs.
        alarmButton.setVisibility(alarmEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Arguments are read here because onAttach runs before the view methods that use these
        // fields. A missing parcelable comes back as null, which drops that tab.
        domain = getArguments().getString("domain");
        alarmEnabled = getArguments().getBoolean("alarm_enable");
        monitorBean = getArguments().getParcelable("config_monitor");
        monitorNewBean = getArguments().getParcelable("config_monitor_new");
        control = getArguments().getParcelable("config_control");
        videoBean = getArguments().getParcelable("config_video");
        groupControlBean = getArguments().getParcelable("config_group");
        listener = (MainTabHost) getActivity();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Pass the hidden state on to the pages that listen for it
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getFragment(i);
            // Pages that do not implement ValueCallback are skipped. The others receive true when
            // this fragment is hidden and false when it is shown again.
            if (fragment instanceof ValueCallback) {
                ((ValueCallback) fragment).onValue(hidden);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the tab layout, pager and both button ids that initViews looks
        // up.
        return R.layout.fragment_real_monitor;
    }
}
