/*
 * Draws the channel graph on a Canvas: a labelled RSSI y axis with horizontal grid lines, a
 * channel x axis whose vertical grid lines depend on displayOnOff, and one translucent bar with an
 * opaque outline per shown network. The setters store ranges, titles and data, then invalidate.
 * onDraw lays out the same plot box as the signal graph, skips drawing when a range or count would
 * divide by zero, and places each bar by its channel and clamped level.
 */
package com.torvilor.netgearup.core.wifianalytics.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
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
 * The channel graph: one bar per network at its channel, as high as its RSSI.
 */
public class WiFiAnalyticsNewHistogramView extends View
{
    public int yMax = -10;
    public int yMin = -100;
    public int yCount = 9;
    /**
     * The defaults show channels 0 to 12 with one label per channel.
     */
    public int xMax = 12;
    public int xMin = 0;
    public int xCount = 12;
    public boolean displayOnOff = false;
    public String xTitle = "";
    public String yTitle = "";
    /**
     * setHistogramHelpData copies the list but not the bars, so changing a bar's level or channel
     * shows at the next draw.
     */
    public List<WiFiAnalyticsFoldLineHelp> histogramHelpData = new ArrayList<>();
    public Paint axisPaint;
    public Paint gridPaint;
    public Paint textPaint;
    public Paint barPaint;

    public WiFiAnalyticsNewHistogramView(@NonNull Context context)
    {
        this(context, null);
    }

    public WiFiAnalyticsNewHistogramView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WiFiAnalyticsNewHistogramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle)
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
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
     * The x axis shows the channels from min on the left to max on the right in count steps,
     * with vertical grid lines when displayOnOff is set.
     */
    public void setXLables(int max, int min, int count, boolean displayOnOff)
    {
        // The arguments come max first, then min.
        xMax = max;
        xMin = min;
        xCount = count;
        this.displayOnOff = displayOnOff;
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
     * Draws these bars in place of the ones shown.
     */
    public void setHistogramHelpData(@NonNull List<WiFiAnalyticsFoldLineHelp> data)
    {
        histogramHelpData = new ArrayList<>(data);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas)
    {
        super.onDraw(canvas);
        float left = dp(40);
        float right = getWidth() - dp(12);
        float top = textPaint.getTextSize() + dp(12);
        float bottom = getHeight() - textPaint.getTextSize() * 2 - dp(12);
        // Also stops when xMax equals xMin, since channelWidth divides by their difference.
        if (right <= left || bottom <= top || yCount <= 0 || xCount <= 0 || yMax == yMin || xMax == xMin)
        {
            return;
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= yCount; i++)
        {
            float y = top + i * (bottom - top) / yCount;
            canvas.drawText(String.valueOf(yMax - i * (yMax - yMin) / yCount), left - dp(4), y + textPaint.getTextSize() / 3, textPaint);
            // Horizontal grid lines are always drawn; displayOnOff governs only the vertical ones
            // below.
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= xCount; i++)
        {
            float x = left + i * (right - left) / xCount;
            // With min 0, max 12 and count 12, each label is one channel. With count 6, every
            // second channel is labelled, since i*12/6 = 2i.
            canvas.drawText(String.valueOf(xMin + i * (xMax - xMin) / xCount), x, bottom + textPaint.getTextSize() + dp(4), textPaint);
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

        // This is one channel's width in pixels; from 0 to 12 it is a twelfth of the plot. Each
        // bar is centred on its channel's tick and is two thirds of that width wide.
        float channelWidth = (right - left) / (xMax - xMin);
        for (WiFiAnalyticsFoldLineHelp bar : histogramHelpData)
        {
            // Networks hidden or on a channel outside the shown window are not drawn.
            if (!bar.isShow || bar.channel < xMin || bar.channel > xMax)
            {
                continue;
            }
            float x = left + (bar.channel - xMin) * channelWidth;
            // Uses the same clamp and scale as the signal graph: with the defaults, a level of
            // -100 or lower gives a bar of zero height, and -10 or higher reaches the top.
            float y = top + (yMax - Math.max(yMin, Math.min(yMax, bar.level))) * (bottom - top) / (yMax - yMin);
            // Bars of networks on one channel overlap: a see-through fill keeps each outline in view.
            barPaint.setColor(bar.color);
            barPaint.setStyle(Paint.Style.FILL);
            // Alpha is set after setColor because setColor replaces the alpha with the colour's
            // own; 0x50 out of 0xFF is about a third opaque.
            barPaint.setAlpha(0x50);
            canvas.drawRect(x - channelWidth / 3, y, x + channelWidth / 3, bottom, barPaint);
            barPaint.setStyle(Paint.Style.STROKE);
            // The outline goes back to full alpha so it stays solid. Bars later in the list are
            // drawn over earlier ones.
            barPaint.setAlpha(0xFF);
            barPaint.setStrokeWidth(dp(1.5f));
            canvas.drawRect(x - channelWidth / 3, y, x + channelWidth / 3, bottom, barPaint);
        }
    }

    private float dp(float value)
    {
        // Converts dp to pixels for this device's density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
