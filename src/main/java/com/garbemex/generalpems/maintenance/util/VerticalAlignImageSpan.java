/*
 * Image span that centers its drawable vertically on the text's ascent-to-descent band rather than
 * sitting it on the baseline.
 */
package com.garbemex.generalpems.maintenance.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.Log;

public class VerticalAlignImageSpan extends ImageSpan {

  public VerticalAlignImageSpan(Drawable drawable) {
    super(drawable);
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
      int y, int bottom, Paint paint) {
    Drawable drawable = getDrawable();
    Paint.FontMetrics fm = paint.getFontMetrics();

    // The text center is y plus (ascent+descent)/2. For example, y=50, ascent=-30 and descent=10
    // give 40, and drawable bounds 0..40 then give transY=20.
    int transY = (int) (((fm.ascent + y + y + fm.descent) / 2) - (drawable.getBounds().bottom
        + drawable.getBounds().top) / 2);  // 计算y方向的位移
    Log.d("VerticalAlignImageSpan", "transY-> " + transY);
    canvas.save();
    canvas.translate(x, transY);  // 绘制时的位移
    drawable.draw(canvas);
    canvas.restore();
  }
}
