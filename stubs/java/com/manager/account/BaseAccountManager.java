// Stand-in for the XM camera FunSDK (vendor AAR, not served): the account managers' listeners and the state query.
package com.manager.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lib.MsgContent;
import com.manager.base.BaseManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAccountManager extends BaseManager {
    public interface OnDevStateListener {
        void onUpdateDevState(String devId);

        void onUpdateCompleted();
    }

    public interface OnAccountManagerListener {
        void onSuccess(int msgId);

        void onFailed(int msgId, int errorId);

        void onFunSDKResult(Message msg, MsgContent ex);
    }

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The stand-in's "server" is DevDataCenter: the states are already there, so this reports each
     * device, then completion, on the main looper.
     */
    protected void reportDevStates(List<String> devIds, final OnDevStateListener listener) {
        final List<String> ids = new ArrayList<>(devIds);
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            for (String id : ids) {
                listener.onUpdateDevState(id);
            }
            listener.onUpdateCompleted();
        });
    }
}
