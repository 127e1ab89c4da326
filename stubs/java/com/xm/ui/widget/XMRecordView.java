// Stand-in for the XM camera FunSDK UI (vendor AAR, not served): a plain view in a layout.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class XMRecordView extends View {
    public XMRecordView(Context context) {
        super(context);
    }

    public XMRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
