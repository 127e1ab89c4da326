// Stand-in for Bugly crash reporting (served only with native code that cannot load here): nothing is
// sent anywhere; it keeps the app id and debug switch it was initialised with and logs the call.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static String appId;
    private static boolean debug;
    private static boolean initialized;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        CrashReport.initialized = true;
        Log.i("CrashReport", "crash reporting initialised (stand-in, nothing is uploaded), appId=" + appId
                + ", debug=" + isDebug);
    }
}
