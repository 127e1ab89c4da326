package com.obmetra.newshipoener.utils;

import android.util.Log;

public class LogUtil {
    /** Logcat cuts a line at about 4000 characters, so long messages go out in pieces. */
    private static final int MAX_LENGTH = 3000;

    public static void e(String tag, String msg, boolean show) {
        if (!show) {
            return;
        }
        if (msg == null) {
            Log.e(tag, "null");
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.e(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
