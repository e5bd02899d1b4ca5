/*
 * Abstract data-binding class for an electric detail screen with a title bar, two recycler views
 * and a ratio text. It declares five bindable inputs (unit, ratio, peak text, sum suffix and
 * valley text), whose setters a generated subclass implements to format the values and write them
 * into the views. The title bar's own binding is exposed as titleBarBinding.
 */
package com.garbemex.generalpems.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class ElectricDetailBinding extends ViewDataBinding {
  @Bindable
  protected String mUnit;

  /**
   * A boxed Float, so callers may pass null.
   */
  @Bindable
  protected Float mRatio;

  @Bindable
  protected String mPeakText;

  @Bindable
  protected String mSumSuffix;

  @Bindable
  protected String mValleyText;

  @NonNull
  public final TitleBarWrap titleBar;

  @NonNull
  public final RecyclerView statisticRecycler;

  @NonNull
  public final RecyclerView peakTimeRecycler;

  @NonNull
  public final TextView ratioText;

  /**
   * Binding of the layout included inside titleBar. The subclass observes it and runs its bindings
   * in the same pass as its own.
   */
  @NonNull
  public final ClickableImageBinding titleBarBinding;

  protected ElectricDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarWrap titleBar, RecyclerView statisticRecycler, RecyclerView peakTimeRecycler,
      TextView ratioText, ClickableImageBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.statisticRecycler = statisticRecycler;
    this.peakTimeRecycler = peakTimeRecycler;
    this.ratioText = ratioText;
    this.titleBarBinding = titleBarBinding;
  }

  public abstract void setUnit(@Nullable String unit);

  public abstract void setRatio(@Nullable Float ratio);

  public abstract void setPeakText(@Nullable String peakText);

  public abstract void setSumSuffix(@Nullable String sumSuffix);

  public abstract void setValleyText(@Nullable String valleyText);
}
