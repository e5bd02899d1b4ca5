package com.garbemex.generalpems.trendbar;

import static com.garbemex.generalpems.Screens.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.v3.R;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;

/** Test helpers of the monitor area: open a main tab after logging in, and click in popups. */
public final class MonitorScreens {
    private MonitorScreens() {
    }

    /** Logs in as the administrator and clicks the given tab of the main screen. */
    public static Activity openTab(int tabId) {
        Activity main = Robolectric.buildActivity(MainActivity.class, Screens.loginAsAdmin()).setup().get();
        main.findViewById(tabId).performClick();
        return main;
    }

    /** The view of the monitor tab's page at the given index (the pages follow the configuration's order). */
    public static View page(Activity main, int index) {
        ViewPager pager = main.findViewById(R.id.pager_real_time_table);
        return ((MobileFragmentPagerAdapter) pager.getAdapter()).getFragment(index).getView();
    }

    /** The shown view whose text is exactly the given text, in the newest window first (popups, dialogs). */
    public static View find(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View found = find(windows.getRootView(names[i]), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text to be shown somewhere and clicks it (or the clickable row holding it). */
    public static void click(String text) {
        waitFor("\"" + text + "\" to be shown", () -> find(text) != null);
        View view = find(text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
