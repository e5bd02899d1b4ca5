/*
 * Exposes the views and variables of the item_group_control layout: a LinearLayout container, a
 * name label, a group-strategy bean and a point-selection listener. The setters are abstract so
 * the concrete binding can record which value changed before it rebinds. The static inflate
 * methods hand the layout id to ViewDataBinding.inflateInternal, and the shorter form passes the
 * default component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol.GroupControlAdapter.OnPointSelectedListener;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.GroupStrategyBean;

public abstract class ItemGroupControlBinding extends ViewDataBinding {
  /**
   * This is not the layout's outer root, which the concrete class keeps privately; it is the
   * container that the strategy's points are bound into.
   */
  public final LinearLayout rootLayout;

  public final TextView nameLabel;

  protected GroupStrategyBean mGroupStrategy;

  protected OnPointSelectedListener mGroupControlHandler;

  protected ItemGroupControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameLabel = nameLabel;
  }

  public abstract void setGroupStrategy(GroupStrategyBean groupStrategy);

  public abstract void setGroupControlHandler(
      OnPointSelectedListener groupControlHandler);

  public static ItemGroupControlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupControlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_control, root, attachToRoot, component);
  }
}
