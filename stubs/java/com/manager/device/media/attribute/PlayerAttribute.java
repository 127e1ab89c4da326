// Stand-in for the XM camera FunSDK (vendor AAR, not served): what a player plays and its state, passed to the
// listener with every report. T is the player's kind.
package com.manager.device.media.attribute;

public class PlayerAttribute<T> {
    /** No valid state: not started yet, or destroyed. */
    public static final int E_STATE_UNINIT = -1;
    public static final int E_STATE_PlAY = 0;
    public static final int E_STATE_PAUSE = 1;
    public static final int E_STATE_BUFFER = 2;
    public static final int E_STATE_STOP = 3;
    public static final int E_STATE_RESUME = 5;
    public static final int E_STATE_OPEN_VOICE = 9;
    public static final int E_STATE_CLOSE_VOICE = 10;

    private String devId;
    private int chnId;
    private int playState = E_STATE_UNINIT;

    public PlayerAttribute(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getChnId() {
        return chnId;
    }

    public void setChnId(int chnId) {
        this.chnId = chnId;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }
}
