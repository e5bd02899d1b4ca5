/*
 * State pager adapter over a caller-supplied list of androidx fragments and optional titles. The
 * page count is the size of the fragment list, and subclasses supply a tab view per position for
 * TabLayoutHelper.
 */
package com.garbemex.generalpems.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class MobileFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    /**
     * Stored as passed in, so later changes to the caller's list show up in getCount and getItem.
     */
    private List<Fragment> fragments;

    public MobileFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public abstract View createTabView(Context context, int i);

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // A missing titles list or a position past its end gives a null title; for example, four
        // pages with three titles leave position 3 untitled.
        if (this.titles != null && i <= this.titles.size() - 1) {
            return this.titles.get(i);
        }
        return null;
    }
}
