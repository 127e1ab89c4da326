// Stand-in for the XM camera FunSDK (vendor AAR, not served): a player bound to a window (ViewGroup) and a device
// channel. No picture is decoded; play states are reported to the listener on the main looper. Playing needs
// the device online (DevDataCenter state 1); otherwise onFailed reports ERROR_DEV_OFFLINE.
package com.manager.device.media;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lib.MsgContent;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.manager.device.media.attribute.PlayerAttribute;

public abstract class MediaManager {
    /** Message id reported with a failed start. */
    public static final int MSG_START_PLAY = 1;
    /** Error id when the device is not online. */
    public static final int ERROR_DEV_OFFLINE = -10005;

    public interface OnMediaManagerListener {
        void onMediaPlayState(PlayerAttribute<?> attribute, int state);

        void onFailed(PlayerAttribute<?> attribute, int msgId, int errorId);

        void onShowRateAndTime(PlayerAttribute<?> attribute, boolean isShowTime, String time, String rate);

        void onVideoBufferEnd(PlayerAttribute<?> attribute, MsgContent ex);
    }

    public interface OnRecordManagerListener extends OnMediaManagerListener {
        void searchResult(PlayerAttribute<?> attribute, Object data);
    }

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final ViewGroup playView;
    protected final PlayerAttribute<?> attribute;
    protected OnMediaManagerListener listener;

    protected MediaManager(ViewGroup playView, PlayerAttribute<?> attribute) {
        this.playView = playView;
        this.attribute = attribute;
    }

    public void setOnMediaManagerListener(OnMediaManagerListener listener) {
        this.listener = listener;
    }

    public ViewGroup getPlayView() {
        return playView;
    }

    public void setDevId(String devId) {
        attribute.setDevId(devId);
    }

    public String getDevId() {
        return attribute.getDevId();
    }

    public void setChnId(int chnId) {
        attribute.setChnId(chnId);
    }

    public int getChnId() {
        return attribute.getChnId();
    }

    public int getPlayState() {
        return attribute.getPlayState();
    }

    /** Drops reports not yet delivered. */
    public void stopPlay() {
        mainHandler.removeCallbacksAndMessages(null);
        if (attribute.getPlayState() != PlayerAttribute.E_STATE_UNINIT) {
            attribute.setPlayState(PlayerAttribute.E_STATE_STOP);
        }
    }

    public void pausePlay() {
        if (attribute.getPlayState() == PlayerAttribute.E_STATE_PlAY) {
            setStateAndReport(PlayerAttribute.E_STATE_PAUSE);
        }
    }

    public void destroyPlay() {
        mainHandler.removeCallbacksAndMessages(null);
        attribute.setPlayState(PlayerAttribute.E_STATE_UNINIT);
    }

    /** Plays if the device is online, else reports the failure. */
    protected void startPlay() {
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(attribute.getDevId());
        if (devInfo != null && devInfo.getDevState() == 1) {
            setStateAndReport(PlayerAttribute.E_STATE_PlAY);
        } else {
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onFailed(attribute, MSG_START_PLAY, ERROR_DEV_OFFLINE);
                }
            });
        }
    }

    protected void setStateAndReport(final int state) {
        attribute.setPlayState(state);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onMediaPlayState(attribute, state);
            }
        });
    }
}
