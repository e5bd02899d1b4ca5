/*
 * Draws a ring-shaped progress indicator: a full background circle, and an arc for the current
 * percentage that starts at twelve o'clock and runs clockwise. It also draws the percentage as
 * centred text, with an optional caption line below it. Colours, stroke width, text size, caption
 * and caption gap come from XML attributes with defaults, and the paints are built from them once
 * in the constructor. Callers drive it through setProgressByAnim, which animates from the shown
 * value to the target. Every frame stores the new value and invalidates, so onDraw repaints with
 * it.
 */
package com.garbemex.generalpems.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garbemex.generalpems.publiclib.R;

import java.util.Locale;

/**
 * Widget circular progress bar
 */
public class CircularProgressBar extends View {
    /* 默认颜色值 */
    private static final int DEFAULT_BACK_COLOR = Color.parseColor("#EBEEF5");
    private static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#53DB96");
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");

    /* 画笔 */
    private Paint backPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private int backColor;
    private int progressColor;
    private int textColor;
    /**
     * Percentage in the 0 to 100 scale as drawn; values above 100 are cut to 100 in setProgress.
     */
    private float progress = 0F;
    private RectF arcRect;
    /**
     * Taken once from textPaint so onDraw can centre text vertically without measuring on every
     * frame.
     */
    Paint.FontMetrics fontMetrics;
    private float textSize;
    private int strokeWidth;
    /**
     * Null when the attribute is absent, because getString returns null then; onDraw checks it
     * with TextUtils.isEmpty.
     */
    private String circleText = "";
    private float textSpace;//百分比文字和circleText间距
    private ValueAnimator progressAnimator;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        backColor = typedArray.getColor(R.styleable.CircularProgressBar_circularProgressBar_backColor, DEFAULT_BACK_COLOR);
        progressColor = typedArray.getColor(R.styleable.CircularProgressBar_circularProgressBar_progressColor, DEFAULT_PROGRESS_COLOR);
        textColor = typedArray.getColor(R.styleable.CircularProgressBar_circularProgressBar_textColor, DEFAULT_TEXT_COLOR);
        circleText = typedArray.getString(R.styleable.CircularProgressBar_circularProgressBar_circleText);

        // Defaults are converted to pixels for the current screen: 14sp text, a 10dp stroke and a
        // 2dp caption gap.
        textSize = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_circularProgressBar_textSize, dimensionToPixels(14, TypedValue.COMPLEX_UNIT_SP));
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_circularProgressBar_strokeWidth, dimensionToPixels(10, TypedValue.COMPLEX_UNIT_DIP));
        textSpace = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_circularProgressBar_textSpace, dimensionToPixels(2, TypedValue.COMPLEX_UNIT_DIP));
        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        typedArray.recycle();
        initPaints();
    }

    /**
     * 将dp、sp转换为px
     */
    private int dimensionToPixels(int dimension, int type) {
        return (int) TypedValue.applyDimension(
                type, dimension, getResources().getDisplayMetrics());
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // 圆弧绘制区域
        arcRect = new RectF();

        // 底层圆绘制区域
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(backColor);

        // 进度圆绘制画笔
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);

        // 百分比文字画笔
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        fontMetrics = textPaint.getFontMetrics();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Insets the arc bounds by half the stroke on each side, because a stroke is centred on
        // its path. For a view 200px wide with a 10px stroke the rect runs from 5 to 195, so the
        // outer edge of the ring meets the view bounds without being clipped.
        arcRect.set(strokeWidth / 2F, strokeWidth / 2F, getMeasuredWidth() - strokeWidth / 2F, getMeasuredHeight() - strokeWidth / 2F);
    }

    /**
     * 动画更新
     *
     * @param animator 属性动画
     */
    private void updateProgress(ValueAnimator animator) {
        setProgress((Float) animator.getAnimatedValue());
    }

    /**
     * 获取进度值（格式化保留一位小数）
     *
     * @return progress text
     */
    private String getProgressText() {
        return String.format(Locale.getDefault(), "%1$.1f%%", progress);
    }

    private void setProgress(float progress) {
        // Only the upper bound is clamped here.
        this.progress = Math.min(progress, 100F);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆弧
        canvas.save();
        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        // Canvas angle 0 points right, so rotating by -90 around the centre moves the arc start to
        // the top. save and restore limit the rotation to the arcs, so the text is drawn upright.
        canvas.rotate(-90, centerX, centerY);
        // 绘制底层圆弧
        canvas.drawArc(arcRect, 0F, 360F, false, backPaint);

        // 绘制进度圆弧
        float sweepAngle = 360 * progress / 100;
        canvas.drawArc(arcRect, 0F, sweepAngle, false, progressPaint);
        canvas.restore();
        // 绘制百分比文字
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // ascent is negative, so descent minus ascent is the full glyph height. Offsetting the
        // baseline by half of that, minus bottom, puts the middle of the text close to centerY.
        float offsetY = textHeight / 2 - fontMetrics.bottom;

        float indicatorY = centerY + offsetY;
        canvas.drawText(getProgressText(), centerX, indicatorY, textPaint);
        if (!TextUtils.isEmpty(circleText)) {
            // The caption baseline sits one text height plus textSpace below the percentage
            // baseline.
            canvas.drawText(circleText, centerX, indicatorY + textHeight + textSpace, textPaint);
        }
    }

    /**
     * 外部调用获取进度动画
     *
     * @param progress 进度值
     */
    public void setProgressByAnim(float progress) {
        // Cancelling the running animator keeps two animators from writing progress in turn.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Starts from the value shown now, so an interrupted animation carries on from where it
        // stopped rather than jumping.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.progress, progress);
        progressAnimator = valueAnimator;
        valueAnimator.addUpdateListener(animation -> updateProgress(animation));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(getResources().getInteger(R.integer.set_circular_view_duration));
        valueAnimator.start();
    }
}
