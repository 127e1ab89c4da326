// Stand-in for the XM camera FunSDK utilities (vendor AAR, not served): time formatting and parsing.
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Minutes of the day as "HH:mm", e.g. 90 gives "01:30". */
    public static String formatTimes(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; null for null or text in another form. */
    public static Calendar getNormalFormatCalender(String time) {
        if (time == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setLenient(false);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
