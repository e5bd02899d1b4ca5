/*
 * Draws a ring chart as a custom View. setPieData stores the slices with their index and ratio;
 * onDraw lays them out clockwise from twelve o'clock inside the padded area and cuts a white hole
 * holding up to three lines of text; onTouchEvent maps a tap back to a slice by its angle. The
 * selected index is shared by drawing and touch handling: setSelect changes it without calling the
 * listener, while taps do call it.
 */
package com.garbemex.common.widget.piegraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart of slices. The center shows the title with the total, or the name, formatted value
 * and ratio of the selected slice. Tapping a slice selects it (tapping it again clears the
 * selection) and tells the listener.
 */
public class PieChart extends View {

    /** Formats a value for the center text. */
    public interface PieValueFormatter {
        String format(float value);
    }

    public interface PieChartListener {
        void onSliceSelected(PieSlice slice);

        void onSliceUnselected();
    }

    /** One slice; setPieData gives it its index and its ratio of the total. */
    public static class PieSlice {
        private final float value;
        private final int color;
        private final String name;
        /**
         * A free tag carried for the caller; the chart itself never reads it.
         */
        private Number nodeId;
        private int index;
        private float ratio;

        public PieSlice(float value, int color, String name) {
            this.value = value;
            this.color = color;
            this.name = name;
        }

        public void setNodeId(Number nodeId) {
            this.nodeId = nodeId;
        }

        public Number getNodeId() {
            return nodeId;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public float getValue() {
            return value;
        }

        public int getColor() {
            return color;
        }

        /** The share of the total, 0..1. */
        public float getRatio() {
            return ratio;
        }
    }

    private final List<PieSlice> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieValueFormatter valueFormat;
    private PieChartListener listener;
    private String unit = "";
    private String title = "";
    /**
     * Index of the selected slice, or -1 for none. The selected slice is drawn pushed out from the
     * center and fills the center text.
     */
    private int selected = -1;
    /**
     * Sum of the non-negative slice values; 0 draws a grey disc and disables taps.
     */
    private float total;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValueFormat(PieValueFormatter valueFormat) {
        this.valueFormat = valueFormat;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    public void setOnPieGraphListener(PieChartListener listener) {
        this.listener = listener;
    }

    /** Replaces the slices, numbering them in order and computing each one's ratio. */
    public void setPieData(List<PieSlice> data) {
        slices.clear();
        total = 0f;
        if (data != null) {
            // The caller's slice objects are kept, and their index and ratio fields are
            // overwritten below.
            slices.addAll(data);
        }
        for (PieSlice slice : slices) {
            total += Math.max(0f, slice.value);
        }
        for (int i = 0; i < slices.size(); i++) {
            PieSlice slice = slices.get(i);
            slice.index = i;
            // Negative values count as zero. For example, values 3, -1 and 1 give a total of 4 and
            // ratios 0.75, 0 and 0.25.
            slice.ratio = total > 0f ? Math.max(0f, slice.value) / total : 0f;
        }
        selected = -1;
        invalidate();
    }

    /** Selects the slice with this index (-1 or an unknown index clears the selection). */
    public void setSelect(int index) {
        selected = index >= 0 && index < slices.size() ? index : -1;
        invalidate();
    }

    private String formatValue(float value) {
        return valueFormat != null ? valueFormat.format(value) : String.valueOf(value);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius leaves room for this 6 dp shift, so a selected slice pushed out by that much
        // still fits.
        float shift = dp(6);
        // Half the smaller padded side minus the shift; for example, a 200 by 300 px content area
        // at density 1 gives a radius of 94.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        if (total <= 0f) {
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
        } else {
            // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise because screen
            // y grows downward.
            float start = -90f;
            for (PieSlice slice : slices) {
                float sweep = slice.ratio * 360f;
                // Each slice gets its own copy of the oval, so moving the selected one leaves the
                // others in place.
                RectF r = new RectF(oval);
                if (slice.index == selected) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    // Moves along the slice's middle angle, so the slice slides straight out from
                    // the center.
                    r.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                }
                paint.setColor(slice.color);
                canvas.drawArc(r, start, sweep, true, paint);
                start += sweep;
            }
        }
        paint.setColor(Color.WHITE);
        // A white disc of 0.6 of the radius turns the pie into a ring, and taps inside it miss.
        canvas.drawCircle(cx, cy, radius * 0.6f, paint);

        String line1;
        String line2;
        String line3;
        if (selected >= 0) {
            PieSlice slice = slices.get(selected);
            line1 = slice.name == null ? "" : slice.name;
            line2 = formatValue(slice.value) + " " + unit;
            // Shows the percentage with one decimal; for example, a ratio of 0.25 shows "25.0%".
            line3 = String.format(java.util.Locale.getDefault(), "%.01f%%", slice.ratio * 100);
        } else {
            line1 = title;
            line2 = formatValue(total) + " " + unit;
            line3 = "";
        }
        textPaint.setTextSize(dp(12));
        textPaint.setColor(Color.DKGRAY);
        canvas.drawText(line1, cx, cy - dp(10), textPaint);
        textPaint.setTextSize(dp(14));
        textPaint.setColor(Color.BLACK);
        canvas.drawText(line2, cx, cy + dp(8), textPaint);
        if (line3.length() > 0) {
            textPaint.setTextSize(dp(12));
            textPaint.setColor(Color.DKGRAY);
            canvas.drawText(line3, cx, cy + dp(24), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down event makes the view receive the matching up event.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // Uses the unshifted oval, so a tap on the part of a selected slice pushed beyond the ring
        // counts as outside.
        float dx = event.getX() - oval.centerX();
        float dy = event.getY() - oval.centerY();
        float r = oval.width() / 2f;
        int hit = -1;
        if (total > 0f && dx * dx + dy * dy <= r * r && dx * dx + dy * dy >= (r * 0.6f) * (r * 0.6f)) {
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            // atan2 gives -180 to 180 degrees with 0 at three o'clock. Adding 90 and wrapping into
            // 0 to 360 puts 0 at twelve o'clock, as in onDraw; for example, a tap right of center
            // gives 90 and one directly above gives 0.
            angle = ((angle + 90f) % 360f + 360f) % 360f;
            float acc = 0f;
            for (PieSlice slice : slices) {
                acc += slice.ratio * 360f;
                // Picks the first slice whose running end angle reaches the tap. For example, with
                // ratios 0.75 and 0.25, an angle of 90 falls in slice 0 and 300 falls in slice 1.
                if (angle <= acc) {
                    hit = slice.index;
                    break;
                }
            }
        }
        if (hit >= 0 && hit != selected) {
            selected = hit;
            if (listener != null) {
                listener.onSliceSelected(slices.get(hit));
            }
        } else {
            // A miss, or a second tap on the selected slice, clears the selection; the listener
            // hears onSliceUnselected even when nothing was selected.
            selected = -1;
            if (listener != null) {
                listener.onSliceUnselected();
            }
        }
        invalidate();
        // Reports the tap as a click, so click listeners and accessibility services see it.
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
