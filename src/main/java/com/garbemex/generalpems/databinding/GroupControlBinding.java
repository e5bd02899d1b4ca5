/*
 * Declares typed handles for the views of the group control layout and inflates that layout into a
 * concrete binding through the data binding library. The shorter inflate fills in
 * DataBindingUtil's default component, and the longer one passes an explicit component to
 * inflateInternal.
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

public abstract class GroupControlBinding extends ViewDataBinding {
  protected GroupControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerRefreshBinding deviceControl, EditText searchKey, StatusLayout statusLayout,
      TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceControl = deviceControl;
    this.searchKey = searchKey;
    this.statusLayout = statusLayout;
    this.searchButton = searchButton;
  }

  /**
   * A binding for the included layout rather than a view; the included views are reached through
   * it.
   */
  public final RecyclerRefreshBinding deviceControl;

  public final EditText searchKey;

  public final StatusLayout statusLayout;

  public final TextView searchButton;

  public static GroupControlBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupControlBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Returns the binding the library registers for this layout id; attachToRoot has
    // LayoutInflater's usual meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_controlc, root, attachToRoot, component);
  }
}
