// Stand-in for the XM camera FunSDK (vendor AAR, not served): a live-view player (see MediaManager).
package com.manager.device.media.monitor;

import android.view.ViewGroup;

import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;

public class MonitorManager extends MediaManager {
    /** 0 main stream (high definition), 1 sub stream (standard definition). */
    private int streamType;

    public MonitorManager(ViewGroup playView, String devId) {
        super(playView, new PlayerAttribute<MonitorManager>(devId));
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void startMonitor() {
        startPlay();
    }
}
