/*
 * Declares the pie-chart screen binding. It exposes the swipe-refresh root, the pie chart, two
 * RecyclerViews, a clickable TextView and a title TextView as final fields. It also holds four
 * bindable inputs: a title, bar data, pie data and a click listener. A subclass implements the
 * four setters and applies the values to the views.
 */
package com.garbemex.generalpems.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieData;

public abstract class PieChartBinding extends ViewDataBinding {
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView legendRecycler;

  @NonNull
  public final RecyclerView pieRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView clickTarget;

  @NonNull
  public final TextView titleText;

  /**
   * Appended after a resource prefix in the title text by the implementation.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected BarData mBarData;

  @Bindable
  protected PieData mPieData;

  /**
   * Attached to clickTarget when the bindings run.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive already cast by the subclass from its bindings array, so the parameter order must
   * match its call exactly.
   */
  protected PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart pieChart, RecyclerView legendRecycler, RecyclerView pieRecycler,
      SwipeRefreshLayout refreshLayout, TextView clickTarget, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.legendRecycler = legendRecycler;
    this.pieRecycler = pieRecycler;
    this.refreshLayout = refreshLayout;
    this.clickTarget = clickTarget;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setBarData(@Nullable BarData barData);

  public abstract void setPieData(@Nullable PieData pieData);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
