package com.obmetra.newshipoener.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the screens. Server times come as "yyyy-MM-dd HH:mm:ss" (shorter forms are
 * accepted); text that cannot be read is shown as it is.
 */
public class DateUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Reads a server time in any of the accepted forms; null when none fits. */
    public static Date getStringToDate(String time) {
        if (time == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** "2024-03-05 08:30:00" becomes "03-05". */
    public static String toTMMDD(String time) {
        Date date = getStringToDate(time);
        return date == null ? time : format("MM-dd", date);
    }

    /** "2024-03-05 08:30:00" becomes "03-05 08:30". */
    public static String toTMMDDHHMM(String time) {
        Date date = getStringToDate(time);
        return date == null ? time : format("MM-dd HH:mm", date);
    }

    /** Milliseconds to "yyyy-MM-dd", the date form the requests send. */
    public static String toYYYYMMDD(long millis) {
        return format("yyyy-MM-dd", new Date(millis));
    }

    /** Milliseconds to "yyyy/M/d", as the date pickers show a chosen day. */
    public static String getWithDrawalistTime(long millis) {
        return format("yyyy/M/d", new Date(millis));
    }

    public static String toDateStirng(Date date) {
        return date == null ? null : format("yyyy-MM-dd HH:mm:ss", date);
    }

    /**
     * How long ago: "刚刚" under a minute, then minutes, hours, "昨天", days up to a week, and the
     * date itself after that. Null for a null date.
     */
    public static String getRecentlyDate(Date date) {
        if (date == null) {
            return null;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 2 * day) {
            return "昨天";
        } else if (diff < 7 * day) {
            return diff / day + "天前";
        }
        return format("yyyy-MM-dd", date);
    }

    /** Today's weekday as "周一" … "周日". */
    public static String getWeekTwo() {
        Calendar calendar = Calendar.getInstance();
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
