// Stand-in for the XM camera FunSDK UI (vendor AAR, not served): a title bar with a back button on the left and
// the title in the middle. T is unused by the callers.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class XTitleBar<T> extends RelativeLayout {
    public interface OnLeftClickListener {
        void onLeftclick();
    }

    private final TextView leftButton;
    private final TextView titleView;
    private OnLeftClickListener leftClickListener;

    public XTitleBar(Context context) {
        this(context, null);
    }

    public XTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButton = new TextView(context);
        leftButton.setText("<");
        leftButton.setGravity(Gravity.CENTER);
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onLeftclick();
            }
        });
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftButton, leftParams);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public void setLeftClick(OnLeftClickListener listener) {
        leftClickListener = listener;
    }
}
