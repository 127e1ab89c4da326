// Stand-in for the XM camera FunSDK (vendor AAR, not served): the SDK's static entry points the app calls.
package com.lib;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FunSDK {
    private static final Map<String, String[]> LOCAL_LOGINS = new ConcurrentHashMap<>();

    private FunSDK() {
    }

    /** Translates a text into the SDK language; the stand-in has only the app's own language. */
    public static String TS(String text) {
        return text;
    }

    /** Keeps the user name and password the app uses to log in to the device. */
    public static void DevSetLocalPwd(String devId, String userName, String pwd) {
        if (devId != null) {
            LOCAL_LOGINS.put(devId, new String[]{userName, pwd});
        }
    }

    /** The password last set for the device, or null. */
    public static String DevGetLocalPwd(String devId) {
        String[] login = devId == null ? null : LOCAL_LOGINS.get(devId);
        return login == null ? null : login[1];
    }

    /**
     * Seconds since the epoch of {year, month (1-12), day, hour, minute, second} in the device's
     * time zone; missing trailing fields count as 0.
     */
    public static int ToTimeType(int[] time) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(field(time, 0), field(time, 1) - 1, field(time, 2), field(time, 3), field(time, 4), field(time, 5));
        return (int) (c.getTimeInMillis() / 1000L);
    }

    private static int field(int[] time, int index) {
        return time != null && index < time.length ? time[index] : 0;
    }
}
