package com.garbemex.generalpems.maintenance.home;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.v3.R;

import org.robolectric.Robolectric;

/** Test helpers for the maintenance jobs: the maintenance tab of the main screen, its entries, and screens started from them. */
public final class MaintenanceHome {
    private MaintenanceHome() {
    }

    /** Starts the main screen with the login's intent and selects the maintenance tab, as the user does. */
    public static MainActivity open(Intent main) {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        screen.findViewById(R.id.radio_tab_maintenance).performClick();
        waitFor("the maintenance menu", () -> shows(screen, "Repair history"));
        return screen;
    }

    /** The shown TextView with exactly this text, or null. */
    public static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text, or the nearest clickable view around it. */
    public static void click(Activity screen, String label) {
        click(screen.getWindow().getDecorView(), label);
    }

    /** Clicks the shown text under the root view (e.g. a dialog's), or the nearest clickable view around it. */
    public static void click(View root, String label) {
        View view = text(root, label);
        if (view == null) {
            throw new AssertionError("no shown text " + label);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the list row that shows the text, on the cover laid over the whole row (the pick lists). */
    public static void tapRow(Activity screen, String label) {
        View view = text(screen.getWindow().getDecorView(), label);
        while (view.findViewById(R.id.layout_cover_content) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(R.id.layout_cover_content).performClick();
    }

    /** Scrolls the list, as the user does, until the text is shown (rows are laid out only on screen). */
    public static void scrollTo(Activity screen, androidx.recyclerview.widget.RecyclerView list, String label) {
        for (int i = 0; text(screen.getWindow().getDecorView(), label) == null; i++) {
            if (list.getAdapter() == null || i >= list.getAdapter().getItemCount()) {
                throw new AssertionError("no row shows " + label);
            }
            list.scrollToPosition(i);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    /** Clicks a menu entry of the maintenance home and returns the intent of the screen it starts. */
    public static Intent entry(Activity main, String label) {
        click(main, label);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Builds and starts (up to resume) the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
