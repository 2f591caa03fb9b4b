// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a job that scrolls a chart so
// that an x value is at its left edge.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoveViewJob implements Runnable {

    protected float xValue;
    protected View view;

    public MoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        this.xValue = xValue;
        this.view = v;
    }

    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        return new MoveViewJob(viewPortHandler, xValue, yValue, trans, v);
    }

    @Override
    public void run() {
        if (view instanceof BarLineChartBase) {
            ((BarLineChartBase<?>) view).moveViewToX(xValue);
        }
    }
}
