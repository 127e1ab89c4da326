// Stand-in for XBanner androidx 1.2 (not served): only the view type is used (a layout holds it, nothing fills
// it), so it is a plain frame.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XBanner extends FrameLayout {

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
