/*
 * Starts the PemsServer, builds LoginActivity through its full lifecycle, then runs the main
 * looper in real time so that replies from background work can reach the screen. It then prints
 * the texts of every dialog still showing and of the activity's window, using the recursive
 * printTexts walk. Finally it draws the window into target/screenshots/login.png. Nothing is
 * asserted: the printed lines and the image are the whole result.
 */
package com.garbemex.generalpems;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbemex.generalpems.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import pemsstub.PemsServer;

/**
 * The app's start (README): boots AppApplication and the launcher LoginActivity under Robolectric with the
 * server stand-in running, prints the texts on screen and writes target/screenshots/login.png.
 * Run with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        PemsServer.start();
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Fifty rounds of idling plus a 20 ms sleep give about one second of wall time, so replies
        // that arrive late are still posted and run; a single idle would miss them.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // getShownDialogs also returns dialogs that were shown earlier, so isShowing keeps only
        // those still on screen.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("-- dialog --");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        System.out.println("-- screen --");
        // The one-element array only names the decor view once as root, for both the text dump and
        // the drawing.
        for (View root : new View[]{activity.getWindow().getDecorView()}) {
            printTexts(root);
            File png = new File("target/screenshots/login.png");
            // mkdirs creates target/screenshots when it is missing; if it still cannot be made,
            // the FileOutputStream below throws.
            png.getParentFile().mkdirs();
            // 720 by 1280 pixels is the configured 360dp by 640dp at xhdpi (2x), so the layout
            // matches the bitmap. Measuring and laying out first gives every child a size before
            // draw.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }

    /**
     * Prints one line per TextView in the subtree, depth first. A view that is not VISIBLE is
     * skipped together with all of its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView prints its hint in brackets instead, so unfilled EditTexts still
            // show up; a null hint prints as [null].
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println(view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
