/*
 * Takes a finished repair order from the repair history through its detail and evaluation screens,
 * and signs it on the signature pad. Each screen is started by hand from the intent the previous
 * one recorded, and the pad's result is passed back with receiveResult. After submitting, the
 * checks read `finished`, the server's own order object, so they only pass if the server updates
 * that object in place.
 */
package com.garbemex.generalpems.sign;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import pemsstub.PemsServer;

/** Evaluate a finished repair with a score, a comment and a signature drawn on the pad. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateWithSignatureTest {

    /**
     * All three events share down time t and advance by 10 ms each, making one continuous stroke
     * from (10,10) through (60,40) to (120,30).
     */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    /**
     * Depth-first search in child order that returns the first view of the type, or null if there
     * is none. Unlike Upkeeps.first, it does not skip hidden views.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void evaluateWithScoreCommentAndSignature() throws Exception {
        PemsServer server = PemsServer.start();
        Activity main = MaintenanceHome.open(Screens.loginAsAdmin());
        Activity history = MaintenanceHome.start(MaintenanceHome.entry(main, "Repair history"));
        JsonObject order = null;
        JsonArray orders = server.data().getAsJsonObject("maintenance").getAsJsonArray("repairOrders");
        // The loop keeps the last status-4 order, not the first. If no order has status 4, order
        // stays null and the row text below throws a NullPointerException.
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("Status").getAsInt() == 4) {
                order = e.getAsJsonObject();
            }
        }
        // Copied into an effectively final local so the waitFor lambdas can read it.
        JsonObject finished = order;
        String row = "Report time: " + finished.get("RepairApplyTime").getAsString();
        waitFor("the history", () -> shows(history, "Report time: "));
        // The history is a RecyclerView, which creates rows only near the visible area, so the row
        // may not exist until it is scrolled to.
        MaintenanceHome.scrollTo(history, history.findViewById(R.id.recycler_repair_history), row);
        MaintenanceHome.click(history, row);
        Activity detail = MaintenanceHome.start(shadowOf(history).getNextStartedActivity());
        waitFor("the finished order", () -> shows(detail, finished.get("RepairWorkOrderNo").getAsString()));
        detail.findViewById(R.id.button_confirm).performClick();
        Activity evaluate = MaintenanceHome.start(shadowOf(detail).getNextStartedActivity());

        MaintenanceHome.click(evaluate, "Please sign");
        Intent toSign = shadowOf(evaluate).getNextStartedActivity();
        Activity sign = MaintenanceHome.start(toSign);
        stroke(sign.findViewById(R.id.view_sign));
        sign.findViewById(R.id.button_confirm).performClick();
        // The pad returns a file path in "data", and a non-zero length shows the drawn signature
        // was actually written to disk.
        assertTrue(new File(shadowOf(sign).getResultIntent().getStringExtra("data")).length() > 0);
        shadowOf(evaluate).receiveResult(toSign, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());

        // The first RatingBar and the first EditText in the tree are taken as the score and the
        // comment fields.
        find(evaluate.getWindow().getDecorView(), RatingBar.class).setRating(4);
        find(evaluate.getWindow().getDecorView(), EditText.class).setText("Quick and tidy work");
        evaluate.findViewById(R.id.button_confirm).performClick();
        waitFor("the evaluation to be saved", evaluate::isFinishing);
        assertEquals("Evaluation submitted", ShadowToast.getTextOfLatestToast());
        // Submitting moves the order from status 4 to 5 and stores the star count, the comment and
        // the uploaded signature's file name.
        assertEquals(5, finished.get("Status").getAsInt());
        assertEquals(4, finished.get("ConfirmStar").getAsInt());
        assertEquals("Quick and tidy work", finished.get("ConfirmComment").getAsString());
        assertTrue(finished.get("SignatureFile").getAsString().startsWith("image_"));
    }
}
