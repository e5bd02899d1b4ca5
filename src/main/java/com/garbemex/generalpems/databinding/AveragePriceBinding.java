/*
 * Abstract data-binding class for the item_average_price layout. It exposes the two text views as
 * public fields and holds one bindable DayItem, whose setter a generated subclass implements. The
 * static inflate methods pass the layout id to ViewDataBinding.inflateInternal, which returns the
 * concrete binding.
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

import com.garbemex.generalpems.main.query.valley.daily.DailyAdapter.DayItem;
import com.garbemex.generalpems.v3.R;

public abstract class AveragePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  protected DayItem mItem;

  protected AveragePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(@Nullable DayItem item);

  /**
   * Uses the app-wide default DataBindingComponent, and root and attachToRoot keep their
   * LayoutInflater meaning.
   */
  @NonNull
  public static AveragePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AveragePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AveragePriceBinding>inflateInternal(inflater, R.layout.item_average_price, root, attachToRoot, component);
  }
}
