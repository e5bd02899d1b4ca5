/*
 * Declares the binding for the item_electric_statistic row, which holds one bindable LegendItem
 * and has no view fields of its own. A subclass supplies setItem and the bind logic. The inflate
 * overloads return an instance for the layout id through ViewDataBinding.inflateInternal, and the
 * shorter one uses the default binding component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.main.query.chart.legend.LegendAdapter.LegendItem;
import com.garbemex.generalpems.v3.R;

public abstract class ElectricStatisticItemBinding extends ViewDataBinding {
  @Bindable
  protected LegendItem item;

  @NonNull
  public static ElectricStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectricStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_electric_statistic, root, attachToRoot, component);
  }

  /**
   * Null is accepted; the implementation then binds null texts and color 0.
   */
  public abstract void setItem(@Nullable LegendItem item);

  protected ElectricStatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
