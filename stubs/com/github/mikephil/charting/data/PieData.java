// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): the one data set of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }

    /** A pie highlight's x is the index of its slice. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        PieDataSet set = getDataSet();
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    public float getYValueSum() {
        float sum = 0f;
        PieDataSet set = getDataSet();
        if (set != null) {
            for (PieEntry entry : set.getValues()) {
                sum += entry.getValue();
            }
        }
        return sum;
    }
}
