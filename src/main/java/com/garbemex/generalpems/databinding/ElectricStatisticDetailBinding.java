/*
 * Declares the typed holder for the item_electric_statistic_detail layout. It exposes the layout's
 * RecyclerView and summary TextView as final fields and carries two bindable inputs, a unit string
 * and a DayItem, whose setters a subclass implements. The static inflate overloads build a
 * concrete instance through ViewDataBinding.inflateInternal with the layout id, so callers never
 * name the subclass.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.main.query.valleystatistics.electric.detail.DayAdapter.DayItem;
import com.garbemex.generalpems.v3.R;

public abstract class ElectricStatisticDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView summaryText;

  /**
   * Last value given to setUnit; it is read only when the bindings run.
   */
  @Bindable
  protected String unit;

  @Bindable
  protected DayItem item;

  /**
   * The subclass passes views it has already cast out of its bindings array, so the argument order
   * must match its call.
   */
  protected ElectricStatisticDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.summaryText = summaryText;
  }

  public abstract void setUnit(@Nullable String unit);

  public abstract void setItem(@Nullable DayItem item);

  @NonNull
  public static ElectricStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters registered there apply to this
    // layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectricStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_electric_statistic_detail, root, attachToRoot, component);
  }
}
