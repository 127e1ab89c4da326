// Stand-in for XUpdate 2 (not served): the global update settings (HTTP service, common request
// parameters, GET or POST, Wi-Fi only, failure listener) and newBuild(), which starts one update check
// (see UpdateManager). Auto mode (download and install without asking) is kept as asked but not carried
// out: a found update is always offered in a prompt.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean isWifiOnly;
    boolean isGet;
    boolean isAutoMode;
    boolean isDebug;
    final Map<String, Object> params = new TreeMap<>();
    OnUpdateFailureListener failureListener;
    IUpdateHttpService httpService;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    /** A parameter sent with every update check. */
    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate debug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public void init(Application application) {
        this.context = application;
    }

    void onUpdateError(UpdateError error) {
        if (isDebug) {
            Log.d("XUpdate", "update stopped: " + error.getCode() + " " + error.getMessage(), error.getCause());
        }
        if (failureListener != null) {
            failureListener.onFailure(error);
        }
    }
}
