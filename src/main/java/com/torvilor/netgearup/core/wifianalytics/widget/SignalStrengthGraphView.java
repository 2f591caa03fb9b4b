package com.torvilor.netgearup.core.wifianalytics.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Locale;

/**
 * A class for measuring signal strength value and display its results on screen.
 *
 */
public class SignalStrengthGraphView extends View {
    public static final String CLASS_NAME = "SignalStrengthGraphView";
    public static final int DEGREE_SEMI_CIRCLE = 180;
    public static final int DEGREE_A_QUARTER_OF_CIRCLE = 90;
    public static final int DEGREE_THREE_QUARTER_OF_CIRCLE = 270;
    public static final int DEGREE_CIRCLE = 360;
    public static final float DEGREE_PER_ONE_UNIT_OF_SECTOR = 20.0F;
    public static final float TOO_CLOSE_THRESHOLD = -17.0F;
    public static final int MAX_SIGNAL_VALUE = -10;
    public static final int MIN_SIGNAL_VALUE = -100;
    public static final int UPPER_BOUND_SCALE_TEXT_ALIGN_CENTER = 230;
    public static final int LOWER_BOUND_SCALE_TEXT_ALIGN_CENTER = 310;

    protected boolean isAnimFinished = true;
    public int stripeWidth;
    public Paint stripePaintAmazing;
    public Paint stripePaintVeryGood;
    public Paint stripePaintOK;
    public Paint stripePaintNotGood;
    public Paint stripePaintTooClose;
    public Paint scaleTextPaint;
    public TextPaint strengthTextPaint;
    public Paint valueTextPaint;
    public Paint pointerPaint;
    public float pointerRootRadius;
    public float circleX = 0.0F;
    public float circleY = 0.0F;
    public float circleRadius = 0.0F;
    public Path circlePath;
    public Toast toastMsg;
    public float currentSignalValue = MIN_SIGNAL_VALUE;

    /**
     * Custom view constructor
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle {@link int} : style of View
     */
    public SignalStrengthGraphView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Custom view constructor
     *
     * @param context {@link Context}
     */
    public SignalStrengthGraphView(@NonNull final Context context) {
        this(context, null);
    }

    /**
     * Custom view constructor
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public SignalStrengthGraphView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init the decor
     */
    public final void init() {
        final Paint paint1, paint2;
        paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strengthTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePath = new Path();

        // The stroke width is shared by all stripes and also enters the radius and label spacing
        // calculations.
        stripeWidth = dpToPx(6);

        final int color1 = ContextCompat.getColor(getContext(), R.color.gray1);
        final int color2 = ContextCompat.getColor(getContext(), R.color.colorAccent);
        final int scaleTextSize = spToPx(12);
        final int scaleTextColor = ContextCompat.getColor(getContext(), R.color.wifi_analytics_sub_text_color);
        final int strengthTextSize = spToPx(10);
        final int strengthTextColor = ContextCompat.getColor(getContext(), R.color.wifi_analytics_sub_text_color);
        final int pointerColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(stripeWidth);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setColor(color1);

        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(stripeWidth);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setColor(color2);

        // The NOT_GOOD and TOO_CLOSE stripes, at the two ends of the gauge, use round caps. The
        // inner sectors use butt caps so that neighbouring arcs meet without overlapping.
        stripePaintNotGood = new Paint(Paint.ANTI_ALIAS_FLAG);
        stripePaintNotGood.setStyle(Paint.Style.STROKE);
        stripePaintNotGood.setStrokeWidth(stripeWidth);
        stripePaintNotGood.setStrokeCap(Paint.Cap.ROUND);
        stripePaintNotGood.setColor(ContextCompat.getColor(getContext(), R.color.wifi_analyzer_dark));

        stripePaintOK = new Paint(Paint.ANTI_ALIAS_FLAG);
        stripePaintOK.setStyle(Paint.Style.STROKE);
        stripePaintOK.setStrokeWidth(stripeWidth);
        stripePaintOK.setStrokeCap(Paint.Cap.BUTT);
        stripePaintOK.setColor(ContextCompat.getColor(getContext(), R.color.wifi_analyzer_medium));

        stripePaintVeryGood = new Paint(Paint.ANTI_ALIAS_FLAG);
        stripePaintVeryGood.setStyle(Paint.Style.STROKE);
        stripePaintVeryGood.setStrokeWidth(stripeWidth);
        stripePaintVeryGood.setStrokeCap(Paint.Cap.BUTT);
        stripePaintVeryGood.setColor(ContextCompat.getColor(getContext(), R.color.wifi_analyzer_light));

        stripePaintAmazing = new Paint(Paint.ANTI_ALIAS_FLAG);
        stripePaintAmazing.setStyle(Paint.Style.STROKE);
        stripePaintAmazing.setStrokeWidth(stripeWidth);
        stripePaintAmazing.setStrokeCap(Paint.Cap.BUTT);
        stripePaintAmazing.setColor(ContextCompat.getColor(getContext(), R.color.wifi_analytics_sub_head_color));

        stripePaintTooClose = new Paint(Paint.ANTI_ALIAS_FLAG);
        stripePaintTooClose.setStyle(Paint.Style.STROKE);
        stripePaintTooClose.setStrokeWidth(stripeWidth);
        stripePaintTooClose.setStrokeCap(Paint.Cap.ROUND);
        stripePaintTooClose.setColor(ContextCompat.getColor(getContext(), R.color.wifi_analyzer_gray));

        scaleTextPaint.setTextSize(scaleTextSize);
        scaleTextPaint.setColor(scaleTextColor);

        strengthTextPaint.setColor(strengthTextColor);
        strengthTextPaint.setTextSize(strengthTextSize);

        valueTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        valueTextPaint.setTextSize(spToPx(32));

        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(pointerColor);
        pointerRootRadius = dpToPx(20);
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        // Geometry is recomputed on every draw from the current size and must come before all the
        // draw steps, which read circleX, circleY and circleRadius.
        initView();
        drawStripe(canvas);
        drawScale(canvas);
        drawStrengthStatus(canvas);
        drawPointer(canvas);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int minSize = dpToPx(250);
        // Both the width and height not fixed by an exact spec fall back to 250dp. If no branch
        // matches, the size set by super.onMeasure is kept.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, minSize);
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(minSize, minSize);
        } else if (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(minSize, heightSize);
        }else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    /**
     * Init the UI properties from the current view size.
     */
    public final void initView() {

        final int width = getWidth();
        final int height = getHeight();

        circleX = width / 2f;
        // Leaves room below the centre for the pointer root, one line of value text and 4dp of
        // padding.
        circleY = height - pointerRootRadius - (int) getFontHeight(valueTextPaint) - (2 * dpToPx(2));

        int strLenMax = String.valueOf(MIN_SIGNAL_VALUE).length();
        int strLenMin = String.valueOf(MAX_SIGNAL_VALUE).length();

        //Select the larger length
        final String maxLengthStr = strLenMax > strLenMin ? String.valueOf(MIN_SIGNAL_VALUE) : String.valueOf(MAX_SIGNAL_VALUE);

        final float maxScaleTextWidth = getTextLength(scaleTextPaint, maxLengthStr);
        // The radius is the smaller of circleX and circleY, reduced by the widest label ("-100",
        // longer than "-10"), the stripe width and 4dp. This keeps the outer scale labels inside
        // the view.
        circleRadius = (circleY > circleX ? (circleX - maxScaleTextWidth) : (circleY - maxScaleTextWidth)) - stripeWidth
                - dpToPx(4);
    }

    /**
     * set the signal value to calculate the display ui
     *
     * @param curValue    current signal value
     * @param mAnimEnable whether enable anim or not, true - play anim, false - not
     */
    public void setSignalValue(final float curValue, boolean mAnimEnable) {
        // Without animation, currentSignalValue is set directly and a redraw is requested.
        if (!mAnimEnable) {
            currentSignalValue = curValue;
            invalidate();
        } else {
            // While an animation is running, new values are dropped. isAnimFinished is reset only
            // in onAnimationEnd.
            if (isAnimFinished) {
                isAnimFinished = false;
                playAnimation(curValue);
            }
        }
    }

    /**
     * Draw the gauge stripe.
     *<p>Each section has a different sweep angle, with 2 degrees per dBm.</p>
     *<p>TOO_CLOSE is drawn at the end of the half circle, ending at 360 degrees.</p>
     * @param canvas Reference to canvas for drawing.
     */
    public final void drawStripe(final Canvas canvas) {
        try {
            if(canvas != null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "drawStripe");
                final float mCircleLeft = circleX - circleRadius;
                final float mCircleTop = circleY - circleRadius;
                final float mCircleRight = circleX + circleRadius;
                final float mCircleBottom = circleY + circleRadius;
                RectF oval = new RectF(mCircleLeft, mCircleTop, mCircleRight, mCircleBottom);
                //Left and right starting point is not symmetric
                float startAngle = 180f;

                // too close
                final float sweepAngleTooClose = calculateSectorAngle(
                        IntervalBounds.TOO_CLOSE.intervalLabel,
                        IntervalBounds.TOO_CLOSE.lowerBound,
                        IntervalBounds.TOO_CLOSE.upperBound);
                // TOO_CLOSE (14 degrees) is drawn from 346 to 360, the right end of the gauge. The
                // other sectors run from 180: NOT_GOOD 180-220, OKAY 220-260, VERY_GOOD 260-320,
                // AMAZING 320-346. Together they cover exactly the half circle, so changing any
                // bound in IntervalBounds shifts every later sector.
                canvas.drawArc(oval, DEGREE_CIRCLE - sweepAngleTooClose,
                        sweepAngleTooClose, false, stripePaintTooClose);

                // not good
                final float sweepAngleNotGood = calculateSectorAngle(
                        IntervalBounds.NOT_GOOD.intervalLabel,
                        IntervalBounds.NOT_GOOD.lowerBound,
                        IntervalBounds.NOT_GOOD.upperBound);
                canvas.drawArc(oval, startAngle, sweepAngleNotGood, false, stripePaintNotGood);
                startAngle += sweepAngleNotGood;

                // ok
                final float sweepAngleOK = calculateSectorAngle(
                        IntervalBounds.OKAY.intervalLabel,
                        IntervalBounds.OKAY.lowerBound,
                        IntervalBounds.OKAY.upperBound);
                canvas.drawArc(oval, startAngle, sweepAngleOK, false, stripePaintOK);
                startAngle += sweepAngleOK;

                // very good
                final float sweepAngleVeryGood = calculateSectorAngle(
                        IntervalBounds.VERY_GOOD.intervalLabel,
                        IntervalBounds.VERY_GOOD.lowerBound,
                        IntervalBounds.VERY_GOOD.upperBound);
                canvas.drawArc(oval, startAngle, sweepAngleVeryGood, false, stripePaintVeryGood);
                startAngle += sweepAngleVeryGood;

                // amazing
                final float sweepAngleAmazing = calculateSectorAngle(
                        IntervalBounds.AMAZING.intervalLabel,
                        IntervalBounds.AMAZING.lowerBound,
                        IntervalBounds.AMAZING.upperBound);
                canvas.drawArc(oval, startAngle, sweepAngleAmazing, false, stripePaintAmazing);
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "drawStripe -> exception occurred: " + e.getMessage(), e);
        }
    }

    /**
     * Draw the stripe of scale
     * First label at 180 + 10 = 190 degrees, last label at 346 degrees.
     * Calculate and set x,y of each tick TextSize by the radius of each center point rotating with some bias.
     * @param canvas reference to the canvas
     */
    public final void drawScale(final Canvas canvas) {
        try {
            if(canvas != null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "drawScale");
                float degreeIncrement = 0f;
                int scaleValue = MIN_SIGNAL_VALUE;
                final float scaleTextHeight = getFontHeight(scaleTextPaint);
                // Puts the labels just outside the stripe: beyond the radius by the stripe width
                // plus a quarter of the text height.
                final float textRadius = circleRadius + stripeWidth + scaleTextHeight / 4;
                float mArcStartAngle = DEGREE_SEMI_CIRCLE;
                final int tickLineSectorCount = 9;
                float[] pt;

                // Produces the labels -95, -85, -75, -65, -55, -45, -35, -25 and -17 at the angles
                // 190, 210, ..., 330 and 346. Because of 2 degrees per dBm, the first and last
                // steps are smaller: 10 degrees for 5 dBm and 16 degrees for 8 dBm. Each label
                // therefore sits at its value's angle.
                for (int i = 0; i < tickLineSectorCount; i++) {
                    if (i == 0) {
                        degreeIncrement = 10f;
                        scaleValue += 5;
                    } else if (i == tickLineSectorCount - 1) {
                        degreeIncrement = 16f;
                        scaleValue += 8;
                    } else {
                        degreeIncrement = 20f;
                        scaleValue += 10;
                    }
                    mArcStartAngle += degreeIncrement;
                    pt = getCoordinatePoint((int) textRadius, mArcStartAngle);

                    // Labels on the right side (330 and 346) are left aligned, those near the top
                    // (250, 270, 290) are centred and raised by a quarter of the text height, and
                    // those on the left (190, 210, 230) are right aligned. This makes the text
                    // extend away from the arc.
                    if (mArcStartAngle >= LOWER_BOUND_SCALE_TEXT_ALIGN_CENTER) {
                        scaleTextPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(String.valueOf(scaleValue), pt[0], pt[1], scaleTextPaint);
                    } else if (mArcStartAngle < LOWER_BOUND_SCALE_TEXT_ALIGN_CENTER && mArcStartAngle > UPPER_BOUND_SCALE_TEXT_ALIGN_CENTER) {
                        scaleTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(String.valueOf(scaleValue), pt[0], (pt[1] - scaleTextHeight / 4), scaleTextPaint);
                    } else {
                        scaleTextPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(String.valueOf(scaleValue), pt[0], pt[1], scaleTextPaint);
                    }
                }

                // Restores the default alignment, because scaleTextPaint is also used for
                // measuring in initView and drawStrengthStatus.
                scaleTextPaint.setTextAlign(Paint.Align.LEFT);
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "drawScale -> exception occurred: " + e.getMessage(), e);
        }
    }

    /**
     * Draw the strength of Ok, Not good, very Good and great result
     * @param canvas Reference to the canvas for drawing.
     */
    public final void drawStrengthStatus(final Canvas canvas) {
        try {
            if(canvas != null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "drawStrengthStatus");
                final int dBmPadding = dpToPx(4);
                final float strengthTextHeight = getFontHeight(strengthTextPaint);
                final float mTextRadius = circleRadius - stripeWidth - strengthTextHeight;
                strengthTextPaint.setTextAlign(Paint.Align.CENTER);
                circlePath.reset();
                // The path must be rebuilt on each draw because circleX, circleY and circleRadius
                // are recomputed from the view size in initView.
                circlePath.addCircle(circleX, circleY, mTextRadius, Path.Direction.CW);

                // not good label
                float mArcStartAngle = DEGREE_SEMI_CIRCLE;
                final float sweepAngleNotGood = calculateSectorAngle(
                        IntervalBounds.NOT_GOOD.intervalLabel,
                        IntervalBounds.NOT_GOOD.lowerBound,
                        IntervalBounds.NOT_GOOD.upperBound);
                mArcStartAngle += sweepAngleNotGood;
                String originNotGoodStr = getResources().getString(R.string.wifi_analy_s_label_not_good).trim();
                final float maxTextWidthNotGood = calculateMaxTextWidthForEllipsis(sweepAngleNotGood, mTextRadius);
                final String ellipsizeNotGoodStr = TextUtils.ellipsize(originNotGoodStr, strengthTextPaint, maxTextWidthNotGood, TextUtils.TruncateAt.END).toString();

                canvas.drawTextOnPath(ellipsizeNotGoodStr, circlePath, calculateDrawTextOnPathOffset(
                        mArcStartAngle,
                        sweepAngleNotGood,
                        mTextRadius),
                        0.0F, strengthTextPaint);

                //ok label
                final float sweepAngleOK = calculateSectorAngle(
                        IntervalBounds.OKAY.intervalLabel,
                        IntervalBounds.OKAY.lowerBound,
                        IntervalBounds.OKAY.upperBound);
                mArcStartAngle += sweepAngleOK;
                String originOkStr = getResources().getString(R.string.wifi_analy_s_label_ok).trim();
                originOkStr = originOkStr.toUpperCase(Locale.getDefault());
                final float maxTextWidthOK = calculateMaxTextWidthForEllipsis(sweepAngleOK, mTextRadius);
                final String ellipsizeOkStr = TextUtils.ellipsize(originOkStr, strengthTextPaint, maxTextWidthOK, TextUtils.TruncateAt.END).toString();

                canvas.drawTextOnPath(ellipsizeOkStr, circlePath, calculateDrawTextOnPathOffset(
                        mArcStartAngle,
                        sweepAngleOK,
                        mTextRadius),
                        0.0F, strengthTextPaint);

                //very good label
                final float sweepAngleVeryGood = calculateSectorAngle(
                        IntervalBounds.VERY_GOOD.intervalLabel,
                        IntervalBounds.VERY_GOOD.lowerBound,
                        IntervalBounds.VERY_GOOD.upperBound);
                mArcStartAngle += sweepAngleVeryGood;
                String veryGoodStr = getResources().getString(R.string.wifi_analy_s_label_very_good).trim();
                veryGoodStr = veryGoodStr.toUpperCase(Locale.getDefault());
                final float maxTextWidthVeryGood = calculateMaxTextWidthForEllipsis(sweepAngleVeryGood, mTextRadius);
                final String ellipsizeVeryGoodStr = TextUtils.ellipsize(veryGoodStr, strengthTextPaint, maxTextWidthVeryGood, TextUtils.TruncateAt.END).toString();

                canvas.drawTextOnPath(ellipsizeVeryGoodStr, circlePath, calculateDrawTextOnPathOffset(
                        mArcStartAngle,
                        sweepAngleVeryGood,
                        mTextRadius),
                        0.0F, strengthTextPaint);

                //great label
                final float sweepAngleAmazing = calculateSectorAngle(
                        IntervalBounds.AMAZING.intervalLabel,
                        IntervalBounds.AMAZING.lowerBound,
                        IntervalBounds.AMAZING.upperBound);
                mArcStartAngle += sweepAngleAmazing;
                String amazingStr = getResources().getString(R.string.wifi_analy_s_label_amazing).trim();
                final float maxTextWidthGreat = calculateMaxTextWidthForEllipsis(sweepAngleAmazing, mTextRadius);
                final String ellipsizeGreatStr = TextUtils.ellipsize(amazingStr, strengthTextPaint, maxTextWidthGreat, TextUtils.TruncateAt.END).toString();

                canvas.drawTextOnPath(ellipsizeGreatStr, circlePath, calculateDrawTextOnPathOffset(
                        mArcStartAngle,
                        sweepAngleAmazing,
                        mTextRadius),
                        0.0F, strengthTextPaint);

                final String dbm = "dBm";
                final float dBmTextWidth = getTextLength(scaleTextPaint, dbm);
                // One "dBm" label is placed under each end of the stripe, offset by half its width
                // measured with scaleTextPaint, and drawn with strengthTextPaint, which is centre
                // aligned.
                canvas.drawText(dbm, (circleX - circleRadius) - dBmTextWidth / 2, circleY + strengthTextHeight / 2 + dBmPadding, strengthTextPaint);
                canvas.drawText(dbm, (circleX + circleRadius) + dBmTextWidth / 2, circleY + strengthTextHeight / 2 + dBmPadding, strengthTextPaint);
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "drawStrengthStatus -> exception occurred: " + e.getMessage(), e);
        }
    }

    /**
     * Draw the pointer.
     * Map [-100, -10] -> [180, 360], that is 180 + (currentSignalValue - (-100)) * 2
     * @param canvas Reference to canvas for drawing.
     */
    public final void drawPointer(Canvas canvas) {
        try {
            NtgrLogger.ntgrLog(CLASS_NAME, "drawPointer");
            // Maps the signal linearly onto the upper half circle at 2 degrees per dBm, so -100
            // gives 180, -55 gives 180 + 45 * 180 / 90 = 270 (straight up) and -10 gives 360.
            // currentSignalValue is clamped to [-100, -10] only in the animation listener.
            final float rotateAngle = DEGREE_SEMI_CIRCLE + ((currentSignalValue - MIN_SIGNAL_VALUE) * DEGREE_SEMI_CIRCLE / (MAX_SIGNAL_VALUE - MIN_SIGNAL_VALUE));
            final float outerRadius = circleRadius / 6;
            final float stripLength = circleRadius / 2;

            // draw root
            canvas.save();
            final Resources.Theme theme = getContext().getTheme();
            TypedValue accentColor1 = new TypedValue();
            TypedValue accentColor2 = new TypedValue();
            TypedValue accentColor3 = new TypedValue();

            theme.resolveAttribute(R.attr.wifi_analytics_signal_strength_inner_dial_part_color, accentColor1, true);
            theme.resolveAttribute(R.attr.wifi_analytics_signal_strength_outer_dial_part_color, accentColor2, true);
            theme.resolveAttribute(R.attr.wifi_analytics_signal_strength_dial_background_color, accentColor3, true);

            pointerPaint.setColor(accentColor2.data);
            // The root is drawn as an outer disc with a ring inset 4dp in the background colour.
            // The needle and its base then use the inner colour set below.
            canvas.drawCircle(circleX, circleY, outerRadius, pointerPaint);
            pointerPaint.clearShadowLayer();
            pointerPaint.setColor(accentColor3.data);
            canvas.drawCircle(circleX, circleY, outerRadius - dpToPx(4), pointerPaint);
            pointerPaint.setColor(accentColor1.data);
            canvas.restore();

            // draw pin stripe
            Path path = new Path();
            path.reset();
            // The needle base is perpendicular to the pointer angle, with a total width of
            // outerRadius * 2 / 3. Its tip is at half the gauge radius.
            final float halfRootRadius = (outerRadius * 2 / 3) / 2;
            final float[] pt1 = getCoordinatePoint(halfRootRadius, rotateAngle + DEGREE_A_QUARTER_OF_CIRCLE);
            path.moveTo(pt1[0], pt1[1]);
            final float[] pt2 = getCoordinatePoint(halfRootRadius, rotateAngle - DEGREE_A_QUARTER_OF_CIRCLE);
            path.lineTo(pt2[0], pt2[1]);
            final float[] pt3 = getCoordinatePoint(stripLength, rotateAngle);
            path.lineTo(pt3[0], pt3[1]);
            path.close();

            canvas.drawPath(path, pointerPaint);
            // The base points are symmetric about the centre, so their midpoint is the centre.
            // This disc rounds off the needle root, and a small disc in the background colour is
            // drawn on top.
            canvas.drawCircle((pt1[0] + pt2[0]) / 2, (pt1[1] + pt2[1]) / 2, (outerRadius * 2 / 3), pointerPaint);
            pointerPaint.setColor(accentColor3.data);
            canvas.drawCircle(circleX, circleY, (outerRadius * 2 / 3) / 3, pointerPaint);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "drawPointer -> exception occurred: " + e.getMessage(), e);
        }
    }

    //change value with Anim
    public final void playAnimation(final float newVal) {

        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentSignalValue, newVal);
        final long animDuration = 600;
        valueAnimator.setDuration(animDuration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            // Rounds each frame up to a whole dBm and clamps it to [-100, -10], so the pointer
            // never leaves the gauge even if newVal is out of range.
            currentSignalValue = (float) Math.ceil((Float) animation.getAnimatedValue());
            if (currentSignalValue < MIN_SIGNAL_VALUE) {
                currentSignalValue = MIN_SIGNAL_VALUE;
            }

            if (currentSignalValue > MAX_SIGNAL_VALUE) {
                currentSignalValue = MAX_SIGNAL_VALUE;
            }

            postInvalidate();
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimFinished = true;
                // The check reads currentSignalValue after the last animation frame. The toast
                // is shown only above -17 dBm.
                showTooCloseToRouterMessage(getResources().getString(R.string.wifi_analy_s_too_close_msg));
            }
        });
        valueAnimator.start();
    }

    /**
     * Interval represents strength signal in certain range.
     * One dBm is represented with 2 degrees.
     */
    public enum IntervalBounds {
        // a signal strength from -100 to -80 is called NOT_GOOD
        NOT_GOOD("NOT_GOOD", MIN_SIGNAL_VALUE, MIN_SIGNAL_VALUE + 20),
        // a signal strength from -80 to -60 is called OKAY
        OKAY("OKAY", MIN_SIGNAL_VALUE + 20, MIN_SIGNAL_VALUE + 40),
        // a signal strength from -60 to -30 is called VERY_GOOD
        VERY_GOOD("VERY_GOOD", MIN_SIGNAL_VALUE + 40, MIN_SIGNAL_VALUE + 70),
        // a signal strength from -30 to -17 is called AMAZING
        AMAZING("AMAZING", MIN_SIGNAL_VALUE + 70, (int) TOO_CLOSE_THRESHOLD),
        // a signal strength from -17 to -10 is called TOO_CLOSE
        TOO_CLOSE("TOO_CLOSE", (int) TOO_CLOSE_THRESHOLD, MAX_SIGNAL_VALUE);

        final String intervalLabel;
        final int lowerBound;
        final int upperBound;

        IntervalBounds(String intervalLabel, int lowerBound, int upperBound) {
            this.intervalLabel = intervalLabel;
            this.lowerBound    = lowerBound;
            this.upperBound    = upperBound;
        }
    }

    /**
     * Gets the coordinate point(x,y) regarding to angle ranging from [0-360]
     * @param radius radius from the center towards coordinate point.
     * @param cirAngle Angle of radius
     * @return float array containing x & y coordinate of point.
     */
    @NonNull
    public float[] getCoordinatePoint(final float radius, final float cirAngle) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getCoordinatePoint");
        final float[] point = new float[2];

        final double sinValue;
        final double cosValue;
        final double arcAngle;
        // Screen y grows downward, so angles increase clockwise from the positive x axis. Each
        // branch is equivalent to x = circleX + r * cos(a), y = circleY + r * sin(a). Any angle of
        // 270 or more, including values above 360, takes the last branch.
        if (cirAngle < DEGREE_A_QUARTER_OF_CIRCLE) {
            //0 to 90 degree: right of and below the center on screen
            arcAngle = Math.toRadians(cirAngle);
            sinValue = Math.sin(arcAngle);
            cosValue = Math.cos(arcAngle);
            point[0] = (float) (circleX + (radius * cosValue));
            point[1] = (float) (circleY + (radius * sinValue));

        } else if (cirAngle == DEGREE_A_QUARTER_OF_CIRCLE) {
            //on y -coordinate 90 degree as found on circle
            point[0] = circleX;
            point[1] = circleY + radius;
        } else if (cirAngle < DEGREE_SEMI_CIRCLE) {
            //90 to 180 degree: left of and below the center on screen
            arcAngle = Math.PI * (DEGREE_SEMI_CIRCLE - cirAngle) / DEGREE_SEMI_CIRCLE;
            sinValue = Math.sin(arcAngle);
            cosValue = Math.cos(arcAngle);
            point[0] = (float) (circleX - (radius * cosValue));
            point[1] = (float) (circleY + (radius * sinValue));

        } else if (cirAngle == DEGREE_SEMI_CIRCLE) {
            //on x -coordinate at 180 degree as found on circle
            point[0] = circleX - radius;
            point[1] = circleY;
        } else if (cirAngle < DEGREE_THREE_QUARTER_OF_CIRCLE) {
            //180 to 270 degree: left of and above the center on screen
            arcAngle = Math.PI * (cirAngle - DEGREE_SEMI_CIRCLE) / DEGREE_SEMI_CIRCLE;
            sinValue = Math.sin(arcAngle);
            cosValue = Math.cos(arcAngle);
            point[0] = (float) (circleX - (radius * cosValue));
            point[1] = (float) (circleY - (radius * sinValue));

        } else if (cirAngle == DEGREE_THREE_QUARTER_OF_CIRCLE) {
            //On y-cordinate at 270 degree
            point[0] = circleX;
            point[1] = circleY - radius;

        } else {

            // 270 to 360 degree: right of and above the center on screen
            arcAngle = Math.PI * (DEGREE_CIRCLE - cirAngle) / DEGREE_SEMI_CIRCLE;
            sinValue = Math.sin(arcAngle);
            cosValue = Math.cos(arcAngle);
            point[0] = (float) (circleX + (radius * cosValue));
            point[1] = (float) (circleY - (radius * sinValue));

        }
        return point;
    }

    /**
     * Converts density-independent pixels (dp) to Pixels.
     *
     * @param dp {@link int} Value that needs to be converted to pixels.
     * @return {@link int} An integer denoting the converted value from dp to pixel
     */
    public final int dpToPx(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Converts scale-independent pixels (sp) to Pixels.
     *
     * @param sp {@link int} Value that needs to be converted to pixels.
     * @return {@link int} An integer denoting the converted value from sp to pixel
     */
    public final int spToPx(final int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Gets the font height from the paint property.
     *
     * @param paint {@link Paint} that is used to render the font.
     * @return {@link float} A float value representing the font height.
     */
    public final float getFontHeight(final Paint paint) {
        float height = 0F;
        try {
            final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Height from the top of the tallest glyph to the descent, rounded up. Returns 0 if
            // the metrics cannot be read.
            height = (float) Math.ceil(fontMetrics.descent - fontMetrics.top);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getFontHeight -> exception occurred: " + e.getMessage(), e);
        }
        return height;
    }

    /**
     * Gets the text width
     *
     * @param paint {@link Paint} That is used to render the font
     * @param text  {@link String} The text string to measure.
     * @return {@link float} A float value denoting the length of text
     */
    public final float getTextLength(final Paint paint, final String text) {
        float length = 0F;
        try {
            // Returns 0 if measuring fails.
            length = paint.measureText(text);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getTextLength -> exception occurred: " + e.getMessage(), e);
        }
        return length;
    }

    /**
     * Calculates the maximum sector text width.
     *
     * @param sectorAngle {@link float}Text Sector angle in degree.
     * @param radius      {@link float} Radius of circle.
     * @return {@link float} calculated maximum sector text width
     */
    public final float calculateMaxTextWidthForEllipsis(final float sectorAngle, final float radius) {
        // Arc length of the sector, (sectorAngle / 180) * PI * radius, less 4dp of padding. For a
        // 40 degree sector at radius 300px this is about 209.4px minus the padding. The label is
        // ellipsized to fit this width.
        return (float) ((sectorAngle / DEGREE_SEMI_CIRCLE) * (Math.PI * radius) - (dpToPx(4)));
    }

    /**
     * Shows the Too close to router message
     *
     * @param msg {@link String} Message
     */
    public final void showTooCloseToRouterMessage(final String msg) {
        if (currentSignalValue > TOO_CLOSE_THRESHOLD) {
            // One Toast is reused, so repeated calls update its text instead of stacking new
            // toasts.
            if (toastMsg == null) {
                toastMsg = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
            } else {
                toastMsg.setText(msg);
            }
            toastMsg.show();
        }
    }

    /**
     * Calculates the sector angle.
     * <p><b>for notGood (-100 to -80)</b></p>
     * <li>(-80-(-100))*2 = 40 degrees</li>
     * <p><b>for ok (-80 to -60) </b></p>
     * <li>(-60-(-80))*2 = 40 degrees</li>
     * <p><b>for very good (-60 to -30) </b></p>
     * <li>(-30-(-60))*2 = 60 degree</li>
     * <p><b>for great (-30 to -17) </b></p>
     * <li>(-17-(-30))*2 = 26 degree</li>
     * <p><b>For too close (-17 to -10)</b></p>
     * <li>(-10-(-17))*2 = 14 degree</li>
     *
     *
     * @param upperBound    {@link int} upper limit of a section of Interval.
     * @param lowerBound    {@link int} lower limit of a section of interval.
     * @param intervalLabel {@link String} Text of a section of Interval.
     * @return {@link float} Sector Angle of a perticular Interval.
     */
    public final float calculateSectorAngle(final String intervalLabel, final int lowerBound, final int upperBound) {
        // 2 degrees per dBm, because 90 dBm spans the 180 degree gauge. For example, OKAY gives
        // (-60 - (-80)) * 2 = 40.
        final float degrees = (upperBound - lowerBound) * 2f;
        NtgrLogger.ntgrLog(CLASS_NAME,"calculateSectorAngle: " + intervalLabel + "; " + degrees + " degrees");
        return degrees;
    }

    /**
     * Calculates the offset angle of the text drawn on the path.
     *
     * @param arcStartAngle {@link float} Start angle of path on circle
     * @param sweepAngle    {@link float} Sweep angle of path on circle
     * @param radius       {@link float} Radius of the circle.
     * @return {@link float} Text position offset
     */
    public final float calculateDrawTextOnPathOffset(final float arcStartAngle, final float sweepAngle, final float radius) {
        // Converts the angle (arcStartAngle - sweepAngle / 2), the middle of the sector, into an
        // arc length along circlePath, which drawTextOnPath uses as its start offset. The caller
        // passes the sector's end angle as arcStartAngle. For NOT_GOOD (end 220, sweep 40) the
        // offset is 200 / 180 * PI * radius. With the paint centered, the label is centred on that
        // point.
        return (float) ((arcStartAngle - (sweepAngle / 2)) / DEGREE_SEMI_CIRCLE * (Math.PI * radius));
    }
}
