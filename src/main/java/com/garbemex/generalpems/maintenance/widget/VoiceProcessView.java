/*
 * Circular recording-progress indicator that counts up to 60 seconds. An animator, started after
 * construction, drives a blue arc from 12 o'clock and a centered seconds label. When the animator
 * reaches 60, it calls the complete listener with 60 and cancels itself. Detaching also cancels
 * it.
 */
package com.garbemex.generalpems.maintenance.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 录音进度View
 */
public class VoiceProcessView extends View {
  /**
   * Runs from 1 to 60 over 60000 ms, so the value is one plus the elapsed seconds times 59/60; the
   * label subtracts one so that it starts at 0s.
   */
  private final ValueAnimator progressAnimator = ValueAnimator.ofFloat(1, 60);
  private final Paint paint;
  private final float textSize;
  private final float strokeWidth;
  private final int accentColor = Color.parseColor("#0E94FB");
  private final int textColor = Color.parseColor("#333333");
  private float radius;
  private float sweepFraction;
  private String timeText = "0s";
  private OnCompleteListener completeListener;

  public VoiceProcessView(Context context) {
    this(context, null);
  }

  public VoiceProcessView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
            getContext().getResources().getDisplayMetrics());
    strokeWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f,
            getContext().getResources().getDisplayMetrics());
    // Posting defers the start until the view's message handling runs it, after construction has
    // finished.
    post(this::startAnimation);
  }

  private void updateProgress(ValueAnimator va) {
    float duration = (float) va.getAnimatedValue();
    sweepFraction = duration / 60f;
    // For example, 30 s elapsed gives the value 30.5. The arc then sweeps 30.5/60 of a circle,
    // about 183 degrees, and the label reads 29s.
    timeText = (int) Math.floor(duration) - 1 + "s";
    if (Math.floor(duration) >= 60) {
      if (completeListener != null) {
        completeListener.onComplete((int) Math.floor(duration));
      }
      stopAnimation();
    }
    invalidate();
  }

  public void startAnimation() {
    progressAnimator.setInterpolator(new LinearInterpolator());
    progressAnimator.removeAllUpdateListeners();
    progressAnimator.addUpdateListener(
        VoiceProcessView.this::updateProgress);
    progressAnimator.setDuration(60000);
    progressAnimator.start();
  }

  public void stopAnimation() {
    progressAnimator.cancel();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopAnimation();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(accentColor);
    paint.setStrokeCap(Paint.Cap.ROUND);
    float centerX = getMeasuredWidth() / 2f;
    float centerY = getMeasuredHeight() / 2f;
    // The arc starts at -90 degrees (the top) and sweeps clockwise in proportion to sweepFraction.
    canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90,
        sweepFraction * 360f, false, paint);

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(textColor);
    paint.setTextSize(textSize);
    paint.setTextAlign(Paint.Align.CENTER);
    Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
    float baseline = (getMeasuredHeight() - fmi.bottom + fmi.top) / 2f - fmi.top;
    canvas.drawText(timeText, getMeasuredWidth() / 2f, baseline, paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The radius is half the height inside the padding; the arc is centered in the view, and the
    // width plays no part.
    radius = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
  }

  /**
   * Optional; updateProgress skips the callback when no listener is set.
   */
  public void setOnCompleteListener(OnCompleteListener listener) {
    completeListener = listener;
  }

  public interface OnCompleteListener {
    void onComplete(int duration);
  }
}
