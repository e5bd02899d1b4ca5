package lib.log.core;

import android.util.Log;

import com.elvishew.xlog.XLog;

/**
 * Application-wide log facade. Messages go to XLog (logcat and the log files) once it has been
 * initialised, and to the plain logcat before that.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void debug(String message) {
        try {
            XLog.d(message);
        } catch (IllegalStateException e) {
            Log.d(TAG, message);
        }
    }

    public static void error(String message) {
        try {
            XLog.e(message);
        } catch (IllegalStateException e) {
            Log.e(TAG, message);
        }
    }

    public static void exception(String message, Throwable throwable) {
        try {
            XLog.e(message, throwable);
        } catch (IllegalStateException e) {
            Log.e(TAG, message, throwable);
        }
    }
}
