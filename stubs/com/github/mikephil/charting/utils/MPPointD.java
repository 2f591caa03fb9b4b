// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a point in double values.
package com.github.mikephil.charting.utils;

public class MPPointD {

    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
