package com.garbemex.generalpems.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.main.query.QueryAnalysisWrapActivity;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Locale;

import pemsstub.PemsServer;

/** Test helpers of the energy screens: reaching them from the main screen, finding shown views, asking the stand-in. */
public final class EnergyScreens {
    private EnergyScreens() {
    }

    /** Logs in as the administrator and opens the main screen; drops the cockpit that the configuration opens on top. */
    public static MainActivity main() {
        Intent intent = Screens.loginAsAdmin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** Taps the query tab: with all six tab groups on it opens QueryAnalysisWrapActivity, otherwise it stays on the main screen. */
    public static Activity queryTab(MainActivity main) {
        main.findViewById(R.id.radio_tab_query).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            return main;
        }
        return Robolectric.buildActivity(QueryAnalysisWrapActivity.class, next).setup().get();
    }

    /** The first shown view with the id (pages of different tabs reuse ids). */
    public static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View shown(Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id);
    }

    /** The shown TextView with exactly the text, or null. */
    public static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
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

    public static TextView text(Activity screen, String text) {
        return text(screen.getWindow().getDecorView(), text);
    }

    /** Every shown text under the view, one a line (for failure messages). */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    public static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text; on time-out the failure lists what it shows. */
    public static void waitShows(Activity screen, String text) {
        try {
            Screens.waitFor("\"" + text + "\"", () -> Screens.shows(screen, text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" is not shown; the screen shows:\n" + texts(screen));
        }
    }

    /** The view or its nearest parent that reacts to a tap. */
    public static View tappable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Taps the row of the last opened popup that shows the text. */
    public static void pickInPopup(String text) {
        Screens.waitFor("the popup", () -> text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text) != null);
        tappable(text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text)).performClick();
    }

    /** Asks the stand-in as the app does (POST with a JSON body) and returns its answer. */
    public static JsonObject ask(String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(PemsServer.start().baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setRequestProperty("Authorization", com.garbemex.network.NetworkConfig.getInstance().getBaseUrl());
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's energy of a node of cube "1" for a measurand over whole days (timeType 2 day, 1 month). */
    public static double energy(String kind, long node, long measurand, LocalDate from, LocalDate to, int timeType, int convert) {
        String body = String.format(Locale.ROOT, "{\"Cubes\":[\"1\"],\"Nodes\":[[%d]],\"TimeList\":[\"%s 00:00:00\",\"%s 23:59:59\"],"
                + "\"TimeType\":%d,\"DataTypes\":[[%d]],\"ConvertTypes\":[%s],\"MergeType\":0,\"AnalyType\":0}",
                node, from, to, timeType, measurand, convert > 0 ? String.valueOf(convert) : "");
        return ask("EnergyConsumption/Dimension/" + kind, body).getAsJsonArray("data").get(0).getAsJsonObject().get("Value").getAsDouble();
    }

    public static String twoPlaces(double value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }
}
