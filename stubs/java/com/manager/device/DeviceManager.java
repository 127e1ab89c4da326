// Stand-in for the XM camera FunSDK (vendor AAR, not served): makes players and sends PTZ commands. Each command
// is kept (the last 100) for tests to read.
package com.manager.device;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lib.sdk.bean.PtzCtrlInfoBean;
import com.manager.base.BaseManager;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.device.media.playback.RecordManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager extends BaseManager {
    private static final int MAX_KEPT_COMMANDS = 100;
    private static final DeviceManager INSTANCE = new DeviceManager();

    public interface OnDevManagerListener {
        void onSuccess(String devId, int operationType, Object result);

        void onFailed(String devId, int msgId, String jsonName, int errorId);
    }

    private final List<PtzCtrlInfoBean> ptzCommands = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public MonitorManager createMonitorPlayer(ViewGroup playView, String devId) {
        return new MonitorManager(playView, devId);
    }

    public RecordManager createRecordPlayer(ViewGroup playView, String devId, int recordType) {
        return new RecordManager(playView, devId, recordType);
    }

    /**
     * Unlike the vendor SDK, which sends the PTZ command to the camera, this stub only keeps it
     * and posts onSuccess with operation type 0 and a null result, whatever the device's state.
     */
    public void devPTZControl(final PtzCtrlInfoBean bean, final OnDevManagerListener listener) {
        synchronized (ptzCommands) {
            ptzCommands.add(bean);
            if (ptzCommands.size() > MAX_KEPT_COMMANDS) {
                ptzCommands.remove(0);
            }
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onSuccess(bean.getDevId(), 0, null));
        }
    }

    /** The PTZ commands sent, oldest first. */
    public List<PtzCtrlInfoBean> getPtzCommands() {
        synchronized (ptzCommands) {
            return new ArrayList<>(ptzCommands);
        }
    }

    public void clearPtzCommands() {
        synchronized (ptzCommands) {
            ptzCommands.clear();
        }
    }
}
