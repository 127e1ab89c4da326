// Stand-in for the XM camera FunSDK (vendor AAR, not served): the devices the app registered. A device's online
// state and abilities are kept by serial number, apart from the XMDevInfo objects, so they survive the app
// registering the device again. State 1 is online, 0 offline; a device nobody set is offline.
package com.manager.db;

import com.lib.sdk.bean.SystemFunctionBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DevDataCenter {
    private static final DevDataCenter INSTANCE = new DevDataCenter();

    private final Map<String, XMDevInfo> devices = new ConcurrentHashMap<>();
    private final Map<String, Integer> devStates = new ConcurrentHashMap<>();
    private final Map<String, SystemFunctionBean> abilities = new ConcurrentHashMap<>();

    private DevDataCenter() {
    }

    public static DevDataCenter getInstance() {
        return INSTANCE;
    }

    /** Registers or replaces the device under its serial number. */
    public void addDev(XMDevInfo devInfo) {
        if (devInfo != null && devInfo.getDevId() != null) {
            devices.put(devInfo.getDevId(), devInfo);
        }
    }

    public XMDevInfo getDevInfo(String devId) {
        return devId == null ? null : devices.get(devId);
    }

    int getDevState(String devId) {
        Integer state = devId == null ? null : devStates.get(devId);
        return state == null ? 0 : state;
    }

    void setDevState(String devId, int state) {
        if (devId != null) {
            devStates.put(devId, state);
        }
    }

    SystemFunctionBean getAbilities(String devId) {
        return devId == null ? null : abilities.computeIfAbsent(devId, id -> new SystemFunctionBean());
    }
}
