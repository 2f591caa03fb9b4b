// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): an axis: its range (given or taken
// from the data), the values it is labelled at (mEntries), their formatter, and its lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    public float[] mEntries = new float[0];
    public int mEntryCount;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;

    protected IAxisValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The formatter given, else one that writes the value with the decimals its step needs. */
    public IAxisValueFormatter getValueFormatter() {
        // Builds a fresh default formatter on each call and does not keep it, unlike the library,
        // which stores its default formatter in the field.
        if (mAxisValueFormatter == null) {
            int digits = 0;
            if (mEntryCount > 1) {
                double step = Math.abs(mEntries[1] - mEntries[0]);
                digits = step == 0 || step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
            }
            StringBuilder pattern = new StringBuilder("###,###,###,##0");
            if (digits > 0) {
                pattern.append('.');
                for (int i = 0; i < digits; i++) {
                    pattern.append('0');
                }
            }
            DecimalFormat format = new DecimalFormat(pattern.toString());
            return (value, axis) -> format.format(value);
        }
        return mAxisValueFormatter;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) {
            return "";
        }
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntryCount; i++) {
            String label = getFormattedLabel(i);
            if (label != null && label.length() > longest.length()) {
                longest = label;
            }
        }
        return longest;
    }

    /** Sets the range from the data unless a minimum / maximum was given. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Works out the values labelled between min and max. */
    public void computeEntries(float min, float max) {
        int count = mLabelCount;
        double range = Math.abs(max - min);
        if (count <= 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[0];
            mEntryCount = 0;
            return;
        }
        if (mForceLabels) {
            mEntries = new float[count];
            float step = count > 1 ? (float) range / (count - 1) : 0f;
            for (int i = 0; i < count; i++) {
                mEntries[i] = min + step * i;
            }
            mEntryCount = count;
            return;
        }
        // The step is rounded up to 1, 2, 5 or 10 times a power of ten, while the library rounds
        // it to one significant digit and turns only a digit above 5 into 10. For example, 0..23
        // with 6 labels gives a raw step of 3.83, so labels fall at 0, 5, 10, 15, 20 here, but at
        // 0, 4, 8, 12, 16, 20 in the library.
        double interval = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double residual = interval / magnitude;
        interval = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        }
        double first = Math.ceil(min / interval) * interval;
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= max + interval * 1e-6 && values.size() < 1000; v += interval) {
            values.add((float) (Math.abs(v) < interval * 1e-6 ? 0 : v));
        }
        mEntries = new float[values.size()];
        for (int i = 0; i < mEntries.length; i++) {
            mEntries[i] = mCenterAxisLabels ? values.get(i) + (float) interval / 2f : values.get(i);
        }
        mEntryCount = mEntries.length;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(count, 25));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
