/*
 * Exposes the single time text view of item_peak_time_config and the peak item bound to it,
 * leaving setPeakTimeConfig to the concrete class so that class can flag the change. The static
 * inflate methods give that layout id to ViewDataBinding.inflateInternal, and the short form uses
 * DataBindingUtil's default component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.main.query.valleystatistics.electric.detail.PeakAdapter.PeakItem;
import com.garbemex.generalpems.v3.R;

public abstract class ItemPeakTimeConfigBinding extends ViewDataBinding {
  /**
   * This is the layout's only view, and it is also the root.
   */
  public final TextView timeText;

  protected PeakItem mPeakTimeConfig;

  protected ItemPeakTimeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  public abstract void setPeakTimeConfig(PeakItem peakTimeConfig);

  public static ItemPeakTimeConfigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeakTimeConfigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_peak_time_config, root, attachToRoot, component);
  }
}
