// Stand-in for the XM camera FunSDK (vendor AAR, not served): which days hold recordings. The stand-in device's
// recordings are the dates in RECORDED_DATES ("yyyy-MM-dd", empty by default; a day listed there is recorded
// in full). RecordManager.searchFileByTime reads the same set.
package com.manager.device.media.calendar;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public class MediaFileCalendarManager {
    public static final Set<String> RECORDED_DATES = new ConcurrentSkipListSet<>();

    public interface OnMediaFileCalendarListener {
        void onHaveFileData(HashMap<Object, Boolean> data, int result);

        void onFailed(int msgId, int errorId);
    }

    private final OnMediaFileCalendarListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MediaFileCalendarManager(OnMediaFileCalendarListener listener) {
        this.listener = listener;
    }

    /** The key of a day in RECORDED_DATES; month is 1-12. */
    public static String dateKey(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /** Reports every recorded day (key: its date string, value: true) and their count, on the main looper. */
    public void init(String devId, Object date, String fileType) {
        final HashMap<Object, Boolean> data = new HashMap<>();
        for (String day : RECORDED_DATES) {
            data.put(day, Boolean.TRUE);
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onHaveFileData(data, data.size());
            }
        });
    }
}
