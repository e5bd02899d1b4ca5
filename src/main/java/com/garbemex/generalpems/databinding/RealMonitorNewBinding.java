/*
 * Holds the tab bar and pager of the real-time monitor layout and inflates that layout with either
 * the default binding component or an explicit one.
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

public abstract class RealMonitorNewBinding extends ViewDataBinding {
  protected RealMonitorNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollerViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public final NoScrollerViewPager viewPager;

  public final TabLayout tabLayout;

  /**
   * Same as the four-argument overload, with DataBindingUtil's default component passed in.
   */
  public static RealMonitorNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealMonitorNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout resource id decides which concrete binding the library returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_monitor_new, root, attachToRoot, component);
  }
}
