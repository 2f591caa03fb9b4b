// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a labelled list of entries with
// its colours and value text settings, and the x / y extent of its entries.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected List<T> mValues;
    private String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    protected IValueFormatter mValueFormatter;
    protected float mValueTextSize = 17f;
    protected Typeface mValueTypeface;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    public List<T> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /** The entry whose x is closest to x, or null for an empty set. */
    public T getEntryForXValue(float x) {
        T best = null;
        for (T entry : mValues) {
            if (best == null || Math.abs(entry.getX() - x) < Math.abs(best.getX() - x)) {
                best = entry;
            }
        }
        return best;
    }

    public String getLabel() {
        return mLabel;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        // The list is copied, and an empty one falls back to the default colour, while the library
        // keeps the given list as it is.
        mColors = new ArrayList<>(colors);
        if (mColors.isEmpty()) {
            mColors.add(Color.rgb(140, 234, 255));
        }
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int color : colors) {
            list.add(color);
        }
        setColors(list);
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public IValueFormatter getValueFormatter() {
        // Gives null until a formatter is set, unlike the library, which then hands back its
        // default formatter.
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public int getValueTextColor(int index) {
        return mValueColors.get(index % mValueColors.size());
    }

    public void setValueTextColor(int color) {
        mValueColors = new ArrayList<>();
        mValueColors.add(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        // The list is copied and black is used when it is empty, while the library keeps the given
        // list.
        mValueColors = new ArrayList<>(colors);
        if (mValueColors.isEmpty()) {
            mValueColors.add(Color.BLACK);
        }
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextSize(float size) {
        // The size is kept as given, unlike the library, which converts it from dp to pixels.
        mValueTextSize = size;
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public String toString() {
        return "DataSet, label: " + mLabel + ", entries: " + mValues.size();
    }
}
