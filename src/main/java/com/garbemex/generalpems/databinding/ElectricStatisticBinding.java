/*
 * Abstract data-binding class for a statistic screen that pairs an MPAndroidChart BarChart with a
 * RecyclerView, inside a SwipeRefreshLayout and a StickyNavLayout, plus seven text views exposed
 * as text1 to text7. It has two bindable inputs, a DailySummary and the chart's BarData, set
 * through abstract setters that a generated subclass implements. The constructor's only work is
 * storing views into the public final fields.
 */
package com.garbemex.generalpems.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.garbemex.generalpems.main.query.valley.daily.DailyFragment.DailySummary;
import com.garbemex.generalpems.widget.StickyNavLayout;

public abstract class ElectricStatisticBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StickyNavLayout navLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @Bindable
  protected DailySummary mStatisticData;

  /**
   * Held here as a bindable input of MPAndroidChart's BarData type; this class itself never hands
   * it to barChart.
   */
  @Bindable
  protected BarData mBarData;

  protected ElectricStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, LinearLayout chartLayout, RecyclerView recycler, LinearLayout listLayout,
      SwipeRefreshLayout refreshLayout, StickyNavLayout navLayout, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView title1, TextView title2, TextView title3, TextView title4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.navLayout = navLayout;
    this.text1 = text1;
    this.text2 = text3;
    this.text3 = text4;
    this.text4 = text6;
    this.text5 = text7;
    this.text6 = title2;
    this.text7 = title4;
  }

  public abstract void setStatisticData(@Nullable DailySummary statisticData);

  public abstract void setBarData(@Nullable BarData barData);
}
