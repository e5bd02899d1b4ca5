/*
 * Provides a vertical linear layout manager whose measured height is always six times the
 * item_small dimension, whatever height the parent offers.
 */
package com.garbemex.generalpems.widget.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.publiclib.R;

public class FixedRowNumberLinearLayoutManager extends LinearLayoutManager {

  private Context context;

  FixedRowNumberLinearLayoutManager(Context context) {
    super(context, RecyclerView.VERTICAL, false);
    // With auto-measure off, RecyclerView calls this onMeasure override instead of measuring from
    // its children.
    setAutoMeasureEnabled(false);
    this.context = context;
  }

  @Override
  public void onMeasure(
      RecyclerView.Recycler recycler,
      RecyclerView.State state,
      int widthSpec,
      int heightSpec) {
    int width = widthSpec;

    // 固定显示6行的高度
    int height = context.getResources().getDimensionPixelOffset(R.dimen.item_small) * 6;
    setMeasuredDimension(width, height);
  }
}
