/*
 * Reads and writes primitive settings in one private SharedPreferences file whose name comes from
 * prefsName. Each getter has a variant that takes an explicit default, and each plain getter
 * delegates with a fixed one. Every write goes through EditorCommitter, which applies the edit
 * asynchronously when apply is found and commits it synchronously otherwise.
 */
package com.garbemex.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsUtils {

    /**
     * Read on every call, so reassigning it sends all later reads and writes to a different
     * preferences file.
     */
    public static String prefsName = "pilot_common";

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false, which looks the same as a stored false.
        return getBooleanOr(context, key, false);
    }

    public static boolean getBooleanOr(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key) {
        // A missing key returns -1, which looks the same as a stored -1.
        return getIntOr(context, key, -1);
    }

    public static int getIntOr(Context context, String key, int defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static String getString(Context context, String key) {
        // A missing key returns null here.
        return getStringOr(context, key, null);
    }

    public static String getStringOr(Context context, String key, String defValue) {
        // A null context gives an empty string, not defValue, so getString returns "" here but
        // null for a missing key.
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        EditorCommitter.applyOrCommit(edit);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        edit.putInt(key, value);
        EditorCommitter.applyOrCommit(edit);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        EditorCommitter.applyOrCommit(edit);
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        edit.remove(key);
        EditorCommitter.applyOrCommit(edit);
    }

    // Uses apply() via reflection when available, otherwise falls back to commit()
    private static class EditorCommitter {
        /**
         * The reflective lookup runs once, when the nested class is first used, and the result is
         * reused for every write.
         */
        private static final Method applyMethod = findApplyMethod();

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply updates the in-memory values at once and writes to disk in the
                    // background, so callers do not wait for the disk.
                    applyMethod.invoke(editor, new Object[0]);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            }
            // Reached when apply was not found or the reflective call threw, so the edit is still
            // saved, this time synchronously.
            editor.commit();
        }

        private static Method findApplyMethod() {
            try {
                // getMethod finds only public methods. A NoSuchMethodException gives null, which
                // makes every write use commit.
                return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }
}
