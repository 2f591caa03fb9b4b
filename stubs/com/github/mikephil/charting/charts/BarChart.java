// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a bar chart; its BarChartRenderer
// (replaceable with setRenderer) draws the bars, values and highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    protected BarChartRenderer mRenderer;
    private boolean mFitBars;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected float[] xRangeOfData() {
        float[] range = super.xRangeOfData();
        if (mFitBars) {
            range[0] -= mData.getBarWidth() / 2f;
            range[1] += mData.getBarWidth() / 2f;
        }
        return range;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mRenderer.drawData(canvas);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        mRenderer.drawValues(canvas);
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        mRenderer.drawHighlighted(canvas, highlights);
    }

    @Override
    protected Highlight highlightFor(Entry entry, int dataSetIndex, float touchY) {
        float[] vals = entry instanceof BarEntry ? ((BarEntry) entry).getYVals() : null;
        if (vals == null) {
            return super.highlightFor(entry, dataSetIndex, touchY);
        }
        // Takes the first segment whose running sum from zero, in array order, reaches touchY,
        // else the last: {3, 2} with 4 gives 1. MPAndroidChart's BarHighlighter stacks negative
        // values down from zero, so {3, -2} with -1 gives 1 there but 0 here.
        int stack = vals.length - 1;
        float top = 0f;
        for (int k = 0; k < vals.length; k++) {
            top += vals[k];
            if (touchY <= top) {
                stack = k;
                break;
            }
        }
        return new Highlight(entry.getX(), entry.getY(), dataSetIndex, stack);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public BarChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }
}
