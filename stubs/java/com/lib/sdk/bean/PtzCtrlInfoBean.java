// Stand-in for the XM camera FunSDK (vendor AAR, not served): one pan/tilt/zoom command for a device channel.
package com.lib.sdk.bean;

public class PtzCtrlInfoBean {
    private String devId;
    private int ptzCommandId;
    private boolean stop;
    private int chnId;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getPtzCommandId() {
        return ptzCommandId;
    }

    public void setPtzCommandId(int ptzCommandId) {
        this.ptzCommandId = ptzCommandId;
    }

    /** True releases the command, false starts it. */
    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public int getChnId() {
        return chnId;
    }

    public void setChnId(int chnId) {
        this.chnId = chnId;
    }

    @Override
    public String toString() {
        return "PTZ " + ptzCommandId + (stop ? " stop" : " start") + " dev=" + devId + " chn=" + chnId;
    }
}
