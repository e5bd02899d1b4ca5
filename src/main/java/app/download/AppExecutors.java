/*
 * Supplies the two executors the downloader uses: a network executor for blocking transfers and a
 * main-thread executor that hands runnables to the main looper, so listener callbacks can touch
 * the UI.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor networkExecutor;
    private final Executor mainThreadExecutor;

    public AppExecutors() {
        // By default the network executor is a fixed pool of three threads, so three network tasks
        // run at once and any further ones wait in its queue.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    // the first executor is accepted but not kept
    public AppExecutors(Executor diskIO, Executor networkExecutor, Executor mainThreadExecutor) {
        this.networkExecutor = networkExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    /**
     * Each command is posted to a Handler on the main looper, so it runs later on the UI thread
     * and never inline in the caller.
     */
    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }
}
