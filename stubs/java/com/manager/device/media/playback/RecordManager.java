// Stand-in for the XM camera FunSDK (vendor AAR, not served): a playback player (see MediaManager). A day's
// search result is char[144][10]: one row per ten minutes, one char per minute, 1 = recorded, 0 = not. A day
// in MediaFileCalendarManager.RECORDED_DATES is recorded in full; any other day gives an empty array.
package com.manager.device.media.playback;

import android.view.ViewGroup;

import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.RecordPlayerAttribute;
import com.manager.device.media.calendar.MediaFileCalendarManager;

public class RecordManager extends MediaManager {
    private final int recordType;
    private char[][] dayRecords = new char[0][];
    private int playSecondOfDay = -1;

    public RecordManager(ViewGroup playView, String devId, int recordType) {
        super(playView, new RecordPlayerAttribute(devId));
        this.recordType = recordType;
    }

    public int getRecordType() {
        return recordType;
    }

    /** time is {year, month (1-12), day}; the result comes to searchResult on the main looper. */
    public void searchFileByTime(int[] time) {
        String key = MediaFileCalendarManager.dateKey(time[0], time[1], time[2]);
        char[][] result;
        if (MediaFileCalendarManager.RECORDED_DATES.contains(key)) {
            result = new char[24 * 6][10];
            for (char[] row : result) {
                java.util.Arrays.fill(row, (char) 1);
            }
        } else {
            result = new char[0][];
        }
        dayRecords = result;
        final char[][] data = result;
        mainHandler.post(() -> {
            if (listener instanceof OnRecordManagerListener) {
                ((OnRecordManagerListener) listener).searchResult(attribute, data);
            }
        });
    }

    /** The given minute of the searched day if recorded, else the next recorded minute, else -1. */
    public int dealWithRecordEffectiveByMinute(int minute) {
        for (int m = Math.max(0, minute); m < dayRecords.length * 10; m++) {
            if (dayRecords[m / 10][m % 10] != 0) {
                return m;
            }
        }
        return -1;
    }

    /** Plays from secondOfDay of the searched day (absoluteTime is the same moment in epoch seconds). */
    public void seekToTime(int secondOfDay, int absoluteTime) {
        playSecondOfDay = secondOfDay;
        startPlay();
    }

    /** The second of the day last sought to, or -1. */
    public int getPlaySecondOfDay() {
        return playSecondOfDay;
    }
}
