// Stand-in for MPAndroidChart 3.1.0 (not served): chart with x axis and left/right y axes. Computes the
// axis ranges from the data, draws axis lines, labels (through the axis value formatters), grid and
// limit lines, the legend and the marker, and highlights the nearest entry on tap or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground = false;
    protected int mGridBackColor = Color.rgb(240, 240, 240);
    protected boolean mDrawBorders = false;
    protected int mBorderColor = Color.BLACK;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected float mZoomX = 1f;
    protected float mZoomY = 1f;
    /** The area the data is drawn in, set on each draw. */
    protected final RectF mContentRect = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Both y axes take their range from the minimum and maximum over all data sets, while the
     * library ranges each axis only on the sets that depend on it and also recomputes the legend
     * and offsets here.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        float pad = getXRangePadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** Extra room on both ends of the x range (half a bar for bar charts). */
    protected float getXRangePadding() {
        return 0f;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Multiplies the current zoom; the data is stretched from the content's left/bottom edge. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The x and y arguments are ignored, while the library zooms around that point.
        mZoomX *= scaleX;
        mZoomY *= scaleY;
        invalidate();
    }

    protected float xPx(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        if (range <= 0f) range = 1f;
        return mContentRect.left + (x - mXAxis.getAxisMinimum()) / range * mContentRect.width() * mZoomX;
    }

    /**
     * Callers place entries, touch hits and the marker with mAxisLeft whatever axis a set depends
     * on, unlike the library, which maps each set through its own axis.
     */
    protected float yPx(float y, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range <= 0f) range = 1f;
        return mContentRect.bottom - (y - axis.getAxisMinimum()) / range * mContentRect.height() * mZoomY;
    }

    /** Draws the data sets into mContentRect (clipped). */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas c) {
        // Offsets are fixed allowances (30 dp per labelled y axis, text size plus 6 dp per
        // labelled x side) rather than measured from the widest label as in the library, so wider
        // labels run past that space.
        float left = dp(10f), top = dp(10f), right = getWidth() - dp(10f), bottom = getHeight() - dp(10f);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) left += dp(30f);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) right -= dp(30f);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += dp(mXAxis.getTextSize() + 6f);
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom -= dp(mXAxis.getTextSize() + 6f);
        }
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            float h = dp(Math.max(mLegend.getTextSize(), mLegend.getFormSize()) + 8f);
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += h;
            else bottom -= h;
        }
        bottom -= dp(mExtraBottomOffset);
        mContentRect.set(left, top, right, bottom);

        mPaint.setPathEffect(null);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackColor);
            c.drawRect(mContentRect, mPaint);
        }
        drawYAxis(c, mAxisLeft);
        drawYAxis(c, mAxisRight);
        drawXAxis(c);
        int save = c.save();
        c.clipRect(mContentRect);
        drawData(c);
        c.restoreToCount(save);
        drawLimitLines(c, mAxisLeft);
        drawLimitLines(c, mAxisRight);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(mBorderColor);
            c.drawRect(mContentRect, mPaint);
        }
        drawLegend(c);
        if (mMarker != null && mHighlight != null && mHighlightEntry != null) {
            mHighlight.setDraw(xPx(mHighlightEntry.getX()), yPx(mHighlightEntry.getY() * mPhaseY, mAxisLeft));
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(c, mHighlight.getDrawX(), mHighlight.getDrawY());
        }
    }

    private void setTextPaint(int color, float sizeDp, android.graphics.Typeface tf, Paint.Align align) {
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setTypeface(tf);
        mPaint.setTextAlign(align);
    }

    private void setLinePaint(int color, float widthPx, android.graphics.PathEffect effect) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(widthPx);
        mPaint.setPathEffect(effect);
    }

    private void drawXAxis(Canvas c) {
        XAxis ax = mXAxis;
        if (!ax.isEnabled()) return;
        XAxis.XAxisPosition pos = ax.getPosition();
        boolean atTop = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean atBottom = pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE;
        for (float v : ax.computeLabels()) {
            float x = xPx(v);
            if (x < mContentRect.left - 1f || x > mContentRect.right + 1f) continue;
            if (ax.isDrawGridLinesEnabled()) {
                setLinePaint(ax.getGridColor(), dp(1f), ax.getGridDashPathEffect());
                c.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
            }
            if (ax.isDrawLabelsEnabled()) {
                String label = ax.getValueFormatter().getFormattedValue(v, ax);
                if (label == null) continue;
                setTextPaint(ax.getTextColor(), ax.getTextSize(), ax.getTypeface(), Paint.Align.CENTER);
                if (atTop) c.drawText(label, x, mContentRect.top - dp(4f), mPaint);
                if (atBottom) c.drawText(label, x, mContentRect.bottom + dp(ax.getTextSize() + 3f), mPaint);
            }
        }
        if (ax.isDrawAxisLineEnabled()) {
            setLinePaint(ax.getAxisLineColor(), dp(1f), null);
            if (atTop) c.drawLine(mContentRect.left, mContentRect.top, mContentRect.right, mContentRect.top, mPaint);
            if (atBottom) c.drawLine(mContentRect.left, mContentRect.bottom, mContentRect.right, mContentRect.bottom, mPaint);
        }
    }

    private void drawYAxis(Canvas c, YAxis ax) {
        if (!ax.isEnabled()) return;
        boolean left = ax.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float axisX = left ? mContentRect.left : mContentRect.right;
        for (float v : ax.computeLabels()) {
            float y = yPx(v, ax);
            if (y < mContentRect.top - 1f || y > mContentRect.bottom + 1f) continue;
            if (ax.isDrawGridLinesEnabled()) {
                setLinePaint(ax.getGridColor(), dp(1f), ax.getGridDashPathEffect());
                c.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            }
            if (ax.isDrawLabelsEnabled()) {
                String label = ax.getValueFormatter().getFormattedValue(v, ax);
                if (label == null) continue;
                setTextPaint(ax.getTextColor(), ax.getTextSize(), ax.getTypeface(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                c.drawText(label, left ? axisX - dp(4f) : axisX + dp(4f), y + dp(ax.getTextSize() / 3f), mPaint);
            }
        }
        if (ax.isDrawAxisLineEnabled()) {
            setLinePaint(ax.getAxisLineColor(), dp(1f), null);
            c.drawLine(axisX, mContentRect.top, axisX, mContentRect.bottom, mPaint);
        }
    }

    /**
     * Labels always sit right-aligned just above the line and no dash effect is applied, while the
     * library also honours a limit line's label position and dashing.
     */
    private void drawLimitLines(Canvas c, YAxis ax) {
        for (LimitLine l : ax.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float y = yPx(l.getLimit(), ax);
            setLinePaint(l.getLineColor(), dp(l.getLineWidth()), null);
            c.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                setTextPaint(l.getTextColor(), l.getTextSize(), l.getTypeface(), Paint.Align.RIGHT);
                c.drawText(l.getLabel(), mContentRect.right - dp(4f), y - dp(l.getLineWidth() / 2f + 2f), mPaint);
            }
        }
    }

    private void drawLegend(Canvas c) {
        Legend lg = mLegend;
        if (!lg.isEnabled() || mData == null) return;
        float form = dp(lg.getFormSize());
        float lineH = dp(Math.max(lg.getTextSize(), lg.getFormSize()) + 4f);
        boolean vertical = lg.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float y = lg.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? dp(4f) + lineH : getHeight() - dp(6f);
        // The legend's horizontal start is a fixed fraction of the view width rather than measured
        // from its entries as in the library, and entries never wrap to a new line.
        float x = lg.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() * 0.6f
                : lg.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? getWidth() * 0.35f : dp(6f);
        float startX = x;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (lg.getForm() != Legend.LegendForm.NONE && lg.getForm() != Legend.LegendForm.EMPTY) {
                mPaint.setPathEffect(null);
                mPaint.setColor(set.getColor());
                mPaint.setStyle(Paint.Style.FILL);
                float cy = y - dp(lg.getTextSize()) / 3f;
                if (lg.getForm() == Legend.LegendForm.CIRCLE) {
                    c.drawCircle(x + form / 2f, cy, form / 2f, mPaint);
                } else if (lg.getForm() == Legend.LegendForm.LINE) {
                    setLinePaint(set.getColor(), dp(2f), null);
                    c.drawLine(x, cy, x + form, cy, mPaint);
                } else {
                    c.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mPaint);
                }
                x += form + dp(4f);
            }
            String label = set.getLabel() == null ? "" : set.getLabel();
            setTextPaint(lg.getTextColor(), lg.getTextSize(), lg.getTypeface(), Paint.Align.LEFT);
            c.drawText(label, x, y, mPaint);
            if (vertical) {
                x = startX;
                y += lg.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? lineH : -lineH;
            } else {
                x += mPaint.measureText(label) + dp(10f);
            }
        }
    }

    /** The entry nearest to the touch point (by x first, then y), or null. */
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(xPx(e.getX()) - px);
                float dy = Math.abs(yPx(e.getY(), mAxisLeft) - py);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private float mDownX;
    private float mDownY;
    private boolean mMoved;

    /**
     * Only highlighting taps and drags are handled: the drag, scale, pinch, double-tap and
     * deceleration flags are stored but never read, so unlike the library the chart never pans or
     * zooms by touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > dp(8f)) {
                    mMoved = true;
                }
                if (mMoved && mHighlightPerDragEnabled) {
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mHighlightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && mHighlight != null && h.getX() == mHighlight.getX()
                            && h.getY() == mHighlight.getY() && h.getDataSetIndex() == mHighlight.getDataSetIndex()) {
                        h = null;
                    }
                    highlightValue(h);
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
