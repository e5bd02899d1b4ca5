/*
 * Exposes two text views of the item_peak_detail layout and the detail item bound to them. The
 * concrete class supplies setPeakDetail so it can mark the item dirty before rebinding. The static
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal, and the shorter overload
 * uses the default binding component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.main.query.valleystatistics.electric.detail.DetailAdapter.DetailItem;
import com.garbemex.generalpems.v3.R;

public abstract class ItemPeakDetailBinding extends ViewDataBinding {
  /**
   * Although it is named as a label, the concrete class fills this view with the item's percent.
   */
  public final TextView labelText;

  public final TextView valueText;

  protected DetailItem mPeakDetail;

  protected ItemPeakDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setPeakDetail(DetailItem peakDetail);

  public static ItemPeakDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeakDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_peak_detail, root, attachToRoot, component);
  }
}
