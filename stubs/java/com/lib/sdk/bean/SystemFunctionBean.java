// Stand-in for the XM camera FunSDK (vendor AAR, not served): the abilities a device reports. Both flags start
// false (the device turns in all four directions); a test may set them.
package com.lib.sdk.bean;

public class SystemFunctionBean {
    public OtherFunctionBean OtherFunction = new OtherFunctionBean();

    public static class OtherFunctionBean {
        public boolean SupportPTZDirectionHorizontalControl;
        public boolean SupportPTZDirectionVerticalControl;
    }
}
