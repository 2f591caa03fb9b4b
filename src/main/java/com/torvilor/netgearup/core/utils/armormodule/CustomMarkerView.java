/*
 * Draws a chart tooltip on top of the charting library's MarkerView: a filled, outlined box with a
 * triangular pointer aimed at the highlighted value. refreshContent fills the inflated layout's
 * text, date and trend arrows from the selected entry. getOffsetForDrawingAtPoint decides whether
 * the box sits below or above the point and how far it shifts sideways. draw repeats that same
 * decision to trace the outline, then renders the layout inside it.
 */
package com.torvilor.netgearup.core.utils.armormodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armorthreatcount.ThreatWithCount;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

/**
 * Marker view class will be generic for all use
 */

public class CustomMarkerView extends MarkerView {

    /**
     * Pixel geometry shared by positioning and drawing. ARROW_SIZE is the pointer's length and
     * base width, and also the vertical gap kept between the point and the box. CIRCLE_OFFSET
     * shortens the pointer so its tip stops short of the point. STOKE_WIDTH is the outline width.
     */
    public static final float CIRCLE_OFFSET = 10f;
    public static final float STOKE_WIDTH = 1f;
    public static final int ARROW_SIZE = 40;

    public TextView tvContent;
    public ImageView imageUp, imageDown;
    public TextView date;
    public RelativeLayout rlToolTip;

    /**
     * Looks up the layout's views once. The two color schemes swap text and background between
     * dark and white, and draw uses the same product check so the balloon fill matches the tooltip
     * background.
     */
    public CustomMarkerView(@NonNull Context context) {
        super(context, R.layout.custom_marker_view);
        tvContent = findViewById(R.id.tv_content);
        imageUp = findViewById(R.id.image_up);
        imageDown = findViewById(R.id.image_down);
        date = findViewById(R.id.tv_date);
        rlToolTip = findViewById(R.id.rl_tool_tip);
        if (ProductTypeUtils.isOrbi()) {
            tvContent.setTextColor(getResources().getColor(R.color.colorDarkNeutral));
            rlToolTip.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            tvContent.setTextColor(getResources().getColor(R.color.white));
            rlToolTip.setBackgroundColor(getResources().getColor(R.color.colorDarkNeutral));
        }
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(@NonNull Entry e, @Nullable Highlight highlight) {

        // The same view is reused for every highlight, so arrows shown for an earlier entry are
        // cleared before the new entry decides which one to show.
        hideArrows();
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            // Candle entries show only their high value with zero decimals; the date text is left
            // as it was and both arrows stay hidden.
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {

            // Any non-candle entry must carry a ThreatWithCount as its data, otherwise this cast
            // throws ClassCastException.
            ThreatWithCount threatWithCount = (ThreatWithCount) e.getData();

            tvContent.setText(Utils.formatNumber(e.getY(), 0, true));
            DateParse dateParse = DateUtils.getDateTimeFromString(threatWithCount.getDate());

            // When the date string cannot be parsed, the date label keeps whatever text it had
            // before.
            if (dateParse != null) {

                String cDate = dateParse.getMonth() + "/" + dateParse.getDate() + "/" + dateParse.getYear();
                date.setText(cDate);
            }

            // The stored position is compared with Arrow ordinals, so it must follow the enum's
            // declaration order; a value that matches none of them only logs, and both arrows stay
            // hidden.
            if (threatWithCount.getUpDownPosition() == ThreatWithCount.Arrow.DOWN.ordinal()) {
                imageDown.setVisibility(View.VISIBLE);
            } else if (threatWithCount.getUpDownPosition() == ThreatWithCount.Arrow.UP.ordinal()) {
                imageUp.setVisibility(View.VISIBLE);
            } else if (threatWithCount.getUpDownPosition() == ThreatWithCount.Arrow.NEUTRAL.ordinal()) {
                hideArrows();
            } else {
                NtgrLogger.ntgrLog("No action required");
            }
        }

        // Called last so the base class can re-measure and lay out the view around the new text;
        // the width and height used for placement depend on it.
        super.refreshContent(e, highlight);
    }

    public final void hideArrows() {

        imageUp.setVisibility(GONE);
        imageDown.setVisibility(GONE);
    }

    @NonNull
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();

        View chartView = getChartView();

        float width = getWidth();
        float height = getHeight();

        //Top arrow height and stroke width
        if (posY <= height + ARROW_SIZE) {
            // Example with height 100: a point at y 140 or less has no room above it, so the box
            // goes 40 below the point. At y 300 the box top is 300 - 141 = 159, leaving a 41-pixel
            // gap for the pointer and stroke.
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - (ARROW_SIZE + 1f);
        }

        // With a 1000-wide chart and a 200-wide box: x above 800 right-aligns the box to the point
        // (offset -200), x above 100 centers it (offset -100), and a smaller x left-aligns it,
        // keeping the box inside the chart width.
        if (posX > chartView.getWidth() - width) {
            offset.x = -width;
        } else if (posX > width / 2f) {
            offset.x = -width / 2f;
        } else {
            offset.x = 0;
        }

        return offset;
    }

    @Override
    public void draw(@NonNull Canvas canvas, float posX, float posY) {

        // The paints are rebuilt on each draw; the fill color follows the same product check as
        // the constructor's background.
        Paint paint = new Paint();
        paint.setStrokeWidth(STOKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(getResources().getColor(R.color.transparent_black));

        Paint paintFill = new Paint();
        paintFill.setStyle(Paint.Style.FILL);

        if (ProductTypeUtils.isOrbi()) {
            paintFill.setColor(getResources().getColor(R.color.white));
        } else {
            paintFill.setColor(getResources().getColor(R.color.colorDarkNeutral));
        }


        View chartView = getChartView();
        float width = getWidth();
        float height = getHeight();
        float arrowSize = ARROW_SIZE;
        // Recomputes the offset with the same inputs, so the outline and the layout content land
        // on the same box.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        // Restored at the end so the translate below does not shift anything the chart draws
        // afterwards.
        int saveId = canvas.save();

        Path path = new Path();

        // Same test as in getOffsetForDrawingAtPoint: when true, the box sits below the point and
        // the pointer rises from its top edge. The path is traced with the box's top-left corner
        // at the origin.
        if (posY <= height + arrowSize) {

            // draw the balloon
            path.moveTo(0, 0);

            if (posX > chartView.getWidth() - width) {
                path.lineTo(width - arrowSize, 0);
                // The pointer tip is at local y -(40 - 10) = -30; with the box 40 below the point,
                // the tip ends 10 pixels below it, at the right edge that the right-aligned offset
                // puts under the point.
                path.lineTo(width, -(arrowSize - CIRCLE_OFFSET));
                path.lineTo(width, 0);
            } else if (posX > width / 2f) {
                float arrowW = arrowSize / 2f;

                path.lineTo(width / 2f - arrowW, 0);
                // The centered pointer is 40 wide at its base, spanning width / 2 ± 20, and its
                // tip lies at width / 2, which the -width / 2 offset places under the point.
                path.lineTo(width / 2f, -(arrowSize - CIRCLE_OFFSET));
                path.lineTo(width / 2f + arrowW, 0);
            } else {
                // Left-aligned case: the tip rises from the box's left corner, which offset 0 puts
                // directly under the point.
                path.lineTo(0, -(arrowSize - CIRCLE_OFFSET));
                path.lineTo(arrowSize, 0);
            }

            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);
            path.lineTo(0, 0 + height);
            path.lineTo(0, 0);

            // Moves the traced shape from local coordinates to the box's position on the chart.
            path.offset(posX + offset.x, posY + offset.y);

        } else {

            path.moveTo(0, 0);
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);

            if (posX > chartView.getWidth() - width) {

                // Box above the point: the tip at local y height + 30, combined with the -height -
                // 41 offset, lands 11 pixels above the point.
                path.lineTo(width, height + arrowSize - CIRCLE_OFFSET);
                path.lineTo(width - arrowSize, height);
                path.lineTo(0, height);

            } else if (posX > width / 2f) {

                float arrowW = arrowSize / 2f;


                path.lineTo(width / 2f + arrowW, height);
                path.lineTo(width / 2f, height + arrowSize - CIRCLE_OFFSET);
                path.lineTo(width / 2f - arrowW, height);
                path.lineTo(0, height);

            } else {

                path.lineTo(arrowSize, height);
                path.lineTo(0, height + arrowSize - CIRCLE_OFFSET);
                path.lineTo(0, height);
            }

            path.lineTo(0, 0);

            path.offset(posX + offset.x, posY + offset.y);

        }

        // Fill first, then stroke, so the outline stays visible over the fill.
        canvas.drawPath(path, paintFill);
        canvas.drawPath(path, paint);

        // Draws the inflated layout into the same box after moving the canvas origin to its
        // top-left corner.
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);

    }

}
