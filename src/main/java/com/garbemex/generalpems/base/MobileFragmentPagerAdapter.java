/*
 * Pager adapter over a caller-supplied list of framework fragments and optional titles. The page
 * count is the size of the fragment list, and each subclass builds a tab view per position for
 * TabLayoutHelper.
 */
package com.garbemex.generalpems.base;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import androidx.legacy.app.FragmentPagerAdapter;

import java.util.List;

public abstract class MobileFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Stored as passed in, so the caller's later changes to the list change getCount and getItem.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public MobileFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public abstract View createTabView(Context context, int i);

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    /**
     * Returns the same list entry as getItem, for callers that need a page's fragment directly.
     */
    public Fragment getFragment(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // i <= size - 1 is the same as i < size: with three fragments and two titles, position 2
        // gets a null title instead of an exception.
        if (this.titles != null && i <= this.titles.size() - 1) {
            return this.titles.get(i);
        }
        return null;
    }
}
