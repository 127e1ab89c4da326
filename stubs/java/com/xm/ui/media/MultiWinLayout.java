// Stand-in for the XM camera FunSDK UI (vendor AAR, not served): holds the play windows, laid out in a grid.
package com.xm.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiWinLayout extends ViewGroup {
    public MultiWinLayout(Context context) {
        super(context);
    }

    public MultiWinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the windows with count new FrameLayouts and returns them in order. */
    public ViewGroup[] setViewCount(int count) {
        removeAllViews();
        ViewGroup[] windows = new ViewGroup[count];
        for (int i = 0; i < count; i++) {
            windows[i] = new FrameLayout(getContext());
            addView(windows[i]);
        }
        return windows;
    }

    private int columns() {
        return Math.max(1, (int) Math.ceil(Math.sqrt(getChildCount())));
    }

    private int rows() {
        return Math.max(1, (getChildCount() + columns() - 1) / columns());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cellW = width / columns();
        int cellH = height / rows();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        int cellW = (r - l) / cols;
        int cellH = (b - t) / rows();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % cols) * cellW;
            int top = (i / cols) * cellH;
            child.layout(left, top, left + cellW, top + cellH);
        }
    }
}
