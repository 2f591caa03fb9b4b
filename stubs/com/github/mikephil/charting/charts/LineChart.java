// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): a line chart: each data set is a
// line (straight, stepped or smoothed) with circles at its points and an optional fill.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * drawData builds one Path per set through that set's transformer, then fills, strokes and dots
 * it, and drawHighlighted stores each highlight's pixel position for the marker.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            Path path = new Path();
            MPPointD previous = null;
            for (Entry e : values) {
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
                if (previous == null) {
                    path.moveTo((float) p.x, (float) p.y);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo((float) p.x, (float) previous.y);
                    path.lineTo((float) p.x, (float) p.y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo((float) p.x, (float) p.y);
                } else {
                    // Every mode other than STEPPED and LINEAR, CUBIC_BEZIER included, gets
                    // control points at the horizontal midpoint, which the library does only for
                    // HORIZONTAL_BEZIER.
                    float midX = (float) (previous.x + p.x) / 2f;
                    path.cubicTo(midX, (float) previous.y, midX, (float) p.y, (float) p.x, (float) p.y);
                }
                previous = p;
            }
            // The fill always reaches the bottom of the content area. The library's default fill
            // formatter stops at zero when the data crosses it.
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                MPPointD first = trans.getPixelForValues(values.get(0).getX(), 0f);
                fill.lineTo((float) previous.x, mViewPortHandler.contentBottom());
                fill.lineTo((float) first.x, mViewPortHandler.contentBottom());
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(path, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                float radius = Utils.convertDpToPixel(set.getCircleRadius());
                float hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
                for (int i = 0; i < values.size(); i++) {
                    MPPointD p = trans.getPixelForValues(values.get(i).getX(), values.get(i).getY());
                    mRenderPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle((float) p.x, (float) p.y, radius, mRenderPaint);
                    if (hole > 0f && hole < radius) {
                        mRenderPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle((float) p.x, (float) p.y, hole, mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            IValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                    : (value, entry, index, handler) -> Utils.formatNumber(value, 1, false);
            Transformer trans = getTransformer(set.getAxisDependency());
            paint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize() / 2f));
            paint.setTypeface(set.getValueTypeface());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
                if (!mViewPortHandler.getContentRect().contains((float) p.x, (float) p.y)) {
                    continue;
                }
                paint.setColor(set.getValueTextColor(j));
                canvas.drawText(formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler), (float) p.x,
                        (float) p.y - Utils.convertDpToPixel(set.getCircleRadius()) * 1.75f, paint);
            }
        }
    }

    /**
     * Only a vertical line is drawn, whereas the library also draws a horizontal one by default.
     */
    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        for (Highlight h : highlights) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) {
                continue;
            }
            MPPointD p = getTransformer(set.getAxisDependency()).getPixelForValues(h.getX(), h.getY());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            canvas.drawLine((float) p.x, mViewPortHandler.contentTop(), (float) p.x, mViewPortHandler.contentBottom(), mRenderPaint);
            h.setDraw((float) p.x, (float) p.y);
        }
    }
}
