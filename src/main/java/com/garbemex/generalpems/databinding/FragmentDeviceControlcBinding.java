/*
 * Exposes the tab layout, the root LinearLayout and the non-scrolling view pager of the
 * fragment_device_controlc layout. The static inflate methods pass that layout id to
 * ViewDataBinding.inflateInternal, and the shorter form supplies DataBindingUtil's default
 * component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.NoScrollerViewPager;

public abstract class FragmentDeviceControlcBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  /**
   * The layout's root view, kept as a public field so callers can reach it directly.
   */
  public final LinearLayout rootLayout;

  public final NoScrollerViewPager pager;

  protected FragmentDeviceControlcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, LinearLayout rootLayout,
      NoScrollerViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.pager = pager;
  }

  public static FragmentDeviceControlcBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlcBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_controlc, root, attachToRoot, component);
  }
}
