// Stand-in for the XM camera FunSDK UI (vendor AAR, not served): a text field that hands back its text.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class XMEditText extends EditText {
    public XMEditText(Context context) {
        super(context);
    }

    public XMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getEditText() {
        return getText().toString();
    }
}
