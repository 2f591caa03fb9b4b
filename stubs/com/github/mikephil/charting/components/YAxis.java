// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a y axis (left or right side).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;
    private float mSpacePercentTop = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    /** Same as setAxisMinimum(0) when true (the older call). */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            mCustomAxisMin = false;
        }
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // Only the top gets 10% padding here, while the library also pads the bottom by 10%, so
        // data 0..50 gives 0..55 here but -5..55 there.
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.abs(dataMax) == 0f ? 1f : Math.abs(dataMax);
        }
        super.calculate(dataMin, mCustomAxisMax ? dataMax : dataMax + range / 100f * mSpacePercentTop);
    }
}
