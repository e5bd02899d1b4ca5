package com.garbemex.common.crash;

import static com.garbemex.generalpems.Screens.waitFor;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** An uncaught exception goes to CrashHandler, which logs it through XLog into the app's log files. */
@RunWith(RobolectricTestRunner.class)
public class CrashLoggingTest {

    private static String logs(File dir) {
        StringBuilder all = new StringBuilder();
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            try {
                all.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // a file still being written is read again on the next try
            }
        }
        return all.toString();
    }

    @Test
    public void uncaughtExceptionIsLoggedToTheLogFiles() {
        Application app = RuntimeEnvironment.getApplication();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("meter table broke"));
        File dir = app.getExternalFilesDir("log");
        waitFor("the crash in the log file", () -> logs(dir).contains("app crash") && logs(dir).contains("meter table broke"));
    }
}
