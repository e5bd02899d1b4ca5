/*
 * Image view that can draw a filled red dot in its top-right corner over the image. The dot stays
 * hidden until setRedPointVisibility is given View.VISIBLE, which stores the value and invalidates
 * the view so onDraw repaints.
 */
package com.garbemex.generalpems.maintenance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garbemex.common.util.ColorUtil;
import com.garbemex.generalpems.maintenance.R;

/**
 * 小红点ImageView
 */
public class RedPointImageView extends AppCompatImageView {
  private Paint paint;
  /**
   * Dot visibility, separate from the view's own visibility; any value other than View.VISIBLE
   * hides the dot.
   */
  private int visibility;

  public RedPointImageView(Context context) {
    this(context, null);
  }

  public RedPointImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RedPointImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // 初始化红点可见性
    visibility = View.GONE;

    // 初始化画笔
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(ColorUtil.getColor(getContext(), R.color.text_red));// 此处为红点颜色
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (visibility != View.VISIBLE) {
      return;
    }
    float rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
        getResources().getDisplayMetrics());
    int width = getWidth();
    int height = 0;
    // The radius is half the dimension in whole pixels, using integer division, so a 9px width
    // gives 4. The center sits 8dp plus the radius in from the right and top edges, so the
    // circle's edge touches an 8dp margin.
    float redPointWidth = getResources().getDimensionPixelOffset(R.dimen.red_point_width) / 2;

    // 绘制右上角红点
    canvas.drawCircle(width - rightMargin - redPointWidth, height + rightMargin + redPointWidth,
        redPointWidth, paint);
  }

  /**
   * 设置红点可见性
   *
   * @param visibility 可见性
   */
  public void setRedPointVisibility(int visibility) {
    this.visibility = visibility;
    invalidate();
  }
}
