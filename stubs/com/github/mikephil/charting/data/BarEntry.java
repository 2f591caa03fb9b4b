// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a bar; a stacked bar keeps its
// segment values, and its y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    /** Height of the bar's positive part (all of it when not stacked). */
    float getPositiveSum() {
        if (mYVals == null) {
            return Math.max(getY(), 0f);
        }
        float total = 0f;
        for (float v : mYVals) {
            total += Math.max(v, 0f);
        }
        return total;
    }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) {
            for (float v : vals) {
                total += v;
            }
        }
        return total;
    }
}
