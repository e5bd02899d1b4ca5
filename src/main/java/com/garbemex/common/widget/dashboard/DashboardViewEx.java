/*
 * Draws a gauge as a custom Android View. The constructor reads styled attributes into geometry,
 * color and value fields, then builds the paints, per-tick angles and cached scale labels.
 * onMeasure fixes the size and the center point, and onDraw layers the background, outline arcs, a
 * six-part ring, the ticks and labels, a gradient progress arc, the pointer and the formatted
 * reading. angleForValue maps a value linearly from minValue..maxValue onto
 * startAngle..startAngle+sweepAngle, and the optional highlight segments split that span by weight
 * to choose tick and pointer colors. Callers move the reading with setValue or animateValue.
 */
package com.garbemex.common.widget.dashboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.garbemex.common.R;

import java.util.List;
import java.util.Locale;

public class DashboardViewEx extends View {
    private static final int DEFAULT_VALUE_TEXT_COLOR;
    private static final int DEFAULT_POINTER_COLOR;

    static {
        DEFAULT_VALUE_TEXT_COLOR = Color.parseColor("#F34D1D");
        DEFAULT_POINTER_COLOR = Color.parseColor("#00FF00");
    }
    /**
     * Painted behind the gauge only when it differs from Color.WHITE; white means no background
     * fill at all.
     */
    private int bgColor;
    /**
     * 表盘半径
     */
    private int radius;

    /**
     * 圆心坐标
     */
    private float centerX;
    /**
     * Both center coordinates are assigned in onMeasure, so every draw method relies on
     * measurement having run first.
     */
    private float centerY;

    /**
     * 起始角度
     */
    private float startAngle;

    /**
     * 刻度的角度
     */
    private float sweepAngle;

    /**
     * 长刻度的个数
     */
    private int longScaleCount;

    /**
     * 长刻度的宽度
     */
    private int longScaleWidth;

    /**
     * 长刻度距离圆心的半径
     */
    private int longScaleStartRadius;

    /**
     * 短刻度的个数
     */
    private int shortScaleCount;

    /**
     * 短刻度的宽度
     */
    private int shortScaleWidth;

    /**
     * 短刻度的总个数
     */
    private int shortScaleTotal;

    /**
     * 长刻度每个所占的角度
     */
    private float longScaleAngle;

    /**
     * 短刻度每个所占的角度
     */
    private float shortScaleAngle;

    /**
     * 刻度的颜色
     */
    private int sliceColor;

    /**
     * 圆环的颜色
     */
    private int arcColor;

    /**
     * 圆环的宽度
     */
    private int arcStrokeWidth;

    /**
     * 长刻度旁边数值的字体大小
     */
    private int scaleTextSize;

    /**
     * 长刻度旁边数值的字体颜色
     */
    private int scaleTextColor;

    /**
     * 中部当前值字体大小
     */
    private int valueTextSize;

    /**
     * 中部当前值单位字体大小
     */
    private int unitTextSize;

    /**
     * 中部当前值字体颜色
     */
    private int valueTextColor;

    /**
     * 指针半径
     */
    private int pointerRadius;

    /**
     * 指针颜色
     */
    private int pointerColor;

    /**
     * 表盘内圆形的半径
     */
    private int circleValueRadius;

    /**
     * 表盘内圆形的背景颜色
     */
    private int circleColor;

    /**
     * 标尺刻度字 对应的圆的半径
     */
    private int scaleTextRadius;

    /**
     * 最小值
     */
    private float minValue;

    /**
     * 最大值
     */
    private float maxValue;

    /**
     * 当前值
     */
    private float currentValue;

    /**
     * 当前值单位
     */
    private String unit;

    /**
     * Shared by all arcs in drawArcs, which recolors and re-widths it before each arc.
     */
    private Paint arcPaint;
    private Paint longScalePaint;
    private Paint shortScalePaint;
    private Paint scaleTextPaint;
    private Paint circlePaint;
    private Paint valuePaint;
    private Paint sweepPaint;
    /**
     * Recolored on every draw: red for the center dot, then the segment color for the pointer.
     */
    private Paint pointerPaint;
    private Path pointerPath;
    /**
     * One label per long tick, so its length is longScaleCount + 1; it is rebuilt whenever the max
     * value or the formatter changes.
     */
    private String[] scaleLabels;
    private ValueFormatter valueFormatter;
    /**
     * May be null or empty, in which case the default slice and pointer colors are used; the list
     * order decides which range comes first.
     */
    private List<HighlightSegment> highlightSegments;
    /**
     * Kept for reading styled attributes and the animation duration resource.
     */
    private Context context;

    // sp to px
    private int spToPx(int spValue) {
        // The cast truncates, e.g. 12sp at a scale of 2.625 gives 31.5 and becomes 31.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    // dp to px
    private int dpToPx(int dpValue) {
        // Truncates like spToPx, e.g. 9dp at density 2.625 gives 23.625 and becomes 23.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    private void drawArcs(Canvas canvas) {
        // Marks the center with a single point; drawPointer sets pointerPaint's color again, so
        // this red does not carry over to the pointer.
        pointerPaint.setColor(Color.RED);
        canvas.drawPoint(centerX, centerY, pointerPaint);
        RectF rectF = new RectF(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);

        // 蓝色外圈
        arcPaint.setColor(Color.parseColor("#00BDFF"));
        arcPaint.setStrokeWidth(2);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, arcPaint);

        // 白色内圈
        arcPaint.setColor(Color.parseColor("#FFFFFF"));
        arcPaint.setStrokeWidth(2);
        // The inner outline sits 8dp inside the outer one on every side.
        int offset = dpToPx(8);
        rectF = new RectF(centerX - radius + offset, centerY - radius + offset,
                centerX + radius - offset, centerY + radius - offset);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, arcPaint);

        // 分段弧
        float currentAngle = startAngle; // 当前绘制的起始角度
        // The segmented ring is 20dp inside the outer arc, the same inset drawProgressArc uses, so
        // the progress gradient lies over these segments.
        int innerOffset = dpToPx(20); // 内圈偏移量
        rectF = new RectF(centerX - radius + innerOffset, centerY - radius + innerOffset,
                centerX + radius - innerOffset, centerY + radius - innerOffset);

        arcPaint.setColor(Color.parseColor("#154889")); // 深蓝色
        arcPaint.setStrokeWidth(dpToPx(8)); // 设置线宽

        // Shadows the field; the field is read explicitly as this.sweepAngle inside the loop.
        float sweepAngle; // 每段弧的角度
        float gapAngle = 0.0f; // 间隔角度
        // Six segments separated by five 12-degree gaps. With start 180 and sweep 180: (180-60)/6
        // = 20 degrees each, drawn at 180, 212, 244, 276, 308 and 340, ending at 360.
        for (int i = 0; i < 6; i++) {
            currentAngle += gapAngle; // 加上间隔角度
            float totalSweepAngle = this.sweepAngle - 5 * 12.0f; // 扣除 5 个间隔后的总扫过角度
            sweepAngle = totalSweepAngle / 6; // 每段弧的角度
            if (i == 5) {
                // The last segment runs to the exact end angle, so any float rounding in the
                // division never leaves a gap or overrun at the end; with the numbers above it is
                // 180+180-340 = 20.
                sweepAngle = startAngle + this.sweepAngle - currentAngle; // 最后一段弧填补剩余角度
            }
            canvas.drawArc(rectF, currentAngle, sweepAngle, false, arcPaint);
            currentAngle += sweepAngle; // 更新当前角度
            gapAngle = 12.0f;
        }
    }

    private void drawValueText(Canvas canvas) {
        // The reading is placed below the center by the scale-label radius, which keeps it clear
        // of the pointer hub.
        int space = scaleTextRadius; // 刻度文字所在圆的半径

        valuePaint.setTextSize(valueTextSize);
        canvas.drawText(valueFormatter.formatValue(currentValue) + "", centerX,
                centerY + space, valuePaint);
        // The text size stays at the unit size after this; the next draw sets the value size again
        // at its start.
        valuePaint.setTextSize(unitTextSize);
        Rect rect = new Rect();
        valuePaint.getTextBounds(unit, 0, unit.length(), rect);
        // The unit baseline sits 4dp + unit height + 2dp below the value baseline, the same stack
        // that onMeasure's third height case budgets for.
        canvas.drawText(unit, centerX,
                centerY + space + dpToPx(4) + rect.height() + dpToPx(2), valuePaint);
    }

    private void drawPointer(Canvas canvas) {
        // Overwrites the ratio-based radius from initAttributes with 8dp; onMeasure reads this
        // field too, so any measurement after the first draw uses 8dp.
        circleValueRadius = dpToPx(8);
        float pointerAngle = angleForValue(currentValue);
        pointerPaint.setColor(getPointColor());
        pointerPath.reset();
        // Builds a four-point shape: a hub point 42 degrees to one side, the center, a hub point
        // 42 degrees to the other side, then the tip at pointerRadius. For a pointer at 270 the
        // hub points are at 312 and 228 degrees.
        float[] p1 = pointOnCircle(centerX, centerY, circleValueRadius, pointerAngle + 42);
        pointerPath.moveTo(p1[0], p1[1]);
        pointerPath.lineTo(centerX, centerY);
        float[] p2 = pointOnCircle(centerX, centerY, circleValueRadius, pointerAngle - 42);
        pointerPath.lineTo(p2[0], p2[1]);
        float[] p3 = pointOnCircle(centerX, centerY, pointerRadius, pointerAngle);
        pointerPath.lineTo(p3[0], p3[1]);
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }

    private void drawProgressArc(Canvas canvas) {
        // With the defaults (0..1.8 over 180..360), a value of 0.9 gives 270, so the arc spans 90
        // degrees.
        float progressAngle = angleForValue(currentValue);

        int offset = dpToPx(20); // 内圈偏移量
        RectF rectF = new RectF(
                centerX - radius + offset,
                centerY - radius + offset,
                centerX + radius - offset,
                centerY + radius - offset
        );

        // 设置渐变颜色，从透明的蓝色到半透明的蓝色
        int[] colors = {
                Color.parseColor("#00108EFF"),
                Color.parseColor("#CC108EFF")
        };

        // 计算渐变位置，当前角度占整圆的比例
        float[] positions = {
                0f,
                (progressAngle - startAngle) / 360.0f
        };

        SweepGradient sweepGradient = new SweepGradient(
                rectF.centerX(),
                rectF.centerY(),
                colors,
                positions
        );

        sweepPaint.setShader(sweepGradient);
        sweepPaint.setStyle(Paint.Style.STROKE);
        sweepPaint.setStrokeWidth(dpToPx(24)); // 设置线宽
        sweepPaint.clearShadowLayer(); // 移除阴影效果

        canvas.save();
        // SweepGradient starts at angle 0 in shader space, and the canvas matrix also transforms
        // the shader. Rotating by startAngle lines the transparent end up with the gauge start,
        // which is why the arc is drawn from 0 rather than from startAngle.
        canvas.rotate(startAngle, centerX, centerY);
        canvas.drawArc(rectF, 0, progressAngle - startAngle, false, sweepPaint);
        // Restores the matrix so later layers draw unrotated.
        canvas.restore();
    }

    private void drawScales(Canvas canvas) {
        // Shadows the field. The tick's outer end is 26dp inside the rim, and its inner end is the
        // field value less 26dp, so every tick is longScaleHeight long. Defaults: 95-26 = 69dp out
        // to 86-26 = 60dp, i.e. 9dp.
        int longScaleStartRadius = this.radius - dpToPx(26);
        int longScaleEndRadius = this.longScaleStartRadius - dpToPx(26);

        // long scale
        for (int i = 0; i <= longScaleCount; i++) {
            float currentAngle = startAngle + i * longScaleAngle;
            float[] longScaleStart = pointOnCircle(centerX, centerY, longScaleStartRadius, currentAngle);
            float[] longScaleEnd = pointOnCircle(centerX, centerY, longScaleEndRadius, currentAngle);

            // colorForValue is given an angle here, and it compares against angle bounds.
            longScalePaint.setColor(colorForValue(currentAngle));
            canvas.drawLine(longScaleStart[0], longScaleStart[1], longScaleEnd[0], longScaleEnd[1], longScalePaint);

            String text = scaleLabels[i];
            Rect rect = new Rect();
            scaleTextPaint.getTextBounds(text, 0, text.length(), rect);
            // Alignment keeps labels inside the dial: left-hand labels grow rightward and
            // right-hand ones grow leftward.
            scaleTextPaint.setTextAlign(alignForAngle(currentAngle));
            float[] scaleTextPoint = pointOnCircle(centerX, centerY, scaleTextRadius, currentAngle);
            // The first and last labels sit on the horizontal line through their tick at the
            // defaults, so they drop by half their height to center on it; the others drop a full
            // height.
            if(i == 0 || i == longScaleCount) {
                canvas.drawText(text, scaleTextPoint[0], scaleTextPoint[1]
                        + rect.height()/2, scaleTextPaint);
                continue;
            }
            canvas.drawText(text, scaleTextPoint[0], scaleTextPoint[1]
                    + rect.height(), scaleTextPaint);
        }

        // short scale
        for (int i = 0; i < shortScaleTotal; i++) {
            // Indices that are multiples of shortScaleCount fall on long ticks and are skipped.
            // Defaults: 40 positions, skipping 0, 5, ..., 35, leaves 32 short ticks 4.5 degrees
            // apart.
            if (i % shortScaleCount == 0) {
                continue;
            }

            float currentAngle = startAngle + i * shortScaleAngle;
            // Short ticks use the same radii as long ones, so they are the same length and differ
            // only in stroke width.
            float[] shortScaleStart = pointOnCircle(centerX, centerY, longScaleStartRadius, currentAngle);
            float[] shortScaleEnd = pointOnCircle(centerX, centerY, longScaleEndRadius, currentAngle);

            shortScalePaint.setColor(colorForValue(currentAngle));
            canvas.drawLine(shortScaleStart[0], shortScaleStart[1], shortScaleEnd[0],
                    shortScaleEnd[1], shortScalePaint);
        }
    }

    public void animateValue(float value) {
        // Keyframes 0 → min(max, 1.5×value) → value, so the needle sweeps past and settles back.
        // Value 1.0 with max 1.8 runs 0 → 1.5 → 1.0; value 1.5 runs 0 → 1.8 → 1.5. It always
        // starts at 0, not at minValue or the current reading.
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.min(maxValue, 1.5f * value), value);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // Each frame goes through setValue, which invalidates, so every frame is redrawn.
                setValue(animatedValue);
            }
        });
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(context.getResources().getInteger(R.integer.set_dash_board_view_duration));
        animator.start();
    }

    private String[] getEachLongScaleNumberValue() {
        String[] values = new String[longScaleCount + 1];
        for (int i = 0; i <= longScaleCount; i++) {
            // The end labels come straight from minValue and maxValue; only the interior ones are
            // computed. Defaults with "%.0f": steps of 0.225 give 0, 0, 0, 1, 1, 1, 1, 2, 2.
            if(i == 0) {
                values[i] = String.valueOf(valueFormatter.formatScale(minValue));
            }
            else if(i == longScaleCount) {
                values[i] = String.valueOf(valueFormatter.formatScale(maxValue));
            }
            else {
                float valuePerSegment = (maxValue - minValue) / longScaleCount;
                values[i] = String.valueOf(valueFormatter.formatScale(minValue + valuePerSegment * i));
            }

        }

        return values;
    }

    /**
     * Splits the value range by weight and returns the pointColor of the range holding
     * currentValue. Weights 1,2,1 over 0..1.8 give (0,0.45], (0.45,1.35] and (1.35,1.8], so 1.0
     * picks the second.
     */
    private int getPointColor() {
        int color = pointerColor;
        if(highlightSegments == null || highlightSegments.size() <= 0) {
            return color;
        }
        int totalRatio = 0;
        for (HighlightSegment segment : highlightSegments) {
            totalRatio += segment.getWeight();
        }
        float pre = minValue;
        for (HighlightSegment segment: highlightSegments){
            float ratio = segment.getWeight() * 1.0f / totalRatio *  (maxValue - minValue);
            // The lower bound is exclusive, so a value equal to minValue matches no range and
            // keeps pointerColor; a value above maxValue also keeps it.
            if(currentValue > pre && currentValue <= pre + ratio){
                color = segment.getPointColor();
                break;
            }
            pre += ratio;
        }
        return color;
    }

    private int getValueTextColor(){
        int color = valueTextColor;
        if(highlightSegments == null || highlightSegments.size() <= 0) {
            return color;
        }
        int totalRatio = 0;
        for (HighlightSegment segment : highlightSegments) {
            totalRatio += segment.getWeight();
        }
        float pre = minValue;
        for (HighlightSegment segment: highlightSegments){
            float ratio = segment.getWeight() * 1.0f / totalRatio *  (maxValue - minValue);
            if(currentValue > pre && currentValue <= pre + ratio){
                color = segment.getPointColor();
                break;
            }
            pre += ratio;
        }
        return color;
    }

    private float angleForValue(float value) {
        // Only the upper end is clamped; a value below minValue maps to an angle before
        // startAngle.
        float finalValue = value > maxValue ? maxValue : value;
        return  (finalValue - minValue) * sweepAngle / (maxValue - minValue) + startAngle;
    }

    /**
     * Works in angle space, not value space. Each segment ends at the running sum of its weight
     * share of sweepAngle, and the first segment whose end exceeds the angle wins. With start 180,
     * sweep 180 and weights 1,2,1 the ends are 225, 315 and 360.
     */
    private int colorForValue(float value) {
        int color = sliceColor;
        if(highlightSegments == null || highlightSegments.size() <= 0) {
            return color;
        }
        int totalRatio = 0;
        for (HighlightSegment segment : highlightSegments) {
            totalRatio += segment.getWeight();
        }
        float pre = startAngle;
        float range = 0;
        for (HighlightSegment segment: highlightSegments){
            float ratio = segment.getWeight() * 1.0f / totalRatio;
            pre += range;
            range = ratio * sweepAngle;
            // Strict comparison: an angle exactly on a boundary goes to the next segment, and the
            // final tick at 360 matches none, so it keeps sliceColor.
            if(value < pre + range){
                color = segment.getLineColor();
                break;
            }
        }
        return color;
    }
    private Paint.Align alignForAngle(float angle) {
        // A negative angle gives a negative remainder and falls through to CENTER. Defaults: 180
        // gives LEFT, 360 → 0 gives RIGHT, and 270 at the top gives CENTER.
        float normalizedAngle = angle % 360;
        if (normalizedAngle > 135 && normalizedAngle < 215) {
            return Paint.Align.LEFT;
        } else if ((normalizedAngle >= 0 && normalizedAngle < 45) || (normalizedAngle > 325 && normalizedAngle <= 360)) {
            return Paint.Align.RIGHT;
        } else {
            return Paint.Align.CENTER;
        }
    }

    /**
     * Must run before initPaints, which reads the colors, widths and counts set here.
     */
    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // 转换属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashboardView,
                defStyleAttr, 0);

        radius = ta.getDimensionPixelSize(R.styleable.DashboardView_radius, dpToPx(95));
        startAngle = ta.getFloat(R.styleable.DashboardView_startAngle, 180);
        sweepAngle = ta.getFloat(R.styleable.DashboardView_sweepAngle, 180);
        longScaleCount = ta.getInteger(R.styleable.DashboardView_longScaleCount, 8);
        longScaleWidth = ta.getDimensionPixelSize(R.styleable.DashboardView_longScaleWidth, dpToPx(4));
        int longScaleHeight = ta.getDimensionPixelSize(R.styleable.DashboardView_longScaleHeight,
                dpToPx(9));
        // The tick's inner radius is derived here; drawScales subtracts a further 26dp from it.
        longScaleStartRadius = radius - longScaleHeight;
        shortScaleCount = ta.getInteger(R.styleable.DashboardView_shortScaleCount, 5);
        // The count of short-tick positions, including those that land on long ticks, e.g. 8 × 5 =
        // 40.
        shortScaleTotal = longScaleCount * shortScaleCount;
        shortScaleWidth = ta.getDimensionPixelSize(R.styleable.DashboardView_shortScaleWidth,
                dpToPx(2));
        int shortScaleHeight = ta.getDimensionPixelSize(R.styleable.DashboardView_shortScaleHeight,
                dpToPx(6));
        int scaleNumberSpaceHeight = ta.getDimensionPixelSize(
                R.styleable.DashboardView_scaleNumberSpaceHeight,
                dpToPx(14));
        scaleTextRadius = radius - scaleNumberSpaceHeight;
        sliceColor = ta.getColor(R.styleable.DashboardView_sliceColor, Color.RED);
        arcColor = ta.getColor(R.styleable.DashboardView_arcColor, Color.RED);
        arcStrokeWidth = ta.getDimensionPixelSize(R.styleable.DashboardView_arcStrokeWidth, dpToPx(5));
        scaleTextSize = ta.getDimensionPixelSize(R.styleable.DashboardView_scaleTextSize,
                spToPx(12));
        scaleTextColor = ta.getColor(R.styleable.DashboardView_scaleTextColor, Color.BLACK);
        valueTextSize = ta.getDimensionPixelSize(R.styleable.DashboardView_valueTextSize,
                spToPx(16));
        unitTextSize = ta.getDimensionPixelSize(R.styleable.DashboardView_valueUnitSize,
                spToPx(8));
        valueTextColor = ta.getColor(R.styleable.DashboardView_valueTextColor, DEFAULT_VALUE_TEXT_COLOR);
        // This default is 80 raw pixels, while the other dimension defaults here are converted
        // from dp or sp.
        pointerRadius = ta.getDimensionPixelSize(R.styleable.DashboardView_pointerRadius, 80);
        pointerColor = ta.getColor(R.styleable.DashboardView_pointerColor, DEFAULT_POINTER_COLOR);
        float circleRadiusRatio = ta.getFloat(R.styleable.DashboardView_circleValueRadiusRatio, 0.4f);

        // Defaults give 95dp × 0.4 = 38dp; onMeasure uses this radius to reserve space below the
        // center.
        circleValueRadius = (int) (radius * circleRadiusRatio);
        circleColor = ta.getColor(R.styleable.DashboardView_circleColor, Color.WHITE);

        minValue = ta.getFloat(R.styleable.DashboardView_minValue, 0);
        maxValue = ta.getFloat(R.styleable.DashboardView_maxValue, 1.8f);
        currentValue = ta.getFloat(R.styleable.DashboardView_currentValue, 0);
        unit = ta.getString(R.styleable.DashboardView_currentValueUnit);
        // Drawing and measuring call unit.length(), so a missing attribute becomes an empty string
        // instead of null.
        unit = unit == null ? "" : unit;
        bgColor = ta.getColor(R.styleable.DashboardView_bgColor, Color.WHITE);

        // Releases the TypedArray once every attribute has been read.
        ta.recycle();
    }

    private void initPaints() {
        // The default formatter uses Locale.US, so the decimal separator is always '.', whatever
        // the device locale: tick labels get no decimals and the reading gets one.
        valueFormatter = new ValueFormatter() {
            @Override
            public String formatScale(float value) {
                return String.format(Locale.US, "%.0f", value);
            }

            @Override
            public String formatValue(float value) {
                return String.format(Locale.US, "%.1f", value);
            }
        };

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcStrokeWidth);

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(pointerColor);
        pointerPath = new Path();
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        longScalePaint = new Paint();
        longScalePaint.setAntiAlias(true);
        longScalePaint.setColor(sliceColor);
        longScalePaint.setStyle(Paint.Style.STROKE);
        longScalePaint.setStrokeWidth(longScaleWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        shortScalePaint = new Paint();
        shortScalePaint.setAntiAlias(true);
        shortScalePaint.setColor(sliceColor);
        shortScalePaint.setStyle(Paint.Style.STROKE);
        shortScalePaint.setStrokeWidth(shortScaleWidth);

        scaleTextPaint = new Paint();
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(scaleTextSize);
        scaleTextPaint.setColor(scaleTextColor);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(valueTextColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(valueTextSize);

        sweepPaint = new Paint();
        // Gets its shader, style and width on every draw in drawProgressArc.
        sweepPaint.setAntiAlias(true);


        // Defaults give 180 / 8 = 22.5 degrees per long tick, and 4.5 per short tick below; a long
        // count of 0 would divide by zero here.
        longScaleAngle = sweepAngle * 1.0f / longScaleCount;
        if (sweepAngle > 360) {
            // Throwing here aborts the constructor, so no view is created with a sweep over a full
            // turn.
            throw new IllegalArgumentException("sweepAngle must less than 360 degree");
        }

        shortScaleAngle = longScaleAngle / shortScaleCount;
        // Runs last because the labels need the formatter, the value range and the long-tick
        // count.
        scaleLabels = getEachLongScaleNumberValue();
    }

    /**
     * Uses screen coordinates, where y grows downward, so angles run clockwise: 90 is straight
     * down and 270 straight up. Each branch equals (cx + r·cos, cy + r·sin); the exact axis cases
     * avoid float error, e.g. 270 with r = 100 gives (cx, cy−100).
     */
    public float[] pointOnCircle(float cx, float cy, int radius, float angle) {
        float[] p = new float[2];
        double radian = Math.toRadians(angle);
        if (angle < 90) {
            p[0] = (float) (cx + radius * Math.cos(radian));
            p[1] = (float) (cy + radius * Math.sin(radian));
        } else if (angle == 90) {
            p[0] = cx;
            p[1] = cy + radius;
        } else if (angle > 90 && angle < 180) {
            radian = (180 - angle) * Math.PI / 180;
            p[0] = (float) (cx - radius * Math.cos(radian));
            p[1] = (float) (cy + radius * Math.sin(radian));
        } else if (angle == 180) {
            p[0] = cx - radius;
            p[1] = cy;
        } else if (angle > 180 && angle < 270) {
            radian = (angle - 180) * Math.PI / 180;
            p[0] = (float) (cx - radius * Math.cos(radian));
            p[1] = (float) (cy - radius * Math.sin(radian));
        } else if (angle == 270) {
            p[0] = cx;
            p[1] = cy - radius;
        } else {
            radian = (360 - angle) * Math.PI / 180;
            p[0] = (float) (cx + radius * Math.cos(radian));
            p[1] = (float) (cy - radius * Math.sin(radian));
        }
        return p;
    }

    public float[] pointAt(int radius, float angle) {
        // Offsets relative to the center, which onMeasure uses to find how far the arc ends reach
        // vertically.
        return pointOnCircle(0, 0, radius, angle);
    }

    public boolean isAtMinValue() {
        // Exact float comparison, so it holds after setValue(minValue) or an animation that ends
        // exactly there.
        return currentValue == minValue;
    }

    public void setCurrentValueUnitText(String unit) {
        // Must be non-null, because drawing and measuring take its length.
        this.unit = unit;
        invalidate();
    }

    public void setHighlightCRList(List<HighlightSegment> list) {
        // The list is held as given and not redrawn here; it takes effect on the next draw.
        highlightSegments = list;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        // Labels are rebuilt, but nothing is invalidated, so the new scale appears on the next
        // draw.
        this.scaleLabels = getEachLongScaleNumberValue();
    }

    public void setValue(float value) {
        currentValue = value;
        invalidate();
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
        // Passing null fails at once, because the labels are rebuilt through it.
        this.scaleLabels = getEachLongScaleNumberValue();
    }

    public DashboardViewEx(Context context) {
        this(context, null);
    }

    public DashboardViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes first, then paints: initPaints builds its paints and angles from these
        // fields.
        initAttributes(attrs, defStyleAttr);

        // init paints
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bgColor != Color.WHITE) {
            canvas.drawColor(bgColor);
        }
        // Order sets stacking: the progress gradient covers the ticks, the pointer covers the
        // gradient, and the text is drawn last.
        drawArcs(canvas);
        drawScales(canvas);
        drawProgressArc(canvas);
        drawPointer(canvas);
        drawValueText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float finalWidth = 0;
        float finalHeight = 0;

        if (widthMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
        } else {
            // The wrapped width is the diameter plus padding and a 2dp margin on each side, capped
            // at the size the parent offers.
            float expectedWidth = radius * 2
                    + getPaddingLeft()
                    + getPaddingRight() + dpToPx(2) * 2;
            finalWidth = Math.min(expectedWidth, widthSize);
        }

        // cx
        centerX = finalWidth / 2f;

        if (heightMode == MeasureSpec.EXACTLY) {
            finalHeight = heightSize;
            // cy
            centerY = finalHeight / 2f;
        } else {
            float[] startPoint = pointAt(radius, startAngle);
            float[] endPoint = pointAt(radius, startAngle + sweepAngle);
            float expectedHeight = 0;

            // Converts the arc ends' vertical offsets into distances from the top of the circle.
            // Default ends at 180 and 360 both give radius, so the second case applies: radius +
            // circleValueRadius + padding + 4dp, with the center radius + top padding + 2dp from
            // the top.
            float maxPointY = radius + startPoint[1];
            float endPointY = radius + endPoint[1];

            if (maxPointY < radius && endPointY < radius) {
                expectedHeight = radius
                        + circleValueRadius
                        + getPaddingTop()
                        + getPaddingBottom() + dpToPx(2) * 2;

                // cy
                centerY = radius + getPaddingTop() + dpToPx(2);
            } else if (Math.max(maxPointY, endPointY) < radius + circleValueRadius) {
                expectedHeight = radius
                        + circleValueRadius
                        + getPaddingTop()
                        + getPaddingBottom() + dpToPx(2) * 2;

                // cy
                centerY = radius + getPaddingTop() + dpToPx(2);
            } else {
                // When an arc end falls below the hub, the height adds the value and unit text
                // heights with a 4-pixel gap.
                expectedHeight = Math.max(maxPointY, endPointY)
                        + getPaddingTop() + getPaddingBottom() + dpToPx(2) * 2 + getValueHeight()
                        + 4 + getUnitHeight();
                // cy
                centerY = radius + getPaddingTop() + dpToPx(2) + 2;
            }


            // AT_MOST caps the height at the offered size; UNSPECIFIED uses the expected height as
            // is.
            finalHeight = heightMode == MeasureSpec.AT_MOST ? Math.min(expectedHeight, heightSize) : expectedHeight;

        }

        setMeasuredDimension((int) finalWidth, (int) finalHeight);
    }

    private int getUnitHeight() {
        // Side effect: leaves valuePaint at the unit text size; drawValueText sets the size again
        // before drawing.
        valuePaint.setTextSize(unitTextSize);
        Rect rect = new Rect();
        valuePaint.getTextBounds(unit, 0, unit.length(), rect);
        return rect.height();
    }

    private int getValueHeight() {
        valuePaint.setTextSize(valueTextSize);
        Rect rect = new Rect();
        // Measures the current value formatted with formatScale, not formatValue.
        String text = valueFormatter.formatScale(currentValue);
        valuePaint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }


    /**
     * formatValue renders the center reading; formatScale renders the tick labels and the text
     * used when measuring height.
     */
    public interface ValueFormatter {
        String formatValue(float value);

        String formatScale(float value);
    }
}
