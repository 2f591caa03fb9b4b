// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): draws the bars of a BarData
// (stacked bars segment by segment, in the data set's colours), their value texts and the
// highlighted bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {

    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        for (BarEntry entry : dataSet.getValues()) {
            float[] vals = entry.getYVals();
            if (vals == null) {
                mRenderPaint.setColor(dataSet.getColor(dataSet.getValues().indexOf(entry)));
                prepareBar(trans, entry.getX(), halfWidth, 0f, entry.getY() * mAnimator.getPhaseY());
                c.drawRect(mBarRect, mRenderPaint);
                continue;
            }
            float base = 0f;
            for (int k = 0; k < vals.length; k++) {
                // Segments are stacked one on another from zero in array order, negatives
                // included; MPAndroidChart stacks positive and negative segments apart, on each
                // side of zero.
                float top = base + vals[k] * mAnimator.getPhaseY();
                mRenderPaint.setColor(dataSet.getColor(k));
                prepareBar(trans, entry.getX(), halfWidth, base, top);
                c.drawRect(mBarRect, mRenderPaint);
                base = top;
            }
        }
    }

    /** Sets mBarRect to the bar from y1 to y2 at x, in pixels. */
    protected void prepareBar(Transformer trans, float x, float halfWidth, float y1, float y2) {
        float left = (float) trans.getPixelForValues(x - halfWidth, 0f).x;
        float right = (float) trans.getPixelForValues(x + halfWidth, 0f).x;
        float bottom = (float) trans.getPixelForValues(0f, Math.min(y1, y2)).y;
        float top = (float) trans.getPixelForValues(0f, Math.max(y1, y2)).y;
        mBarRect.set(left, top, right, bottom);
    }

    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet dataSet = data.getDataSetByIndex(i);
            if (!dataSet.isDrawValuesEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            IValueFormatter formatter = dataSet.getValueFormatter() != null ? dataSet.getValueFormatter()
                    : (value, entry, index, handler) -> Utils.formatNumber(value, 1, false);
            mValuePaint.setTextSize(Utils.convertDpToPixel(dataSet.getValueTextSize() / 2f));
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            float space = Utils.convertDpToPixel(4.5f);
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                BarEntry entry = dataSet.getEntryForIndex(j);
                float x = (float) trans.getPixelForValues(entry.getX(), 0f).x;
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                float[] vals = entry.getYVals();
                if (vals == null) {
                    // The text is placed at the full value and is not scaled by the animator's
                    // phase as the bars are; MPAndroidChart moves value texts with the phase.
                    float y = (float) trans.getPixelForValues(0f, entry.getY()).y;
                    // The offset ignores the value's sign; MPAndroidChart flips it for negative
                    // values so that the text keeps the same side of the bar's end.
                    y = above ? y - space : y + space + textHeight;
                    drawValue(c, formatter, entry.getY(), entry, i, x, y, dataSet.getValueTextColor(j));
                    continue;
                }
                float base = 0f;
                for (float val : vals) {
                    base += val;
                    float y = (float) trans.getPixelForValues(0f, base).y;
                    y = above ? y - space : y + space + textHeight;
                    drawValue(c, formatter, val, entry, i, x, y, dataSet.getValueTextColor(j));
                }
            }
        }
    }

    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler), x, y, mValuePaint);
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight highlight : indices) {
            BarDataSet dataSet = data.getDataSetByIndex(highlight.getDataSetIndex());
            if (dataSet == null) {
                continue;
            }
            BarEntry entry = dataSet.getEntryForXValue(highlight.getX());
            if (entry == null || entry.getX() != highlight.getX()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            float y1 = 0f;
            float y2 = entry.getY();
            float[] vals = entry.getYVals();
            if (vals != null && highlight.getStackIndex() >= 0 && highlight.getStackIndex() < vals.length) {
                for (int k = 0; k < highlight.getStackIndex(); k++) {
                    y1 += vals[k];
                }
                y2 = y1 + vals[highlight.getStackIndex()];
            }
            mHighlightPaint.setColor(dataSet.getHighLightColor());
            mHighlightPaint.setAlpha(dataSet.getHighLightAlpha());
            prepareBar(trans, entry.getX(), data.getBarWidth() / 2f, y1, y2);
            c.drawRect(mBarRect, mHighlightPaint);
            highlight.setDraw(mBarRect.centerX(), mBarRect.top);
        }
    }
}
