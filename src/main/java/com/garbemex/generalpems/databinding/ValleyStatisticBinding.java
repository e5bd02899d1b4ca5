/*
 * Exposes the root layout, the time selection bar and the query filter bar of the valley statistic
 * layout, and inflates that layout with the default or a given binding component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.bar.QueryFilterBar;
import com.garbemex.generalpems.widget.bar.TimeSelectBar;

public abstract class ValleyStatisticBinding extends ViewDataBinding {
  protected ValleyStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout contentContainer,
      TimeSelectBar timeSelectBar, QueryFilterBar queryFilterBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.timeSelectBar = timeSelectBar;
    this.queryFilterBar = queryFilterBar;
  }

  /**
   * The root view itself, since the subclass passes slot 0 here, so it is also the view getRoot
   * returns.
   */
  public final LinearLayout rootLayout;

  public final TimeSelectBar timeSelectBar;

  public final QueryFilterBar queryFilterBar;

  public static ValleyStatisticBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValleyStatisticBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Returns the binding the library maps to this layout id; attachToRoot has LayoutInflater's
    // usual meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_valley_statistic, root, attachToRoot, component);
  }
}
