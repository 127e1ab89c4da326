// Stand-in for the XM camera FunSDK (vendor AAR, not served): devices used without a cloud account.
package com.manager.account;

import java.util.Collections;

public class LocalAccountManager extends BaseAccountManager {
    private static final LocalAccountManager INSTANCE = new LocalAccountManager();

    private boolean initialized;

    private LocalAccountManager() {
    }

    public static LocalAccountManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Reports onUpdateDevState(devId), then onUpdateCompleted(), on the main looper. */
    public void updateDevStateFromServer(OnDevStateListener listener, String devId) {
        reportDevStates(Collections.singletonList(devId), listener);
    }
}
