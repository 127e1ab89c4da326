// Stand-in for the XM camera FunSDK (vendor AAR, not served): SDK start-up. Kotlin reads the static field
// instance (XMFunSDKManager.instance), Java calls getInstance().
package com.manager;

import android.app.Application;

public class XMFunSDKManager {
    public static final XMFunSDKManager instance = new XMFunSDKManager();

    private Application application;
    private boolean logEnabled;

    private XMFunSDKManager() {
    }

    public static XMFunSDKManager getInstance() {
        return instance;
    }

    public void initXMCloudPlatform(Application application) {
        this.application = application;
    }

    public void initLog() {
        logEnabled = true;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /** The SDK's own screens style the status bar. */
    public boolean isXMStatusBar() {
        return true;
    }
}
