/*
 * Exposes the status layout of fragment_electric_statistic and the binding of a pie-chart layout
 * included inside it. Both inflate methods reach ViewDataBinding.inflateInternal with that layout
 * id, and the shorter one passes DataBindingUtil's default component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.v3.R;

public abstract class FragmentElectricStatisticBinding extends ViewDataBinding {
  /**
   * A child binding, typed as PieChartBinding, for the included content_status_valley_statistic
   * layout rather than a plain view.
   */
  public final PieChartBinding contentStatus;

  public final StatusLayout statusLayout;

  protected FragmentElectricStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChartBinding contentStatus, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStatus = contentStatus;
    this.statusLayout = statusLayout;
  }

  public static FragmentElectricStatisticBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectricStatisticBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_electric_statistic, root, attachToRoot, component);
  }
}
