/*
 * Declares the binding for the item_electric_statistic_legend row, which holds one bindable
 * LabelItem and exposes no views. A subclass implements setItem and the bind step. The inflate
 * overloads create an instance for the layout id via ViewDataBinding.inflateInternal, and the
 * three-argument form supplies the default binding component.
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

import com.garbemex.generalpems.main.query.chart.legend.LabelAdapter.LabelItem;
import com.garbemex.generalpems.v3.R;

public abstract class ElectricStatisticLegendBinding extends ViewDataBinding {
  /**
   * The LabelItem whose label and code the row's single TextView shows.
   */
  @Bindable
  protected LabelItem item;

  protected ElectricStatisticLegendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and binds null text with code 0.
   */
  public abstract void setItem(@Nullable LabelItem item);

  @NonNull
  public static ElectricStatisticLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectricStatisticLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_electric_statistic_legend, root, attachToRoot, component);
  }
}
