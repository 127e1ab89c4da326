package com.obmetra.newshipoener.http;

import android.os.Handler;
import android.os.Looper;

import com.obmetra.newshipoener.AppContext;

/**
 * Posts work to the main thread or to the app's shared thread pool.
 */
public class ThreadUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnWorkThread(Runnable runnable) {
        AppContext.executorService.execute(runnable);
    }
}
