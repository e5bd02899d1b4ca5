/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.PhilJay:MPAndroidChart), which only JitPack serves and
 * the build cannot fetch. It holds exactly the members the app calls and does the work plainly:
 * it keeps the data it is given and draws it simply on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** Draws the entries of the one data set as slices of a ring, with a text in the hole. */
public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private final RectF circle = new RectF();
    private float[] angles = new float[0];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IPieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        float radius = Math.max(1f, Math.min(content.width(), content.height()) / 2f - shift);
        circle.set(content.centerX() - radius, content.centerY() - radius, content.centerX() + radius,
                content.centerY() + radius);
        float sum = mData.getYValueSum();
        angles = new float[set.getEntryCount()];
        float start = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float sweep = sum == 0f ? 0f : e.getVal() / sum * 360f;
            angles[i] = sweep;
            RectF r = new RectF(circle);
            if (mHighlight != null && mHighlight.getXIndex() == e.getXIndex()) {
                double mid = Math.toRadians(start + sweep / 2f);
                r.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            paint.setColor(set.getColor(i));
            canvas.drawArc(r, start + set.getSliceSpace() / 2f, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                double mid = Math.toRadians(start + sweep / 2f);
                float tr = radius * (drawHole ? (1f + holeRadiusPercent / 100f) / 2f : 0.6f);
                float v = e.getVal();
                // The formatter always receives the entry's share in percent (a value of 1 in a
                // sum of 4 gives 25), while the library passes the raw value unless percent values
                // have been switched on.
                String text = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(sum == 0f ? 0f : v / sum * 100f, e, 0)
                        : String.valueOf(v);
                textPaint.setColor(mData.getValueTextColor());
                textPaint.setTextSize(dp(mData.getValueTextSize()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, circle.centerX() + (float) Math.cos(mid) * tr,
                        circle.centerY() + (float) Math.sin(mid) * tr, textPaint);
            }
            start += sweep;
        }
        // Only the solid white hole is drawn; the library by default also draws a half-transparent
        // ring just outside the hole.
        if (drawHole) {
            paint.setColor(Color.WHITE);
            float hole = radius * holeRadiusPercent / 100f;
            canvas.drawCircle(circle.centerX(), circle.centerY(), hole, paint);
            if (centerText.length() > 0) {
                TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                tp.setTextSize(dp(12));
                tp.setColor(Color.BLACK);
                int width = Math.max(1, (int) (hole * 1.4f));
                StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), tp, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
                int save = canvas.save();
                canvas.translate(circle.centerX() - width / 2f, circle.centerY() - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        List<String> xVals = mData.getXVals();
        for (int i = 0; i < set.getEntryCount(); i++) {
            int x = set.getEntryForIndex(i).getXIndex();
            labels.add(x >= 0 && x < xVals.size() ? xVals.get(x) : "");
            colors.add(set.getColor(i));
        }
    }

    /** The slice under the touch, found from its angle. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) {
            return null;
        }
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        float r = circle.width() / 2f;
        if (dx * dx + dy * dy > r * r) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - 270f) % 360f + 360f) % 360f;
        float acc = 0f;
        for (int i = 0; i < angles.length; i++) {
            acc += angles[i];
            if (angle <= acc) {
                return new Highlight(mData.getDataSet().getEntryForIndex(i).getXIndex(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        // The marker always sits at the center of the pie, whereas the library places it out along
        // the middle angle of the highlighted slice.
        return new float[]{circle.centerX(), circle.centerY()};
    }
}
