/*
 * Draws the signal graph on a Canvas: a labelled y axis of RSSI values, an x axis of sample steps,
 * an optional grid, and one coloured path per network from its RSSI samples. The setters store the
 * axis ranges, titles and data in public fields and call invalidate, so the next onDraw uses them.
 * Writing the public fields directly redraws nothing until something else invalidates the view.
 * onDraw lays out the plot box, returns early when it cannot divide it, and maps each sample
 * through yOf.
 */
package com.torvilor.netgearup.core.wifianalytics.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The signal graph: one line of RSSI samples per network, one sample per x step from the left.
 */
public class WiFiAnalyticsLineGraphView extends View
{
    /**
     * With the defaults, -10 to -100 in 9 steps puts a y label every 10, and 0 to 54 in 18 steps
     * puts an x label every 3.
     */
    public int yMax = -10;
    public int yMin = -100;
    public int yCount = 9;
    public int xStart = 0;
    public int xEnd = 54;
    public int xCount = 18;
    public boolean displayOnOff = true;
    public String xTitle = "";
    public String yTitle = "";
    /**
     * setFoldLineData replaces this with a new list of the same line objects. Adding to a line's
     * pts therefore shows at the next draw, but adding lines to the caller's list does not.
     */
    public List<WiFiAnalyticsFoldLineHelp> foldLineData = new ArrayList<>();
    public Paint axisPaint;
    public Paint gridPaint;
    public Paint textPaint;
    public Paint linePaint;

    public WiFiAnalyticsLineGraphView(@NonNull Context context)
    {
        this(context, null);
    }

    public WiFiAnalyticsLineGraphView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WiFiAnalyticsLineGraphView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(ContextCompat.getColor(context, R.color.wifi_analytics_sub_text_color));
        axisPaint.setStrokeWidth(dp(1));
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.gray1));
        gridPaint.setStrokeWidth(dp(0.5f));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.wifi_analytics_sub_text_color));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
    }

    /**
     * The y axis runs from max at the top to min at the bottom in count steps.
     */
    public void setYLables(int max, int min, int count)
    {
        yMax = max;
        yMin = min;
        yCount = count;
        invalidate();
    }

    /**
     * The x axis runs from start on the left to end on the right in count steps; one sample per
     * step.
     */
    public void setXLables(int start, int end, int count)
    {
        xStart = start;
        xEnd = end;
        xCount = count;
        invalidate();
    }

    /**
     * Turns the grid lines on or off.
     */
    public void setDisPlayOnOFF(boolean onOff)
    {
        displayOnOff = onOff;
        invalidate();
    }

    public void setxTitle(String title)
    {
        xTitle = title;
        invalidate();
    }

    public void setyTitle(String title)
    {
        yTitle = title;
        invalidate();
    }

    /**
     * Draws these lines in place of the ones shown.
     */
    public void setFoldLineData(@NonNull List<WiFiAnalyticsFoldLineHelp> data)
    {
        foldLineData = new ArrayList<>(data);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas)
    {
        super.onDraw(canvas);
        // The plot box leaves 40 dp on the left for the y labels and 12 dp on the right. It leaves
        // one text height plus 12 dp above for the y title, and two text heights plus 12 dp below
        // for the x labels and the x title.
        float left = dp(40);
        float right = getWidth() - dp(12);
        float top = textPaint.getTextSize() + dp(12);
        float bottom = getHeight() - textPaint.getTextSize() * 2 - dp(12);
        // Stops before any division by a zero count or by yMax - yMin, and when the view is too
        // small to hold the plot.
        if (right <= left || bottom <= top || yCount <= 0 || xCount <= 0 || yMax == yMin)
        {
            return;
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= yCount; i++)
        {
            float y = top + i * (bottom - top) / yCount;
            // Each label is yMax minus i*(yMax-yMin)/yCount in integer maths, giving -10, -20,
            // ..., -100 with the defaults. Adding a third of the text size brings the text near
            // the centre of its grid line.
            canvas.drawText(String.valueOf(yMax - i * (yMax - yMin) / yCount), left - dp(4), y + textPaint.getTextSize() / 3, textPaint);
            if (displayOnOff)
            {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        float stepX = (right - left) / xCount;
        for (int i = 0; i <= xCount; i++)
        {
            float x = left + i * stepX;
            // Integer division truncates: 0 to 10 in 3 steps labels 0, 3, 6, 10.
            canvas.drawText(String.valueOf(xStart + i * (xEnd - xStart) / xCount), x, bottom + textPaint.getTextSize() + dp(4), textPaint);
            if (displayOnOff)
            {
                canvas.drawLine(x, top, x, bottom, gridPaint);
            }
        }
        canvas.drawLine(left, top, left, bottom, axisPaint);
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        canvas.drawText(xTitle, (left + right) / 2, getHeight() - dp(4), textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(yTitle, left, top - dp(6), textPaint);

        for (WiFiAnalyticsFoldLineHelp line : foldLineData)
        {
            List<Integer> pts = line.pts;
            // Only the newest samples that fit on the axis are drawn.
            int from = Math.max(0, pts.size() - (xCount + 1));
            Path path = new Path();
            for (int i = from; i < pts.size(); i++)
            {
                // Samples are packed from the left edge one stepX apart. With xCount 18 up to 19
                // fit, so with 25 samples drawing starts at index 6 and index 24 lands on the
                // right edge.
                float x = left + (i - from) * stepX;
                float y = yOf(pts.get(i), top, bottom);
                if (i == from)
                {
                    path.moveTo(x, y);
                }
                else
                {
                    path.lineTo(x, y);
                }
            }
            // The shared paint takes each line's colour just before that line's path and dot are
            // drawn.
            linePaint.setColor(line.color);
            canvas.drawPath(path, linePaint);
            // An empty sample list leaves from at 0 and the size at 0, so neither path nor dot is
            // drawn.
            if (pts.size() - from == 1)
            {
                // A single sample is no line yet: it shows as a dot.
                canvas.drawCircle(left, yOf(pts.get(from), top, bottom), dp(2), linePaint);
            }
        }
    }

    /**
     * The y of a level, kept inside the axis.
     */
    private float yOf(int level, float top, float bottom)
    {
        // Clamps the level to the y range, then scales it. With -10 and -100, a level of -55 sits
        // halfway down, -5 is pinned to the top and -110 to the bottom.
        return top + (yMax - Math.max(yMin, Math.min(yMax, level))) * (bottom - top) / (yMax - yMin);
    }

    private float dp(float value)
    {
        // Converts dp to pixels for this device's density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
