// Stand-in for the XM camera FunSDK (vendor AAR, not served): a playback player's attribute, with its speed.
package com.manager.device.media.attribute;

import com.manager.device.media.playback.RecordManager;

public class RecordPlayerAttribute extends PlayerAttribute<RecordManager> {
    private int playSpeed;

    public RecordPlayerAttribute(String devId) {
        super(devId);
    }

    /** 0 is normal speed; the stand-in never changes it. */
    public int getPlaySpeed() {
        return playSpeed;
    }
}
