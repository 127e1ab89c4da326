// Stand-in for SmartRefreshLayout 1.0.3 (not served): the footer shown below the content while loading more,
// or once there is no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setLoadmoreFinished(false);
    }

    public void setLoadmoreFinished(boolean finished) {
        setText(finished ? "没有更多数据了" : "正在加载...");
    }
}
