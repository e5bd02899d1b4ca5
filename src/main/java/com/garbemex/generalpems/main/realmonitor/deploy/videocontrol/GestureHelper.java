/*
 * Turns touches on a view into single-tap and double-tap callbacks by installing a GestureDetector
 * as the view's touch listener.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.videocontrol;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureHelper {

    /**
     * A null listener returns early and leaves any existing touch listener in place. Otherwise the
     * view's touch listener is replaced.
     */
    public static void attachGestures(View target, GestureListener listener) {
        if (listener == null) {
            return;
        }
        final GestureDetector detector = new GestureDetector(target.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onDoubleTap(target);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onSingleTap(target);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down claims the gesture, so its later events keep reaching the
                // detector.
                return true;
            }
        });
        target.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    public interface GestureListener {
        void onSingleTap(View view);
        void onDoubleTap(View view);
    }
}
