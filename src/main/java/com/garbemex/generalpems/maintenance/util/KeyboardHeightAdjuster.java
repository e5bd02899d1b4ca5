/*
 * Shrinks the activity's content view to the visible window area while the soft keyboard is shown,
 * and restores it when the keyboard is hidden. attach creates an instance that lives on through
 * the global layout listener it registers. setContentView must already have run, since the first
 * child of the content frame is taken.
 */
package com.garbemex.generalpems.maintenance.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightAdjuster {

    private FrameLayout.LayoutParams contentLayoutParams;

    private int statusBarHeight;
    private int originalHeight;
    private int lastVisibleHeight;
    private boolean firstLayout = true;
    private View contentView;

    private KeyboardHeightAdjuster(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(resourceId);

        FrameLayout container = activity.findViewById(android.R.id.content);
        contentView = container.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The first layout pass records the unshrunk height that closing the keyboard
                // restores.
                if (firstLayout)
                {
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustLayout();
            }
        });

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new KeyboardHeightAdjuster(activity);
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private void adjustLayout() {
        int currentVisibleHeight = computeVisibleHeight();
        // Only a change in visible height is acted on. requestLayout leads to another global
        // layout pass, and without this check each pass would set the height again.
        if (currentVisibleHeight != lastVisibleHeight) {
            int windowHeight = contentView.getRootView().getHeight();
            int heightDiff = windowHeight - currentVisibleHeight;
            // More than a quarter of the window hidden counts as the keyboard being open. Example:
            // window 1920 and visible 1000 give a difference of 920, which is more than 480, so
            // the height becomes 1000 plus the status bar height on KitKat and later.
            if (heightDiff > (windowHeight / 4)) {
                // keyboard is popped up
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = windowHeight - heightDiff + statusBarHeight;
                } else {
                    contentLayoutParams.height = windowHeight - heightDiff;
                }
            } else {
                // keyboard is closed
                contentLayoutParams.height = originalHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

}
