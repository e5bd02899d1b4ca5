/*
 * Declares the views of the average-price screen, the included statistic binding and the status
 * layout, and inflates them from fragment_average_price. Both inflate paths end in
 * ViewDataBinding.inflateInternal, which chooses the concrete binding class for that layout.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.v3.R;

/**
 * Binding for fragment_average_price. It wraps the included ElectricStatisticBinding and a
 * StatusLayout.
 */
public abstract class FragmentAveragePriceBinding extends ViewDataBinding {
  /**
   * This is the binding of the included content_average_price layout; the outer binding
   * invalidates and executes it along with its own.
   */
  @NonNull
  public final ElectricStatisticBinding contentAveragePrice;

  /**
   * This is the root view of the layout, used to switch between content and status screens.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * The local field count tells the base class how many observable fields this binding tracks.
   */
  protected FragmentAveragePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElectricStatisticBinding contentAveragePrice, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAveragePrice = contentAveragePrice;
    this.statusLayout = statusLayout;
  }

  /**
   * Callers normally use this overload; it hands over the default component.
   */
  @NonNull
  public static FragmentAveragePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAveragePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The view tree comes from the fragment_average_price layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_average_price, root, attachToRoot, component);
  }
}
