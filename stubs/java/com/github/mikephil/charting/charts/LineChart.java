// Stand-in for MPAndroidChart 3.1.0 (not served): line chart; draws each line (linear, stepped or
// smoothed), its fill, circles and the highlight line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mPhaseX));
            if (count == 0) continue;
            Path line = new Path();
            float firstX = 0f, prevX = 0f, prevY = 0f;
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                float x = xPx(e.getX());
                // Every set is scaled against the left axis here, whereas the library scales each
                // set by the axis of its own AxisDependency.
                float y = yPx(e.getY() * mPhaseY, mAxisLeft);
                if (j == 0) {
                    line.moveTo(x, y);
                    firstX = x;
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    line.lineTo(x, prevY);
                    line.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    line.lineTo(x, y);
                } else {
                    // Every mode other than STEPPED and LINEAR, CUBIC_BEZIER included, is drawn
                    // with these midpoint control points, which is how the library draws
                    // HORIZONTAL_BEZIER; the library bends CUBIC_BEZIER by the set's cubic
                    // intensity instead.
                    float mid = (prevX + x) / 2f;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always reaches the content bottom, while the library's default fill
                // formatter stops at y = 0 when a set has both positive and negative values.
                fill.lineTo(prevX, mContentRect.bottom);
                fill.lineTo(firstX, mContentRect.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = c.save();
                    c.clipPath(fill);
                    drawable.setBounds((int) mContentRect.left, (int) mContentRect.top,
                            (int) mContentRect.right, (int) mContentRect.bottom);
                    drawable.draw(c);
                    c.restoreToCount(save);
                } else {
                    mPaint.setPathEffect(null);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    mPaint.setAlpha(set.getFillAlpha());
                    c.drawPath(fill, mPaint);
                }
            }
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            c.drawPath(line, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < count; j++) {
                    Entry e = set.getEntryForIndex(j);
                    float x = xPx(e.getX());
                    float y = yPx(e.getY() * mPhaseY, mAxisLeft);
                    mPaint.setColor(set.getCircleColor());
                    c.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        // The hole is always white here; the library uses the set's circle hole
                        // color, which only defaults to white.
                        mPaint.setColor(Color.WHITE);
                        c.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                    }
                }
            }
        }
        if (mHighlight != null && mHighlightEntry != null) {
            ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            if (set != null) {
                float x = xPx(mHighlightEntry.getX());
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setColor(set.getHighLightColor());
                mPaint.setPathEffect(set.getDashPathEffectHighlight());
                // Only a vertical line of a fixed 1 dp is drawn; the library by default also draws
                // a horizontal line, at the set's highlight line width.
                c.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
                mPaint.setPathEffect(null);
            }
        }
    }
}
