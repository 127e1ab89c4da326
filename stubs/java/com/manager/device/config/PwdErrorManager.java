// Stand-in for the XM camera FunSDK (vendor AAR, not served): the hook for a retry after a password prompt.
package com.manager.device.config;

public class PwdErrorManager {
    public interface OnRepeatSendMsgListener {
        void onSendMsg(int msgId);
    }
}
