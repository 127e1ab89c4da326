// Stand-in for the XM camera FunSDK (vendor AAR, not served): a device's login record as zero-terminated byte fields.
package com.lib.sdk.struct;

public class SDBDeviceInfo {
    /** Serial number. */
    public byte[] st_0_Devmac = new byte[64];
    public byte[] st_1_Devname = new byte[128];
    public byte[] st_4_loginName = new byte[64];
    public byte[] st_5_loginPsw = new byte[64];
    public int st_7_nType;
}
