/*
 * Abstract data-binding class for item_device_control_dynamic that holds a device entry and a node
 * click listener as bindable values. The public rootLayout is an inner LinearLayout of the row,
 * not the row's root view, and nameText shows the device name. A generated subclass implements
 * both setters and writes the values into these views. The inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol.DeviceListAdapter.NodeClickListener;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean.Control.TablesBean.DevlistBean;

public abstract class DeviceControlItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Supplies both the name text and the node list shown inside rootLayout.
   */
  @Bindable
  protected DevlistBean mDevice;

  /**
   * Passed, together with the device's nodes, to the code that fills rootLayout.
   */
  @Bindable
  protected NodeClickListener mDeviceControlItem;

  protected DeviceControlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setDevice(@Nullable DevlistBean device);

  public abstract void setDeviceControlItem(@Nullable NodeClickListener deviceControlItem);

  @NonNull
  public static DeviceControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceControlItemBinding>inflateInternal(inflater, R.layout.item_device_control_dynamic, root, attachToRoot, component);
  }
}
