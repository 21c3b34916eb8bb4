package com.selrovio.mobileapp.general;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the whole app: one thread for database writes, a pool for network work, and
 * the main thread. Every instance hands out the same three, so writes stay in order whichever
 * repository makes them.
 */
public class AppExecutors {

    private static final Executor DISK_IO = Executors.newSingleThreadExecutor();
    private static final Executor NETWORK_IO = Executors.newFixedThreadPool(3);
    private static final Executor MAIN_THREAD = new MainThreadExecutor();

    public Executor diskIO() {
        return DISK_IO;
    }

    public Executor networkIO() {
        return NETWORK_IO;
    }

    public Executor mainThread() {
        return MAIN_THREAD;
    }

    private static class MainThreadExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            // The main looper is looked up per task, so a test host that renews it is followed.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
