/*
 * Vertical list that measures its height unconstrained, so every item is laid out and the list
 * takes its full content height. Nested scrolling is off, so an enclosing scroll container does
 * the scrolling.
 */
package com.garbemex.generalpems.maintenance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NestRecyclerView extends RecyclerView {

  public NestRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
    setNestedScrollingEnabled(false);
  }

  // 高度不受限地测量，使列表完整展开
  @Override protected void onMeasure(int widthSpec, int heightSpec) {
    int expandSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    super.onMeasure(widthSpec, expandSpec);
  }

}
