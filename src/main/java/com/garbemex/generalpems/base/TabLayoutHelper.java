/*
 * Builds custom tab views and installs them on a TabLayout's existing tabs. The two setup methods
 * ask the adapter's createTabView for a view for each tab. createTabTitleView picks a layout and a
 * background from the tab's position among count tabs, so an adapter can return its result from
 * createTabView.
 */
package com.garbemex.generalpems.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.publiclib.R;

public class TabLayoutHelper {
    public static View createSubTabView(Context c, int position, int count) {
        // Inflates the same layout for every position; position and count do not change the
        // result.
        View view =  View.inflate(c, R.layout.item_sub_tab_view, null);

        return view;
    }

    public static View createSubTabView2(Context c, int position, int count) {
        View view =  View.inflate(c, R.layout.item_sub_tab_view2, null);

        return view;
    }

    public static View createTabTitleView(Context c, int position, int count) {
        View view;
        // A single tab gets its own layout and no positional background.
        if (count == 1) {
            view = View.inflate(c, R.layout.item_tab_single_view, null);
        } else {
            view = View.inflate(c, R.layout.item_tab_title, null);
            // With count 3, position 0 gets the left selector, 2 the right and 1 the center; with
            // count 2 there is no center tab.
            if (position == 0) {
                view.setBackgroundResource(R.drawable.selector_left_tab);
            } else if (position == count - 1) {
                view.setBackgroundResource(R.drawable.selector_right_tab);
            } else {
                view.setBackgroundResource(R.drawable.selector_center_tab);
            }
            // Width matches the parent so the background spans the whole tab.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
        }
        return view;
    }

    public static void setupTabsForPagerAdapter(Context c, TabLayout tab, MobileFragmentPagerAdapter adapter) {
        // Loops over the TabLayout's own tabs, not the adapter's count, so the tabs must already
        // exist; any null tab is skipped.
        for (int i = 0; i < tab.getTabCount(); i++) {
            TabLayout.Tab tabItem = tab.getTabAt(i);
            if (tabItem != null) {
                tabItem.setCustomView(adapter.createTabView(c, i));
            }
        }
    }

    public static void setupTabsForStatePagerAdapter(Context c, TabLayout tab, MobileFragmentStatePagerAdapter adapter) {
        // Same walk as the pager version, for the state pager adapter.
        for (int i = 0; i < tab.getTabCount(); i++) {
            TabLayout.Tab tabItem = tab.getTabAt(i);
            if (tabItem != null) {
                tabItem.setCustomView(adapter.createTabView(c, i));
            }
        }
    }
}
