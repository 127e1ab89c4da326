/*
 * Counts back presses: a second press within two seconds of the last hint finishes every tracked
 * activity.
 */
package com.obmetra.newshipoener.utils;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Back twice within two seconds to leave: the first press only shows a hint.
 */
public class DoubleClickExitUtils {
    private static final long INTERVAL = 2000;
    private final Activity activity;
    private long lastPress;

    public DoubleClickExitUtils(Activity activity) {
        this.activity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long now = System.currentTimeMillis();
        // lastPress starts at 0, so the first press shows the hint; presses at 10.0 s and 11.5 s
        // exit, while at 10.0 s and 12.5 s the second press shows the hint again.
        if (now - lastPress > INTERVAL) {
            lastPress = now;
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            AppManager.getAppManager().finishAllActivity();
            activity.finish();
        }
        return true;
    }
}
