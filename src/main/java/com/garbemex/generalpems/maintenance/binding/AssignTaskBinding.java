/*
 * Declares the typed view handles and two variables, a click listener and an AssignTaskViewModel,
 * for the task-assigning screen's data-binding layout. A concrete subclass looks the views up,
 * passes them to the constructor, and implements setClickListener and setViewModel. Callers reach
 * the views through the public final fields, which cannot change after construction.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.bar.CommonFilterBar2;
import com.garbemex.generalpems.widget.bar.TimeRangeBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public  abstract class AssignTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerTasks;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final CheckedTextView checkMine;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TimeRangeBar timeRangeBar;

  @NonNull
  public final CommonFilterBar2 filterBar;

  /**
   * Protected so the implementing subclass can store and read it; outside code changes it only
   * through setClickListener.
   */
  protected View.OnClickListener clickListener;

  /**
   * Same access rule as clickListener: outside code changes it only through setViewModel.
   */
  protected AssignTaskViewModel viewModel;

  /**
   * The first three arguments go to ViewDataBinding, where the local field count sizes the table
   * of observed values; the view arguments are copied into the matching public fields.
   */
  protected AssignTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, TitleBarWrap layoutBarAssign, LinearLayout layoutSearch,
      LinearLayout layoutFilter, LinearLayout layoutContent, RecyclerView recyclerTasks,
      SmartRefreshLayout refreshLayout, TextView textEmpty, CheckedTextView checkMine,
      TextView textTitle, TextView textExtra, TimeRangeBar timeRangeBar,
      CommonFilterBar2 filterBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutSearch = layoutSearch;
    this.layoutFilter = layoutFilter;
    this.layoutContent = layoutContent;
    this.recyclerTasks = recyclerTasks;
    this.refreshLayout = refreshLayout;
    this.textEmpty = textEmpty;
    this.checkMine = checkMine;
    this.textTitle = textTitle;
    this.timeRangeBar = timeRangeBar;
    this.filterBar = filterBar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable AssignTaskViewModel viewModel);
}
