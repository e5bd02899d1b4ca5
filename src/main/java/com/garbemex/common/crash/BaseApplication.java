/*
 * Application base that tracks live activities and routes uncaught exceptions to subclasses.
 * onCreate publishes the singleton, registers itself for activity lifecycle callbacks, and
 * installs a CrashHandler that calls back into onCrash, which logs the throwable and then hands it
 * to onFatalCrash. The created and destroyed callbacks keep a list and a count of activities,
 * firing onFirstActivityCreated when the count leaves zero and onAllActivitiesGone when it returns
 * to zero. getInstance returns null until onCreate has run.
 */
package com.garbemex.common.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import lib.log.core.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks, CrashHandler.CrashCallback {

    private static BaseApplication instance;
    protected final List<Activity> activities = new ArrayList<>();
    private int activityCount = 0;

    public static BaseApplication getInstance() {
        return instance;
    }

    private void logCrash(Context context, Thread thread, Throwable ex) {
        Logger.error("app crash");
        Logger.exception("message", ex);
    }

    @Override
    public void onCrash(Context context, Thread thread, Throwable ex) {
        logCrash(context, thread, ex);
        onFatalCrash(context, thread, ex);
    }

    protected abstract void onFirstActivityCreated();

    protected abstract void onFatalCrash(Context context, Thread thread, Throwable ex);

    protected abstract void onAllActivitiesGone();

    public void finishAllActivities() {
        // Walks from the newest activity to the oldest, finishing them in reverse order of
        // creation.
        for (int i = activities.size() - 1; i >= 0; i--)
            activities.get(i).finish();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The check runs before the increment, so the hook fires before the first activity is
        // recorded.
        if (activityCount == 0) {
            onFirstActivityCreated();
        }
        Logger.debug("onActivityCreated：" + activity.getComponentName().getClassName());
        activities.add(activity);
        activityCount++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // The decrement comes before the check, so the hook fires after the last activity has left
        // the list.
        activityCount--;

        if (activityCount == 0) {
            onAllActivitiesGone();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.debug("onActivityResumed：" + activity.getComponentName().getClassName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        outState.putBoolean("flagAppKill", true);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.debug("onActivityStopped：" + activity.getComponentName().getClassName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        // Replaces the default handler for all threads; because CrashHandler only forwards to
        // onCrash, any previously installed default handler is not called.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this.getApplicationContext(), this));
    }
}
