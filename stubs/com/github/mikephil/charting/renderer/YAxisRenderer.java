// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): draws a y axis: its line, grid
// lines, zero line, limit lines and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected YAxis mYAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGridPaint = new Paint();
    protected Paint mAxisLinePaint = new Paint();
    protected Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void computeAxis(float min, float max) {
        mYAxis.computeEntries(min, max);
    }

    /** Pixel positions (x, y pairs) of the labelled values. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            positions[i * 2 + 1] = mYAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    /** Width the labels need beside the content. */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        return Utils.calcTextWidth(mAxisLabelPaint, mYAxis.getLongestLabel()) + mYAxis.getXOffset() * 2f;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Labels always sit outside the content beside the axis, since the axis label position is
        // not read; MPAndroidChart can draw them inside the chart.
        float x = left ? mViewPortHandler.contentLeft() - mYAxis.getXOffset() : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        float[] positions = getTransformedPositions();
        float offset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f;
        // Every labelled value gets text; MPAndroidChart can leave out the top and bottom entries.
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), x, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            float[] positions = getTransformedPositions();
            // Grid lines are drawn solid, since a dash effect set on the axis is not applied,
            // unlike MPAndroidChart.
            for (int i = 1; i < positions.length; i += 2) {
                c.drawLine(mViewPortHandler.contentLeft(), positions[i], mViewPortHandler.contentRight(), positions[i], mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            float y = (float) mTrans.getPixelForValues(0f, 0f).y;
            // The zero line keeps the grid line width; MPAndroidChart uses the axis's own zero
            // line width.
            mGridPaint.setColor(mYAxis.getZeroLineColor());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = (float) mTrans.getPixelForValues(0f, line.getLimit()).y;
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(line.getTextColor());
                mLimitLinePaint.setTextSize(line.getTextSize());
                boolean right = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
                mLimitLinePaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = right ? mViewPortHandler.contentRight() - line.getXOffset() : mViewPortHandler.contentLeft() + line.getXOffset();
                c.drawText(label, x, top ? y - line.getYOffset() : y + line.getYOffset() + line.getTextSize(), mLimitLinePaint);
            }
        }
    }
}
