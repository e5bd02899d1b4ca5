/*
 * Exposes the views of the fragment_device_control_dynamic layout: a nested binding for an
 * included list layout, a search-key edit box, a status layout and a search text view. The static
 * inflate methods hand that layout id to ViewDataBinding.inflateInternal, which creates the
 * concrete binding. The three-argument form passes DataBindingUtil's default component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.v3.R;

public abstract class FragmentDeviceControlDynamicBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout rather than a plain view; the concrete class registers
   * it as a contained binding of this one.
   */
  public final RecyclerRefreshBinding deviceControlDynamic;

  public final EditText editDeviceControlDynamicSearchKey;

  public final StatusLayout statusLayout;

  public final TextView textDoSearch;

  protected FragmentDeviceControlDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerRefreshBinding deviceControlDynamic,
      EditText editDeviceControlDynamicSearchKey, StatusLayout statusLayout,
      TextView textDoSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceControlDynamic = deviceControlDynamic;
    this.editDeviceControlDynamicSearchKey = editDeviceControlDynamicSearchKey;
    this.statusLayout = statusLayout;
    this.textDoSearch = textDoSearch;
  }

  public static FragmentDeviceControlDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_control_dynamic, root, attachToRoot, component);
  }
}
