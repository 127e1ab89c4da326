// Stand-in for MPAndroidChart 3.1.0 (not served): the bar sets of a BarChart, their bar width (in x
// units) and the grouping of several sets side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /**
     * Puts the i-th entry of every set side by side in group i: groups start at fromX and are
     * n * (barWidth + barSpace) + groupSpace wide.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size();
        int groups = 0;
        for (IBarDataSet set : mDataSets) {
            groups = Math.max(groups, set.getEntryCount());
        }
        float groupWidth = sets * (mBarWidth + barSpace) + groupSpace;
        for (int g = 0; g < groups; g++) {
            float start = fromX + g * groupWidth + groupSpace / 2f;
            for (int s = 0; s < sets; s++) {
                IBarDataSet set = mDataSets.get(s);
                if (g < set.getEntryCount()) {
                    set.getEntryForIndex(g).setX(start + s * (mBarWidth + barSpace) + barSpace / 2f + mBarWidth / 2f);
                }
            }
        }
        notifyDataChanged();
    }
}
