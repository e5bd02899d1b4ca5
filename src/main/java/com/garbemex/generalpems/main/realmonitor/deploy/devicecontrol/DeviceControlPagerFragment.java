/*
 * Shows one DeviceControlFragment for each table of a control configuration, each under its own
 * tab of a ViewPager. newInstance puts the domain and the configuration into the argument bundle.
 * onAttach reads them back, and onCreateView builds the pager from them. Visibility changes from
 * the base class's show and hide hooks and from onValue go only to the tab the pager is on, as
 * onFragmentResume or onFragmentPause.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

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
import com.garbemex.generalpems.databinding.FragmentDeviceControlcBinding;
import com.garbemex.generalpems.widget.ValueCallback;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceControlPagerFragment extends MobileBaseSimpleFragment implements ValueCallback {
    private FragmentDeviceControlcBinding binding;
    private MobileFragmentPagerAdapter pagerAdapter;
    private String domain;
    private ConfigurationResponseBean.Control control;

    private void setupViewPager(FragmentDeviceControlcBinding binding) {
        // Keeps up to five pages on each side of the current one alive, so moving among a handful
        // of tables does not rebuild their fragments.
        binding.pager.setOffscreenPageLimit(5);
        // With no tables the pager gets no adapter and pagerAdapter stays null, so every
        // visibility hook below does nothing.
        if (control != null && control.getTables() != null && !control.getTables().isEmpty()) {
            List<String> tabTitles = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            for (ConfigurationResponseBean.Control.TablesBean tablesBean : control.getTables()) {
                tabTitles.add(tablesBean.getTabName());
                // Every tab gets the same domain and password; only the table differs.
                fragmentList.add(DeviceControlFragment.newInstance(domain, tablesBean, control.getPassword()));
            }
            pagerAdapter = new MobileFragmentPagerAdapter(getChildFragmentManager(), fragmentList, tabTitles) {
                @Override
                public View createTabView(Context context, int position) {
                    // Passes the tab's position and the total tab count to the helper that builds
                    // the sub-tab view, e.g. position 2 of 4.
                    return TabLayoutHelper.createSubTabView(context, position, pagerAdapter.getCount());
                }
            };
            binding.pager.setAdapter(pagerAdapter);
            // The tabs are linked to the pager before the helper receives the tab layout and the
            // adapter.
            binding.tabLayout.setupWithViewPager(binding.pager);
            TabLayoutHelper.setupTabsForPagerAdapter(getActivity(), binding.tabLayout, pagerAdapter);
        }
    }

    /**
     * The "domain" and "config" keys must match what onAttach reads; a fragment built without both
     * arguments throws there.
     */
    public static DeviceControlPagerFragment newInstance(String domain, ConfigurationResponseBean.Control control) {
        DeviceControlPagerFragment fragment = new DeviceControlPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        bundle.putParcelable("config", control);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onShowCurrentPage() {
        // Only the current tab is resumed. The cast holds because setupViewPager fills the adapter
        // with DeviceControlFragment pages alone.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            ((DeviceControlFragment) pagerAdapter.getFragment(binding.pager.getCurrentItem())).onFragmentResume();
        }
    }

    @Override
    protected void onHideCurrentPage() {
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            ((DeviceControlFragment) pagerAdapter.getFragment(binding.pager.getCurrentItem())).onFragmentPause();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        domain = getArguments().getString("domain");
        control = getArguments().getParcelable("config");
        if (domain == null || control == null) {
            // Fails at once when an argument is missing, before any view is built.
            throw new NullPointerException("config error");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment framework attaches the returned root.
        binding = FragmentDeviceControlcBinding.inflate(inflater, container, false);
        setupViewPager(binding);
        return binding.getRoot();
    }


    /**
     * The host passes its hidden state: true forwards a hide and false a show, always to the tab
     * the pager is currently on.
     */
    @Override
    public void onValue(boolean status) {
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            if (!status) {
                ((DeviceControlFragment) pagerAdapter.getFragment(binding.pager.getCurrentItem())).onFragmentResume();
            } else {
                ((DeviceControlFragment) pagerAdapter.getFragment(binding.pager.getCurrentItem())).onFragmentPause();
            }
        }
    }


    /**
     * Nothing to load: onCreateView sets up the whole pager.
     */
    @Override
    protected void onInitData() {

    }
}
