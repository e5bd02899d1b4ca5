/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which Maven Central does
 * not serve. Only the members the app calls are here: a plain ImageView that shows its drawable
 * as a still picture; starting and stopping the animation only redraws it (there are no frames
 * to clear).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        invalidate();
    }

    public void stopAnimation() {
        invalidate();
    }

    public void stopAnimation(boolean clear) {
        stopAnimation();
    }
}
