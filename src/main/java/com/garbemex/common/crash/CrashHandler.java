/*
 * Uncaught-exception handler that forwards the thread and throwable, along with the context given
 * at construction, to a CrashCallback.
 */
package com.garbemex.common.crash;

import android.content.Context;

/**
 * 未捕获异常的最后处理类
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    interface CrashCallback {
        void onCrash(Context context, Thread thread, Throwable ex);
    }

    private CrashCallback callback;
    private Context context;

    /**
     * 初始化
     *
     * @param context Context
     */
    public CrashHandler(Context context, CrashCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // With a null callback, the exception is dropped without any handling.
        if (callback != null) {
            callback.onCrash(context, thread, ex);
        }
    }
}
