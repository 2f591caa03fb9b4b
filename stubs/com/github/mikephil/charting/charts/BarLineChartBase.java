// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a chart with an x axis and two y
// axes. It sets the axes' ranges from the data (or the values given), lays out the content
// rectangle, shows a window of the x range (setVisibleXRange*, moveViewToX) and draws grid, limit
// lines, axes, data, highlight and legend. Pinch and drag zoom are not done: the window moves only
// when the app moves it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Every draw runs prepare() first, so axis ranges, content offsets and both transformers are
 * recomputed from the current data and window settings on each frame.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    /**
     * The drag, scale, pinch and double-tap flags are only stored here. No gesture in this stub
     * reads them, whereas the library's touch listener pans and zooms by them.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground;
    protected Paint mGridBackgroundPaint = new Paint();
    private float mVisibleXRangeMinimum;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewLowX = Float.NaN;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
    }

    /** Lowest and highest x the chart shows before windowing. */
    protected float[] xRangeOfData() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    /** Lowest and highest y of the data sets drawn against an axis. */
    protected float[] yRangeOfData(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        if (min > max) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        return new float[]{min, max};
    }

    private void prepare() {
        float[] x = xRangeOfData();
        mXAxis.calculate(x[0], x[1]);
        float[] left = yRangeOfData(YAxis.AxisDependency.LEFT);
        mAxisLeft.calculate(left[0], left[1]);
        float[] right = yRangeOfData(YAxis.AxisDependency.RIGHT);
        mAxisRight.calculate(right[0], right[1]);

        float range = mXAxis.mAxisRange;
        float visible = Math.max(Math.min(range, mVisibleXRangeMaximum), Math.min(range, mVisibleXRangeMinimum));
        float low = Float.isNaN(mViewLowX) ? mXAxis.mAxisMinimum : mViewLowX;
        low = Math.max(mXAxis.mAxisMinimum, Math.min(low, mXAxis.mAxisMaximum - visible));

        mXAxisRenderer.computeAxis(low, low + visible);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);

        float offsetLeft = mExtraLeftOffset + Math.max(mAxisRendererLeft.getRequiredWidth(), Utils.convertDpToPixel(10f));
        float offsetRight = mExtraRightOffset + Math.max(mAxisRendererRight.getRequiredWidth(), Utils.convertDpToPixel(10f));
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.mLabelRotatedHeight + mXAxis.getYOffset() : 0f;
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float offsetTop = mExtraTopOffset + Utils.convertDpToPixel(10f) + (top ? xLabels : 0f);
        float offsetBottom = mExtraBottomOffset + Utils.convertDpToPixel(10f) + (bottom ? xLabels : 0f) + legendHeight();
        mViewPortHandler.restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);

        mLeftAxisTransformer.prepareMatrixValuePx(low, visible, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(low, visible, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        if (mIndicesToHighlight != null) {
            drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);

        mXAxisRenderer.renderLimitLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawValues(canvas);
        drawLegend(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    /** Draws the highlighted values and sets where their marker points. */
    protected abstract void drawHighlighted(Canvas canvas, Highlight[] highlights);

    /**
     * The nearest entry is chosen by x distance alone, ties keep the lower data-set index, and the
     * touch is converted through the left-axis transformer even for right-axis sets. The library's
     * highlighter also weighs the pixel distance in y and caps it by a maximum highlight distance.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || !mViewPortHandler.getContentRect().contains(x, y)) {
            return null;
        }
        MPPointD value = mLeftAxisTransformer.getValuesByTouchPoint(x, y);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry entry = mData.getDataSetByIndex(i).getEntryForXValue((float) value.x);
            if (entry != null && Math.abs(entry.getX() - value.x) < bestDistance) {
                bestDistance = (float) Math.abs(entry.getX() - value.x);
                best = highlightFor(entry, i, (float) value.y);
            }
        }
        return best;
    }

    /** The highlight of an entry touched at the y value touchY. */
    protected Highlight highlightFor(Entry entry, int dataSetIndex, float touchY) {
        return new Highlight(entry.getX(), entry.getY(), dataSetIndex);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * In the library this is a zoom-out limit that the user can pinch within. Here it sets the
     * width of the shown x window directly, clamped to the axis range in prepare().
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that xValue is at the left edge of the content. */
    public void moveViewToX(float xValue) {
        mViewLowX = xValue;
        invalidate();
    }
}
