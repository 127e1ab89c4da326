// Stand-in for the XM camera FunSDK UI (vendor AAR, not served): a two-state tab button; value 1 is checked and
// shows as the selected state.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ButtonCheck extends TextView {
    private int btnValue;

    public ButtonCheck(Context context) {
        super(context);
    }

    public ButtonCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBtnValue(int value) {
        btnValue = value;
        setSelected(value == 1);
    }

    public int getBtnValue() {
        return btnValue;
    }
}
