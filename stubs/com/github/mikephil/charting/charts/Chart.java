// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): the base chart view. It holds the
// data, description, legend and marker, draws them (subclasses draw the data), and turns a tap
// into a highlight that is drawn and reported to the OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * onDraw shows the no-data text or hands off to drawChart, then draws the marker for each
 * highlight and the description. A tap ends in highlightValue, which stores the highlight, tells
 * the listener and invalidates.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected MarkerView mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected String mNoDataText = "No chart data available.";
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTouchDownX;
    private float mTouchDownY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes what depends on the data (ranges, axes). */
    public void notifyDataSetChanged() {
        // Only a redraw is requested here, where the library recalculates at once.
        // BarLineChartBase redoes its ranges in prepare() on every draw.
        invalidate();
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPortHandler.getChartWidth() != getWidth() || mViewPortHandler.getChartHeight() != getHeight()) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
        }
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        // The marker is drawn at whatever draw position the highlight holds, with no check that it
        // lies inside the content area as the library makes.
        if (mMarker != null && mDrawMarkers && mIndicesToHighlight != null) {
            for (Highlight highlight : mIndicesToHighlight) {
                Entry entry = mData.getEntryForHighlight(highlight);
                if (entry == null) {
                    continue;
                }
                mMarker.refreshContent(entry, highlight);
                mMarker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
            }
        }
        drawDescription(canvas);
    }

    /** Draws the data, axes and legend; the highlight's draw position is set here. */
    protected abstract void drawChart(Canvas canvas);

    /** The highlight of the value at a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /**
     * The text is placed from the view's bottom-right corner minus the description offsets, while
     * the library also subtracts the content offsets.
     */
    protected void drawDescription(Canvas c) {
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mDescPaint.setTextAlign(Paint.Align.RIGHT);
            mDescPaint.setTextSize(mDescription.getTextSize());
            mDescPaint.setColor(mDescription.getTextColor());
            mDescPaint.setTypeface(mDescription.getTypeface());
            c.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(),
                    getHeight() - mDescription.getYOffset(), mDescPaint);
        }
    }

    /**
     * Only a tap within the touch slop does anything: it highlights the value, or clears the
     * highlight when nothing or the same value is hit. Drags, flings, pinches and double taps are
     * consumed with no effect, unlike the library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mHighLightPerTapEnabled && Math.abs(event.getX() - mTouchDownX) <= slop
                        && Math.abs(event.getY() - mTouchDownY) <= slop) {
                    Highlight highlight = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (highlight == null || (mIndicesToHighlight != null && mIndicesToHighlight.length > 0
                            && highlight.equalTo(mIndicesToHighlight[0]))) {
                        highlightValue(null, true);
                    } else {
                        highlightValue(highlight, true);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void highlightValue(float x, int dataSetIndex) {
        DataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        Entry entry = set == null ? null : set.getEntryForXValue(x);
        highlightValue(entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex), true);
    }

    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = null;
        if (highlight != null && mData != null) {
            entry = mData.getEntryForHighlight(highlight);
        }
        if (entry == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{highlight};
        }
        if (callListener && mSelectionListener != null) {
            if (entry == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    /** Highlights without telling the listener; null clears the highlight. */
    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** Height a legend line takes under the chart, 0 without a legend. */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mData == null) {
            return 0f;
        }
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return mLegend.getTextSize() + mLegend.getYOffset() * 2f;
            }
        }
        return 0f;
    }

    /**
     * One entry is drawn per labelled data set, in a single row from the bottom-left, with the
     * form as tall as the text. The library follows the legend's alignment, orientation and form
     * size settings instead.
     */
    protected void drawLegend(Canvas c) {
        if (legendHeight() == 0f || mLegend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mLegend.getTextSize());
        paint.setTypeface(mLegend.getTypeface());
        float formSize = mLegend.getTextSize();
        float x = mLegend.getXOffset();
        float y = getHeight() - mLegend.getYOffset();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(Utils.convertDpToPixel(3f));
                c.drawLine(x, y - formSize / 2f, x + formSize, y - formSize / 2f, paint);
            } else if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                c.drawCircle(x + formSize / 2f, y - formSize / 2f, formSize / 2f, paint);
            } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                c.drawRect(x, y - formSize, x + formSize, y, paint);
            }
            x += formSize + mLegend.getXOffset();
            paint.setColor(mLegend.getTextColor());
            c.drawText(set.getLabel(), x, y, paint);
            x += paint.measureText(set.getLabel()) + mLegend.getXOffset() * 2f;
        }
    }
}
