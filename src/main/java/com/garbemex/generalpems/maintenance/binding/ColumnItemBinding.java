/*
 * Declares the binding for a list item that shows one ColumnBean. The container frame and the name
 * text view are public handles, and the column variable is kept here for ColumnItemBindingImpl,
 * which implements setColumn and the binding logic.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.ColumnBean;

public  abstract class ColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textName;

  protected ColumnBean column;

  protected ColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textName = textName;
  }

  public abstract void setColumn(@Nullable ColumnBean column);
}
