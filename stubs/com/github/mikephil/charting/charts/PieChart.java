// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a pie (optionally a ring with a
// hole and centre text); slices share the circle by value, from rotationAngle clockwise.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * drawChart lays slices, hole and slice texts on a circle centred above the legend strip, and a
 * tap is turned back into a slice index by summing the same sweep angles.
 */
public class PieChart extends Chart<PieData> {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    /**
     * Only stored: this stub never rotates the pie on drag, as the library does when this is on.
     */
    private boolean mRotationEnabled = true;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHolePaint.setColor(Color.WHITE);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    private float radius() {
        return Math.max(0f, Math.min(getWidth(), getHeight() - legendHeight()) / 2f - Utils.convertDpToPixel(10f));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float radius = radius();
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight()) / 2f;
        float total = mData.getYValueSum();
        if (set != null && total > 0f && radius > 0f) {
            mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float angle = mRotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
                mRenderPaint.setColor(set.getColor(i));
                // Slice space is used as degrees of arc, at most half the slice, while the library
                // takes it as a gap width in dp.
                float space = Math.min(set.getSliceSpace(), sweep / 2f);
                canvas.drawArc(mCircleBox, angle + space / 2f, sweep - space, true, mRenderPaint);
                angle += sweep;
            }
            if (mDrawHole) {
                canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mHolePaint);
            }
            drawSliceTexts(canvas, set, cx, cy, radius, total);
        }
        if (mDrawCenterText && mCenterText != null && mCenterText.length() > 0) {
            float textY = cy - (mCenterTextPaint.descent() + mCenterTextPaint.ascent()) / 2f;
            canvas.drawText(mCenterText.toString(), cx, textY, mCenterTextPaint);
        }
        // drawLegend lists data sets, so the pie gets one entry for its set label rather than one
        // per slice as in the library.
        drawLegend(canvas);
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float cx, float cy, float radius, float total) {
        if (!set.isDrawValuesEnabled() && !mDrawEntryLabels) {
            return;
        }
        IValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                : (value, entry, index, handler) -> Utils.formatNumber(value, 1, false);
        float textRadius = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        float angle = mRotationAngle;
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize() / 1.3f));
        mValuePaint.setTypeface(set.getValueTypeface());
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(middle) * textRadius;
            float y = cy + (float) Math.sin(middle) * textRadius;
            float value = mUsePercentValues ? entry.getValue() / total * 100f : entry.getValue();
            mValuePaint.setColor(set.getValueTextColor(i));
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(formatter.getFormattedValue(value, entry, 0, mViewPortHandler), x, y, mValuePaint);
                y += mValuePaint.getTextSize();
            }
            if (mDrawEntryLabels && entry.getLabel() != null) {
                // Entry labels share the value paint and colour here, while the library draws them
                // with a separate label paint.
                canvas.drawText(entry.getLabel(), x, y, mValuePaint);
            }
            angle += sweep;
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        float total = mData == null ? 0f : mData.getYValueSum();
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight()) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (set == null || total <= 0f || distance > radius()) {
            return null;
        }
        double touchAngle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        double fromStart = ((touchAngle - mRotationAngle) % 360 + 360) % 360;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            angle += entry.getValue() / total * 360f;
            if (fromStart <= angle) {
                return new Highlight(i, entry.getValue(), 0);
            }
        }
        return null;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextPaint.setTypeface(typeface);
    }
}
