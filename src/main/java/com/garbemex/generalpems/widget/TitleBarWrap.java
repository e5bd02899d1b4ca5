/*
 * Pads a title bar's top by the system window top inset so its content sits below the status bar.
 * Insets arrive through a ViewCompat listener or, on KitKat and earlier, through fitSystemWindows.
 * They are kept in static fields shared by every instance, so a bar created later gets its padding
 * in onMeasure before its own insets arrive.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 标题栏的外包layout
 * 适配状态栏高度
 */
public class TitleBarWrap extends FrameLayout {
    /**
     * Set only on KitKat and earlier; when present, onMeasure uses it in preference to
     * lastWindowInsets.
     */
    private static Rect savedRect = null;
    private static WindowInsetsCompat lastWindowInsets = null;

    public TitleBarWrap(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                applyWindowInsets(insets);
                return insets;
            }
        });
    }

    WindowInsetsCompat applyWindowInsets(WindowInsetsCompat insets) {
        // Now process the insets
        WindowInsetsCompat newInsets = null;

        // Insets count only when this view fits system windows; otherwise newInsets stays null and
        // the padding is left untouched.
        if (ViewCompat.getFitsSystemWindows(this)) {
            newInsets = insets;
        }

        // If our insets have changed, keep them and request a layout
        if (!ObjectsCompat.equals(lastWindowInsets, newInsets)) {
            lastWindowInsets = newInsets;

            if (newInsets != null) {
                setPadding(0, newInsets.getSystemWindowInsetTop(), 0, 0);
            }
        }

        return insets;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            savedRect = new Rect();
            savedRect.set(insets);
        }

        return super.fitSystemWindows(insets);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ViewCompat.getFitsSystemWindows(this)) {
            if (savedRect != null) {
                setPadding(0, savedRect.top, 0, 0);
            } else if (lastWindowInsets != null){
                setPadding(0, lastWindowInsets.getSystemWindowInsetTop(), 0, 0);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
