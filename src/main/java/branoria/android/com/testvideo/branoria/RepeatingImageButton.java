/*
 * An image button that, on touch down, plays the scale_big animation and calls its RepeatListener
 * with false. On touch up, it plays scale_small and calls the listener with true. Both animations
 * keep their end state. Every event is still passed on to the normal ImageButton handling.
 */
package branoria.android.com.testvideo.branoria;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.garbemex.generalpems.v3.R;

/**
 * A button that plays a scale animation and notifies a listener
 * when it is pressed and when it is released.
 */
public class RepeatingImageButton extends ImageButton {

    private static final String TAG = RepeatingImageButton.class.getSimpleName();
    private RepeatListener mListener;

    public RepeatingImageButton(Context context) {
        super(context);
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void doRepeat(boolean bPress){
        if(mListener != null)
            mListener.onRepeat(this,bPress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.scale_small);
            animation.setFillAfter(true);
            startAnimation(animation);
            // A release passes true to the listener.
            doRepeat(true);
        }else if(event.getAction() == MotionEvent.ACTION_DOWN){
            Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.scale_big);
            animation.setFillAfter(true);
            startAnimation(animation);
            // A press passes false. Other actions, such as move or cancel, get no animation and no
            // listener call.
            doRepeat(false);
        }
        // Click and long-click handling stays with ImageButton, and its result is returned.
        return super.onTouchEvent(event);
    }

    public void setRepeatListener(RepeatListener l) {
        mListener = l;
    }

    /**
     * Only this constructor makes the button focusable and long-clickable; buttons built in code
     * or with a style keep their defaults.
     */
    public RepeatingImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setLongClickable(true);
    }

    public RepeatingImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Listener for press and release events.
     */
    public interface RepeatListener{
        void onRepeat(ImageView view, boolean bDown);

    }
}
