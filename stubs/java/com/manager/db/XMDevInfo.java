// Stand-in for the XM camera FunSDK (vendor AAR, not served): one registered device. Its state and abilities
// live in DevDataCenter under the serial number.
package com.manager.db;

import com.basic.G;
import com.lib.sdk.bean.SystemFunctionBean;
import com.lib.sdk.struct.SDBDeviceInfo;

public class XMDevInfo {
    private SDBDeviceInfo sdbDevInfo;
    private String devId;
    private String devName;
    private String devUserName;
    private String devPassword;
    private int devType;

    /** Takes the serial number, name, login and type from the record. */
    public void sdbDevInfoToXMDevInfo(SDBDeviceInfo info) {
        sdbDevInfo = info;
        devId = G.ToString(info.st_0_Devmac);
        devName = G.ToString(info.st_1_Devname);
        devUserName = G.ToString(info.st_4_loginName);
        devPassword = G.ToString(info.st_5_loginPsw);
        devType = info.st_7_nType;
    }

    public SDBDeviceInfo getSdbDevInfo() {
        return sdbDevInfo;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevUserName() {
        return devUserName;
    }

    public String getDevPassword() {
        return devPassword;
    }

    public int getDevType() {
        return devType;
    }

    /** 1 online, 0 offline. */
    public int getDevState() {
        return DevDataCenter.getInstance().getDevState(devId);
    }

    public void setDevState(int state) {
        DevDataCenter.getInstance().setDevState(devId, state);
    }

    public SystemFunctionBean getSystemFunctionBean() {
        return DevDataCenter.getInstance().getAbilities(devId);
    }
}
