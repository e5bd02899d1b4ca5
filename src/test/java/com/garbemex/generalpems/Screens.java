package com.garbemex.generalpems;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garbemex.generalpems.login.LoginActivity;
import com.garbemex.generalpems.v3.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pemsstub.PemsServer;

import java.util.function.BooleanSupplier;

/** Test helpers: wait for the screen (network answers reach it through the main looper) and read its texts. */
public final class Screens {
    private Screens() {
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds, then a little longer, so that
     * the answers to requests sent together with the awaited one land in this test and not in the next.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; !holdsAfterIdle(condition); i++) {
            if (i == 500) {
                fail("timed out waiting for " + what);
            }
            pause();
        }
        for (int i = 0; i < 5; i++) {
            pause();
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Waits for a snackbar message. Snackbars show one at a time, so the clock moves on meanwhile, letting the
     * one that shows (this screen's or an earlier test's) time out and animate away; then this one leaves too.
     */
    public static void waitForSnackbar(Activity screen, String message) {
        waitFor(message, () -> {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            return shows(screen, message);
        });
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static boolean holdsAfterIdle(BooleanSupplier condition) {
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Whether a shown TextView under the view holds the text. */
    public static boolean shows(View view, String text) {
        if (view == null || !view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Logs in through the login screen as a user does and returns the intent that starts the main screen
     * (its "config" extra is the configuration that the server computed). The session (prefs, token) is
     * then set up exactly as the app sets it.
     */
    public static Intent login(String user, String password, String project) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        ((EditText) login.findViewById(R.id.edit_text_project_code)).setText(project);
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // drops what earlier screens started, so that the next one is the main screen
        }
        login.findViewById(R.id.button_login).performClick();
        waitFor("the main screen to start", () -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The stand-in server with the given keys of its data as data.json seeds them (an earlier test may have changed them). */
    public static PemsServer seeded(String... keys) {
        try {
            PemsServer server = PemsServer.start();
            String seed = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data.json")), "UTF-8");
            for (String key : keys) {
                server.data().add(key, com.google.gson.JsonParser.parseString(seed).getAsJsonObject().get(key));
            }
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in as the stand-in's administrator of project 40. */
    public static Intent loginAsAdmin() {
        try {
            PemsServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return login("admin", "admin123", "40");
    }

    /** The window of the showing dialog that holds the text, or null. */
    public static View dialogShowing(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }
}
