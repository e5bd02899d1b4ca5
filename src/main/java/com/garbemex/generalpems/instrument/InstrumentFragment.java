/*
 * Hosts two tabbed pages in a ViewPager, a meter page at index 0 and a collector page at index 1,
 * both built for the domain passed in the arguments. onAttach reads the domain and the alarm flag
 * before any view work, initView reads the layout's views, and initData needs viewPager and
 * tabLayout already set before it builds the adapter and tabs. A local broadcast with
 * MeterConnectFragment.ACTION_CHANGE_CONNECT_TYPE is registered in initData and unregistered in
 * onDestroy. When it arrives, the pager jumps to the meter page and forwards the requested connect
 * type to it. The menu button toggles the host activity's drawer, and the alarm button opens the
 * alarm screen for the domain.
 */
package com.garbemex.generalpems.instrument;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.MainTabHost;
import com.garbemex.generalpems.base.MobileBaseDialogFragment;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.base.TabLayoutHelper;
import com.garbemex.generalpems.main.alarm.AlarmActivity;
import com.garbemex.generalpems.instrument.collector.CollectorFragment;
import com.garbemex.generalpems.instrument.meter.MeterConnectFragment;
import com.garbemex.generalpems.v3.R;

import java.util.ArrayList;
import java.util.List;

public class InstrumentFragment extends MobileBaseDialogFragment {

    private TabLayout tabLayout;

    private ViewPager viewPager;


    private MobileFragmentPagerAdapter pagerAdapter;

    /**
     * The initial connect type for the meter page. initData reads it before createFragments runs,
     * so the meter page receives the argument value.
     */
    private int connectTypePosition;

    private ImageButton menuButton;
    private ImageButton alarmButton;
    /**
     * The host activity is cast to MainTabHost in onAttach, so attaching to an activity that does
     * not implement it throws ClassCastException.
     */
    private MainTabHost navigator;
    private String domain;
    private boolean alarmEnabled;

    /**
     * The argument keys written here must match the ones onAttach and initData read back.
     */
    public static InstrumentFragment newInstance(String domain, boolean alarmEnabled, int connectTypePosition) {
        InstrumentFragment fragment=new InstrumentFragment();
        Bundle bundle=new Bundle();
        bundle.putString("domain",domain);
        bundle.putBoolean("alarm_enable",alarmEnabled);
        bundle.putInt("connect_type_position",connectTypePosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This order fixes the tab positions. titleList in initData and getFragment(0) in the receiver
     * both assume the meter page comes first.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(MeterConnectFragment.newInstance(domain,connectTypePosition));
        fragments.add(CollectorFragment.newInstance(domain));

        return fragments;
    }

    @Override
    protected void initData() {
        connectTypePosition=getArguments().getInt("connect_type_position");


        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.meter));
        titleList.add(getString(R.string.collector));

        // The anonymous subclass supplies the custom tab views. It can refer to the pagerAdapter
        // field because the tabs are created only after this assignment finishes.
        pagerAdapter = new MobileFragmentPagerAdapter(getChildFragmentManager(), createFragments(), titleList) {
            @Override
            public View createTabView(Context context, int position) {
                return TabLayoutHelper.createTabTitleView(context, position, pagerAdapter.getCount());
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's titles. TabLayoutHelper then runs
        // after it, so its tab views are applied on top of those tabs.
        tabLayout.setupWithViewPager(viewPager);

        TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), tabLayout, pagerAdapter);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MeterConnectFragment.ACTION_CHANGE_CONNECT_TYPE);

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(connectReceiver, intentFilter);
    }

    // Passes the requested connect type to the meter page and switches to it
    BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra selects connect type 0.
            int position=intent.getIntExtra("connect_type_position",0);
            Fragment fragment=pagerAdapter.getFragment(0);
            if(fragment instanceof MeterConnectFragment){
                ((MeterConnectFragment)fragment).selectConnectState(position);
            }
            // Jumps to the meter page without animation. This happens even when page 0 is not a
            // MeterConnectFragment and nothing was forwarded.
            viewPager.setCurrentItem(0,false);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData, so the receiver, which touches the pager and
        // adapter, stops getting broadcasts after the fragment is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(connectReceiver);
    }

    @Override
    protected void initListener() {
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.toggleDrawer();
            }
        });

        alarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlarmActivity.start(context,domain);
            }
        });
    }

    @Override
    protected void initView(View v) {
        viewPager = (ViewPager) v.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) v.findViewById(R.id.tab_layout_trend_bar_content);
        menuButton = v.findViewById(R.id.image_trend_bar_menu);
        alarmButton=v.findViewById(R.id.image_trend_bar_alarm);
        // INVISIBLE keeps the button's space in the bar, so the other items do not shift when
        // alarms are off. alarmEnabled was already set in onAttach.
        alarmButton.setVisibility(alarmEnabled ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instrument;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        domain=getArguments().getString("domain");
        alarmEnabled=getArguments().getBoolean("alarm_enable");
        navigator = (MainTabHost) getActivity();
    }



}
