// Stand-in for MPAndroidChart 3.1.0 (not served): bar chart; draws each entry as a bar of the data's
// bar width rising from 0, optionally over a full-height shadow.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mDrawBarShadow = false;
    protected boolean mHighlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    protected float getXRangePadding() {
        return mData.getBarWidth() / 2f;
    }

    /**
     * Unlike the library's renderer, this stub draws no value labels, no bar borders and no
     * highlight over the selected bar, and it stores the full-bar highlight flag but never reads
     * it.
     */
    @Override
    protected void drawData(Canvas c) {
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum()));
        float baseY = yPx(base, mAxisLeft);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mPhaseX));
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = xPx(e.getX() - half);
                float right = xPx(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(left, mContentRect.top, right, mContentRect.bottom, mPaint);
                }
                float top = yPx(e.getY() * mPhaseY, mAxisLeft);
                mPaint.setColor(set.getColor(j));
                c.drawRect(left, Math.min(top, baseY), right, Math.max(top, baseY), mPaint);
            }
        }
    }
}
