/*
 * Speech-bubble view shown while recording, with a blue bubble, a dot, up to two wave arcs and a
 * text label set from outside. startAnimation loops a 1s linear animator that steps the arc count.
 * The view remembers a running animation across detach and restarts it on reattach, while
 * stopAnimation cancels it and clears that memory.
 */
package com.garbemex.generalpems.maintenance.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 声音录制View
 */
public class VoiceRecordView extends View {
  private final int tailSize;
  private final Path tailPath;
  private final Paint paint;
  private final float dotRadius;
  private final float textSize;
  private final RectF waveRect;
  private final ValueAnimator waveAnimator = ValueAnimator.ofFloat(-0.5f, 2.5f);
  private String text = "";
  private int waveLevel;
  /**
   * Set on detach when the animator was running and consumed on attach; stopAnimation clears it so
   * that reattaching does not undo an explicit stop.
   */
  private boolean resumeOnAttach;

  public VoiceRecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    tailSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
        context.getResources().getDisplayMetrics());
    tailPath = new Path();
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dotRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f,
            getContext().getResources().getDisplayMetrics());
    textSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
            getContext().getResources().getDisplayMetrics());
    waveRect = new RectF();

    waveLevel = 2;
  }

  private void updateWave(ValueAnimator animation) {
    // Rounds the -0.5..2.5 value to an arc count: 0.2 gives 0, 1.2 gives 1, and 2.5 gives 3, which
    // is clamped to 2. Each count lasts about a third of a second.
    waveLevel = (int) Math.floor((Float) animation.getAnimatedValue() + 0.5);
    if (waveLevel < 0) {
      waveLevel = 0;
    }
    if (waveLevel > 2) {
      waveLevel = 2;
    }
    invalidate();
  }

  public void startAnimation() {
    waveAnimator.setInterpolator(new LinearInterpolator());
    waveAnimator.removeAllUpdateListeners();
    waveAnimator.addUpdateListener(this::updateWave);

    waveAnimator.setDuration(1000);
    waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
    waveAnimator.start();
  }

  public void stopAnimation() {
    resumeOnAttach = false;
    waveAnimator.cancel();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (resumeOnAttach) {
      resumeOnAttach = false;
      // Restarts with the listener, duration and infinite repeat set by an earlier startAnimation.
      waveAnimator.start();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Captured before cancel, because cancel makes isStarted return false.
    resumeOnAttach = waveAnimator.isStarted();
    waveAnimator.cancel();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#0E94FB"));
    tailPath.reset();
    // The tail runs left from (0, h/2) and reaches tailSize up and down; the rectangle then spans
    // from tailSize to the right edge.
    tailPath.moveTo(0, getMeasuredHeight() / 2f);
    tailPath.lineTo(tailSize, getMeasuredHeight() / 2f - tailSize);
    tailPath.lineTo(tailSize, 0);
    tailPath.lineTo(getMeasuredWidth(), 0);
    tailPath.lineTo(getMeasuredWidth(), getMeasuredHeight());
    tailPath.lineTo(tailSize, getMeasuredHeight());
    tailPath.lineTo(tailSize, getMeasuredHeight() / 2f + tailSize);
    tailPath.close();
    canvas.drawPath(tailPath, paint);
    paint.setColor(Color.WHITE);
    canvas.drawCircle(tailSize + tailSize, getMeasuredHeight() / 2f, dotRadius, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(10);
    for (int level = 1; level <= waveLevel; ++level) {
      // The radius at level n is dotRadius times (1 + 2n), so 3r and 5r, all centered on the dot.
      float radius = dotRadius * 1 + dotRadius * 2 * level;
      waveRect.set(tailSize + tailSize - radius, getMeasuredHeight() / 2f - radius,
          tailSize + tailSize + radius, getMeasuredHeight() / 2f + radius);
      canvas.drawArc(waveRect, -40, 80, false, paint);
    }
    paint.setTextSize(textSize);
    paint.setStyle(Paint.Style.FILL);
    if (!TextUtils.isEmpty(text)) {
      Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
      // Vertically centers the font's top-to-bottom box; the text starts at six tailSizes, which
      // is 48dp with the 8dp tail.
      float baseline = (getMeasuredHeight() - fmi.bottom + fmi.top) / 2f - fmi.top;
      canvas.drawText(text, tailSize * 6, baseline, paint);
    }
  }

  public void setText(String text) {
    // postInvalidate lets setText be called from a non-UI thread.
    this.text = text;
    postInvalidate();
  }
}
