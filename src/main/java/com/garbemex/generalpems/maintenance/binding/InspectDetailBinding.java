/*
 * Declares the binding for the inspection detail screen: public handles for the back button, the
 * detail list, the status text and the plan name text, plus two variables, a click listener and an
 * InspectDetailViewModel. InspectDetailBindingImpl implements the setters and binds the status
 * visibility, the plan name and the back button's listener.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public  abstract class InspectDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  /**
   * Protected so InspectDetailBindingImpl can read it in executeBindings; outside code sets it
   * only through setClickListener.
   */
  protected View.OnClickListener clickListener;

  protected InspectDetailViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textPlanName;

  protected InspectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, TitleBarWrap layoutAboutTitleBar, RecyclerView recyclerDetail,
      TextView textStatus, TextView textPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.recyclerDetail = recyclerDetail;
    this.textStatus = textStatus;
    this.textPlanName = textPlanName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable InspectDetailViewModel viewModel);
}
