// Stand-in for the XM camera FunSDK utilities (vendor AAR, not served): the app's storage folder.
package com.utils;

import android.content.Context;

public final class PathUtils {
    private PathUtils() {
    }

    /** The app's files folder. */
    public static String getAndroidPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
