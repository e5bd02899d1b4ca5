package com.garbemex.generalpems.trendbar;

import static com.garbemex.generalpems.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.base.MobileFragmentPagerAdapter;
import com.garbemex.generalpems.v3.R;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pemsstub.PemsServer;

/** Test helpers of the monitor area: open a main tab after logging in, its pages, and click in popups and dialogs. */
public final class MonitorScreens {
    private MonitorScreens() {
    }

    /** The server stand-in (already started by the login). */
    public static PemsServer server() {
        try {
            return PemsServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in as the administrator and clicks the given tab of the main screen (over which the cockpit opened). */
    public static Activity openTab(int tabId) {
        Activity main = Robolectric.buildActivity(MainActivity.class, Screens.loginAsAdmin()).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        main.findViewById(tabId).performClick();
        return main;
    }

    /**
     * Taps the monitor tab's page title at the given index (pages follow the configuration's order:
     * curves, monitor, control, video, group control) and returns the page's view.
     */
    public static View page(Activity main, int index) {
        return page(main, R.id.pager_real_time_table, index);
    }

    /** Taps the page title at the given index of the tab shown (its pager has the given id) and returns the page's view. */
    public static View page(Activity main, int pagerId, int index) {
        waitFor("the tab's pages", () -> main.findViewById(pagerId) != null
                && ((ViewPager) main.findViewById(pagerId)).getChildCount() > index);
        ((TabLayout) main.findViewById(R.id.tab_layout_trend_bar_content)).getTabAt(index).select();
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(pagerId);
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

    /** The shown view under the given one whose text is exactly the given text. */
    public static View find(View view, String text) {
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
        click(find(text));
    }

    /** Waits for the text to be shown under the view and clicks it (or the clickable row holding it). */
    public static void click(View root, String text) {
        waitFor("\"" + text + "\" to be shown", () -> find(root, text) != null);
        click(find(root, text));
    }

    /** Types the text into the dialog's field and clicks its positive button. */
    public static void confirm(AlertDialog dialog, int fieldId, String text) {
        ((EditText) dialog.findViewById(fieldId)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
