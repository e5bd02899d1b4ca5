/*
 * Animates a text view by appending zero to three dots to a saved base text, one step every 400
 * ms. A runnable posted on the view reposts itself until stopAnimation or detaching from the
 * window ends it.
 */
package com.garbemex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a row of dots that grows one dot at a time while the animation runs, for example
 * "Loading", "Loading.", "Loading..", "Loading...".
 */
public class SpreadTextView extends AppCompatTextView {

    private static final int MAX_DOTS = 3;
    private static final long STEP_MILLIS = 400;

    private CharSequence baseText;
    private int dots;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Cycles 0, 1, 2, 3, 0 and so on, since the modulus is MAX_DOTS + 1.
            dots = (dots + 1) % (MAX_DOTS + 1);
            showDots();
            postDelayed(this, STEP_MILLIS);
        }
    };

    public SpreadTextView(Context context) {
        super(context);
    }

    public SpreadTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpreadTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        if (running) {
            return;
        }
        // The text at start time becomes the base, so any text set while the animation runs is
        // overwritten on the next step.
        baseText = getText();
        dots = 0;
        running = true;
        postDelayed(step, STEP_MILLIS);
    }

    public void stopAnimation() {
        if (!running) {
            return;
        }
        running = false;
        removeCallbacks(step);
        // Restores the base text so no dots remain after stopping.
        setText(baseText);
    }

    private void showDots() {
        // Rebuilds from the base on every step, so dots never pile up.
        StringBuilder text = new StringBuilder(baseText);
        for (int i = 0; i < dots; i++) {
            text.append('.');
        }
        setText(text);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation before detaching so no step stays queued on a detached view.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
