/*
 * Exposes the tab layout and the non-scrolling view pager of the fragment_energy_query layout; the
 * concrete class keeps the root view privately. The static inflate methods pass that layout id to
 * ViewDataBinding.inflateInternal, and the three-argument form uses DataBindingUtil's default
 * component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.NoScrollerViewPager;

public abstract class FragmentEnergyQueryBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final NoScrollerViewPager pager;

  protected FragmentEnergyQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NoScrollerViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public static FragmentEnergyQueryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form lets the caller choose the binding component, and the other overload delegates here.
   */
  @Deprecated
  public static FragmentEnergyQueryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_energy_query, root, attachToRoot, component);
  }
}
