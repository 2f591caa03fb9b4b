/*
 * Draws a network topology map as a custom Android view: each Extender in the list is inflated
 * into a card layout, snapshotted into a bitmap and painted on the canvas in rows, with index 0 on
 * top, index 1 below it and later entries as satellites under index 1, joined by solid or dashed
 * lines. onMeasure fixes the usable width, picks a layout case from the list size and renders
 * entry 1 as the reference card whose size drives every position. onDraw then walks the list in
 * order, calling setPoints to write coordinates into the static fields of CustomDimension and then
 * a draw method that reads them, records its card's bottom edge for the rows below and stores a
 * tap Region. onTouch maps taps on those regions to detail screens. The context must be a
 * TopologyActivity, since paths, icons, images and navigation are handed to it through casts.
 */
package com.torvilor.netgearup.core.view.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.orbi.view.TopologyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates in CustomDimension and the customDimension holder are static, so they are shared by
 * every instance of this view.
 */
@SuppressLint("ViewConstructor")
public class CustomNetworkMapRenderExt extends View implements View.OnTouchListener {

    /**
     * Most recently rendered card bitmap; renderView both stores and returns it, and the setters
     * take each card's right edge (endPoint) from its width.
     */
    public Bitmap bitMap;
    /**
     * Scratch sizes overwritten by every getResizedBitmap call; they hold the size of the last
     * scaled image.
     */
    public int widthBitMap = 0, heightBitMap = 0;

    public Context context;
    /**
     * Cards show at most this many characters of the device type before the ellipsis string is
     * used; the device name limit is a separate 16.
     */
    public static final int DEVICE_NAME_MAX_LENGTH = 12;
    public static final String CLASS_NAME = "CustomNetworkMapRenderExt";

    /**
     * Pixel gap used both as the top margin of the first card and as the horizontal offset of the
     * left and right connector lines from the centre.
     */
    public static final float SPACE_IN_LINES = 30.0f;
    /**
     * Rendering of entry 1, made in divideHeightWidth and remade in setPoints if missing or
     * recycled; its width centres cards and its height sets card bottoms.
     */
    public Bitmap bitMapShow;

    /**
     * Position decides placement: index 0 is the top card, index 1 the one under it and indices 2
     * to 4 the satellites; entries past index 4 are not drawn.
     */
    public List<Extender> extenderArrayList = new ArrayList<>();

    /**
     * Static, so each new instance replaces it; holds the row division chosen in
     * divideHeightWidth.
     */
    public static CustomDimension customDimension;
    public int width;
    public int height;
    public Paint paint, dottedPaint, transparentPaint, transparentDottedPaint;
    /**
     * When true, onDraw invalidates at its end, so the map is redrawn on every frame while the
     * flag stays set.
     */
    public boolean isRefresh;

    /**
     * Only calls super, leaving context and routerStatusModel null and the entry list empty.
     */
    public CustomNetworkMapRenderExt(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public RouterStatusModel routerStatusModel;

    /**
     * Keeps the caller's list object itself, so changes to that list are seen by the next measure
     * and draw.
     */
    public CustomNetworkMapRenderExt(@NonNull Context context, @NonNull List<Extender> extenders,
            boolean isRefresh, @NonNull RouterStatusModel routerStatusModel) {
        super(context);

        this.context = context;

        // Ensures onDraw is invoked for this view.
        setWillNotDraw(false);

        extenderArrayList = extenders;
        // Replaces the shared static layout holder, which any other instance also reads.
        customDimension = new CustomDimension();
        this.isRefresh = isRefresh;
        this.routerStatusModel = routerStatusModel;
    }

    /**
     * Snapshots a detached view: measure(0, 0) passes UNSPECIFIED specs so the view takes its
     * content size, then it is laid out at the origin and drawn into a new ARGB_8888 bitmap of
     * that size. A view that measures to zero width or height makes createBitmap throw.
     */
    @NonNull
    public Bitmap getBitmapFromView(@NonNull View v) {

        //Define a bitmap with the same size as the view

        v.measure(0, 0);

        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        //Bind a canvas to it

        Canvas c = new Canvas(b);

        //draw the view on the canvas
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        v.draw(c);

        //return the bitmap

        return b;

    }

    public int drawCase = 0;

    /**
     * Order matters: setPoints(i) writes the coordinates that callCaseSwich then reads, and each
     * row's setter relies on the bottom edge recorded by the previous row's draw method, so entry
     * 0 must be drawn before the router is placed and the router before any satellite. The touch
     * listener is attached only after this loop, when setISPDimesion has already created
     * ispRegion, which onTouch reads directly.
     */
    public void onDraw(@NonNull Canvas canvas) {

        super.onDraw(canvas);

        for (int i = 0; i < extenderArrayList.size(); i++) {

            setPoints(i);

            callCaseSwich(extenderArrayList.get(i), i, canvas);

        }

        setOnTouchListener(this);

        if (isRefresh) {

            invalidate();

        }

    }

    /**
     * Recycles both cached bitmaps; setPoints renders the reference card again if drawing resumes
     * afterwards.
     */
    public void releaseBitmapMemory() {

        releaseBitMap(bitMap);

        releaseBitMap(bitMapShow);

    }

    /**
     * Skips null or already recycled bitmaps and logs instead of throwing if recycle fails.
     */
    public final void releaseBitMap(Bitmap bitMap) {

        try {

            if (bitMap != null && !bitMap.isRecycled()) {

                bitMap.recycle();

            }

        } catch (Exception e) {

            NtgrLog.log("CustomNetworkMapRenderExt", "Exception in releaseBitMap recycle() ", e);

        }

    }


    /**
     * This method is for to pre-determine the layout of the screen.
     */
    public final void divideLayout(int divideHeight, int numberDeviceColumn, int numberOfLines) {

        // divideHeight splits the view height into that many bands and one band is the largest
        // card image; numberDeviceColumn is how many bands the cards take and numberOfLines how
        // many connector gaps share the rest.
        customDimension.divideHeight = divideHeight;

        customDimension.numberDeviceColumn = numberDeviceColumn;

        customDimension.numberOfLines = numberOfLines;

    }

    /**
     * Drawing width is the measured width minus 40 pixels (2 × 1.25 × 16), so right-aligned cards
     * stop 40 pixels short of the view's right edge; a 1080-pixel view draws within 0 to 1040.
     */
    public final void initValues(int width, int height) {

        this.width = width - (int) (2 * 1.25 * 16);

        this.height = height;

        // Components
        paint = getPaintObject(false, context.getResources().getColor(R.color.white));
        // Dashed white draws the satellite connectors; the translucent pair is used only by the
        // activity's LTE line drawing, together with both white paints.
        dottedPaint = getPaintObject(true, context.getResources().getColor(R.color.white));
        transparentPaint = getPaintObject(false, context.getResources().getColor(R.color.transparent_white_60));
        transparentDottedPaint = getPaintObject(true, context.getResources().getColor(R.color.transparent_white_60));

    }

    /**
     * Takes whatever size the parent offers regardless of spec mode, and redoes the whole layout
     * pass on every measure, including rendering the reference card again.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);

        initValues(widthSize, heightSize);

        divideHeightWidth();

        invalidate();

    }

    /**
     * Picks drawCase and the band division from the entry count: 2 entries give case 1 with 4
     * bands, 3 give case 2, 4 give case 4 and 5 give case 5, those three with 5 bands, 3 card rows
     * and 2 line gaps; other counts leave drawCase and the division as they were. At least two
     * entries are needed because entry 1 is rendered at the end.
     */
    public final void divideHeightWidth() {

        NtgrLog.log(CLASS_NAME, "Size of List: " + extenderArrayList.size());

        if (extenderArrayList.size() >= 2) {

            if (extenderArrayList.size() == 2) {

                drawCase = 1;

                divideLayout(4, 0, 4);

            } else if (extenderArrayList.size() == 3) {

                drawCase = 2;

                divideLayout(5, 3, 2);

            } else if (extenderArrayList.size() == 4) {

                drawCase = 4;

                divideLayout(5, 3, 2);

            } else if (extenderArrayList.size() == 5) {

                drawCase = 5;

                divideLayout(5, 3, 2);

            } else {

                NtgrLog.log(CLASS_NAME, "No action required");

            }

        }

        // height left for the connecting lines between the rows
        int tempCond =  drawCase == 4 || drawCase == 5 || drawCase == 2
                ? height - height / customDimension.divideHeight * customDimension.numberDeviceColumn
                : (int) (height - (float) height / customDimension.divideHeight
                * (customDimension.numberDeviceColumn - 0.5));

        // Each gap is a third smaller than its share: in cases 2, 4 and 5 with height 1000 a band
        // is 200, tempCond = 1000 − 3×200 = 400 and lineHeight = (400/2)/1.5 ≈ 133.3. In case 1
        // the factor is −0.5, so tempCond = 1000 + 125 = 1125 and lineHeight = (1125/4 → 281)/1.5
        // ≈ 187.3, the division by numberOfLines being integer division.
        CustomDimension.lineHeight = (float) ((float) (tempCond / customDimension.numberOfLines) / 1.5);

        // Entry 1's card is the reference size for all positions; rendering it also overwrites
        // bitMap.
        bitMapShow = renderView(extenderArrayList.get(1));

    }

    /**
     * Writes the next card's box and connector into CustomDimension's statics; entries 0 and 1 are
     * placed the same way in every case, satellites by drawCase: in case 2 entry 2 sits under the
     * router, in case 4 entries 2 and 3 go left and right, in case 5 entries 2, 3 and 4 go left,
     * centre (lowered) and right.
     */
    private void setPoints(int i) {

        // Rebuilds the reference card after releaseBitmapMemory has recycled it, since every
        // setter reads its size.
        if (bitMapShow == null || bitMapShow.isRecycled()) bitMapShow = renderView(extenderArrayList.get(1));

        if (i == 0) {

            setISPDimesion();

        } else if (i == 1) {

            setRouterDimesion();

        } else {

            switch (drawCase) {

                case 2:

                    if (i == 2) {

                        // middleLineLength persists between calls, so it is set back to NORMAL
                        // here instead of keeping LONG from an earlier case 5 draw.
                        middleLineLength = CustomDimension.MiddleLineLength.NORMAL;

                        setDimesionSatelliteMiddle();

                    }

                    break;

                case 3:

                    if (i == 2) {

                        middleLineLength = CustomDimension.MiddleLineLength.NORMAL;

                        setDimesionSatelliteMiddle();

                    }

                    if (i == 3) setDimesionSatelliteBelowMiddle();

                    break;

                case 4:

                    if (i == 2) {

                        setDimesionSatelliteLeft();

                    } else if (i == 3) {

                        setDimesionSatelliteRight();

                    } else {

                        NtgrLog.log(CLASS_NAME, "No action required");

                    }

                    break;

                case 5:

                    if (i == 2) {

                        setDimesionSatelliteLeft();

                    } else if (i == 3) {

                        middleLineLength = CustomDimension.MiddleLineLength.LONG;

                        setDimesionSatelliteMiddle();

                    } else if (i == 4) {

                        setDimesionSatelliteRight();

                    } else {

                        NtgrLog.log(CLASS_NAME, "No action required");

                    }

                    break;

                case 6:

                    if (i == 2) {

                        setDimesionSatelliteLeft();

                    } else if (i == 3) {

                        setDimesionSatelliteRight();

                    } else if (i == 4) {

                        setDimesionSatelliteBelowLeft();

                    } else {

                        NtgrLog.log(CLASS_NAME, "No action required");

                    }

                    break;

                case 7:

                    if (i == 2) {

                        setDimesionSatelliteLeft();

                    } else if (i == 3) {

                        setDimesionSatelliteRight();

                    } else if (i == 4) {

                        setDimesionSatelliteBelowRight();

                    } else {

                        NtgrLog.log(CLASS_NAME, "No action required");

                    }

                    break;

                case 8:

                    if (i == 2) {

                        setDimesionSatelliteMiddle();

                    } else if (i == 3) {

                        setDimesionSecondLevelSatelliteLeft();

                    } else if (i == 4) {

                        setDimesionSecondLevelSatelliteRight();

                    } else {

                        NtgrLog.log(CLASS_NAME, "No action required");

                    }

                    break;

                default:

                    NtgrLog.log(CLASS_NAME, "setPoints: default case called, no action available.");

                    break;

            }

        }

    }

    /**
     * Centres the top card using the reference width and places it SPACE_IN_LINES below the view
     * top; the right edge comes from bitMap, the last rendered card.
     */
    public final void setISPDimesion() {

        CustomDimension.startPoint = width / 2f - bitMapShow.getWidth() / 2f;

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = SPACE_IN_LINES;

        CustomDimension.bottomPoint = SPACE_IN_LINES + bitMapShow.getHeight();

        ispRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint, (int) CustomDimension.endPoint, (int) CustomDimension.bottomPoint);

    }

    /**
     * Places the router card one lineHeight below the bottom edge recorded by drawISPTopLayout, so
     * entry 0 must be drawn first; the ISP-to-router line fills that gap.
     */
    public final void setRouterDimesion() {

        CustomDimension.startPoint = width / 2f - bitMapShow.getWidth() / 2f;

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionNetworkISPImage + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        routerRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint, (int) CustomDimension.endPoint, (int) CustomDimension.bottomPoint);

    }

    public final void setDimesionSatelliteBelowMiddle() {

        CustomDimension.startPoint = width / 2f - bitMapShow.getWidth() / 2f;

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        CustomDimension.lineStartPoint = width / 2f;

        CustomDimension.lineEndPoint = width / 2f;

        CustomDimension.lineTopPoint = endTopPositionFirstSatellite;

        CustomDimension.lineBottomPoint = CustomDimension.lineTopPoint + CustomDimension.lineHeight;

    }

    public CustomDimension.MiddleLineLength middleLineLength;

    /**
     * Card under the router with a vertical connector at the centre spanning one lineHeight from
     * the router's bottom to the card's top; width 1040 and a 200-pixel card put the card at x 420
     * and the line at x 520.
     */
    public final void setDimesionSatelliteMiddle() {

        CustomDimension.startPoint = width / 2f - bitMapShow.getWidth() / 2f;

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionRouterImage + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        CustomDimension.lineStartPoint = width / 2f;

        CustomDimension.lineEndPoint = width / 2f;

        CustomDimension.lineTopPoint = endTopPositionRouterImage;

        CustomDimension.lineBottomPoint = CustomDimension.lineTopPoint + CustomDimension.lineHeight;

        if (middleLineLength != null) {

            if (middleLineLength == CustomDimension.MiddleLineLength.LONG) {

                CustomDimension.lineBottomPoint = CustomDimension.lineBottomPoint + 60;

                CustomDimension.topPoint = CustomDimension.topPoint + 60;

                CustomDimension.bottomPoint = CustomDimension.bottomPoint + 60;

            }

        }

    }

    /**
     * Card flush with x 0; the connector runs from SPACE_IN_LINES left of centre on the router's
     * bottom edge down to the card's middle, from x 490 to x 100 for width 1040 and a 200-pixel
     * card.
     */
    public final void setDimesionSatelliteLeft() {

        CustomDimension.startPoint = 0f;

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionRouterImage + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        CustomDimension.lineStartPoint = (width / 2f) - SPACE_IN_LINES;

        CustomDimension.lineEndPoint = bitMapShow.getWidth() / 2f;

        CustomDimension.lineTopPoint = endTopPositionRouterImage;

        CustomDimension.lineBottomPoint = CustomDimension.lineTopPoint + CustomDimension.lineHeight;

    }

    /**
     * Mirror of the left case: the card ends at the drawing width and the connector runs from
     * SPACE_IN_LINES right of centre to the card's middle, x 550 to x 940 for width 1040 and a
     * 200-pixel card.
     */
    public final void setDimesionSatelliteRight() {

        CustomDimension.startPoint = width - bitMapShow.getWidth();

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionRouterImage + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        CustomDimension.lineStartPoint = width / 2f + SPACE_IN_LINES;

        CustomDimension.lineEndPoint = width - bitMapShow.getWidth() / 2f;

        CustomDimension.lineTopPoint = endTopPositionRouterImage;

        CustomDimension.lineBottomPoint = CustomDimension.lineTopPoint + CustomDimension.lineHeight;

    }

    public final void setDimesionSatelliteBelowLeft() {

        CustomDimension.startPoint = 0f;

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        CustomDimension.lineStartPoint = bitMapShow.getWidth() / 2f;

        CustomDimension.lineEndPoint = bitMapShow.getWidth() / 2f;

        CustomDimension.lineTopPoint = endTopPositionFirstSatellite;

        CustomDimension.lineBottomPoint = CustomDimension.lineTopPoint + CustomDimension.lineHeight;

    }

    public final void setDimesionSatelliteBelowRight() {

        CustomDimension.startPoint = width - bitMapShow.getWidth();

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionSecondSatellite + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        CustomDimension.lineStartPoint = width - bitMapShow.getWidth() / 2f;

        CustomDimension.lineEndPoint = width - bitMapShow.getWidth() / 2f;

        CustomDimension.lineTopPoint = endTopPositionSecondSatellite;

        CustomDimension.lineBottomPoint = CustomDimension.lineTopPoint + CustomDimension.lineHeight;

    }

    public final void setDimesionSecondLevelSatelliteLeft() {

        CustomDimension.startPoint = 0f;

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        CustomDimension.lineStartPoint = (width / 2f) - SPACE_IN_LINES;

        CustomDimension.lineEndPoint = bitMapShow.getWidth() / 2f;

        CustomDimension.lineTopPoint = endTopPositionFirstSatellite;

        CustomDimension.lineBottomPoint = CustomDimension.topPoint;

    }

    public final void setDimesionSecondLevelSatelliteRight() {

        CustomDimension.startPoint = width - bitMapShow.getWidth();

        CustomDimension.endPoint = CustomDimension.startPoint + bitMap.getWidth();

        CustomDimension.topPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;

        CustomDimension.bottomPoint = CustomDimension.topPoint + bitMapShow.getHeight();

        CustomDimension.lineStartPoint = width / 2f + SPACE_IN_LINES;

        CustomDimension.lineEndPoint = width - bitMapShow.getWidth() / 2f;

        CustomDimension.lineTopPoint = endTopPositionFirstSatellite;

        CustomDimension.lineBottomPoint = CustomDimension.lineTopPoint + CustomDimension.lineHeight;

    }

    /**
     * Dispatches by list position, not by drawCase: 0 draws the top card, 1 the router with its
     * incoming line, 2 to 4 the satellites, each using the coordinates setPoints just wrote;
     * positions from 5 up are only logged.
     */
    public final void callCaseSwich(Extender caseDrawLayout, int index, Canvas canvas) {

        switch (index) {

            case 0:

                drawISPTopLayout(caseDrawLayout, canvas);

                break;

            case 1:

                drawLineRouterLayout(caseDrawLayout, canvas);

                break;

            case 2:

                drawFirstLineSatellite(caseDrawLayout, canvas);

                break;

            case 3:

                drawSecondLineSatellite(caseDrawLayout, canvas);

                break;

            case 4:

                drawThirdLineSatellite(caseDrawLayout, canvas);

                break;

            default:
                NtgrLog.log(CLASS_NAME, "callCaseSwich: default case called, no action available.");
                break;

        }

    }

    /**
     * Bottom edge of the top card, read by setRouterDimesion and used as the start of the
     * ISP-to-router line.
     */
    public float endTopPositionNetworkISPImage = 0f;

    public final void drawISPTopLayout(Extender caseDrawLayout, Canvas canvas) {

        // A fresh card bitmap is rendered on every draw; its position comes from setPoints, not
        // from this bitmap's size.
        Bitmap cs = renderView(caseDrawLayout);

        endTopPositionNetworkISPImage = CustomDimension.bottomPoint;

        canvas.drawBitmap(cs, CustomDimension.startPoint, CustomDimension.topPoint, paint);

    }

    public float endTopPositionRouterImage = 0f;

    public final void drawLineRouterLayout(Extender caseDrawLayout, Canvas canvas) {

        Bitmap cs = renderView(caseDrawLayout);

        // Recorded here so the satellite setters can place their rows below the router.
        endTopPositionRouterImage = CustomDimension.bottomPoint;

        // LTE models hand the whole ISP-to-router line to the activity with all four paints;
        // others get a solid vertical path at the centre from the top card's bottom to the
        // router's top.
        if (ProductTypeUtils.isLteProduct(routerStatusModel.getModelName())) {

            ((TopologyActivity) context).setLineBetweenISPandRouter(canvas, width, endTopPositionNetworkISPImage, paint, dottedPaint, transparentPaint, transparentDottedPaint);

        } else {

            canvas.drawPath(((TopologyActivity) context).getPathToShow(width / 2f, endTopPositionNetworkISPImage, width / 2f, CustomDimension.topPoint), paint);

        }

        // The card is drawn after the line so it covers the line's end.
        canvas.drawBitmap(cs, CustomDimension.startPoint, CustomDimension.topPoint, paint);

    }

    /**
     * Bottom edge of the first satellite, read by the setters that place a row below it.
     */
    public float endTopPositionFirstSatellite = 0f;

    /**
     * Tap targets for onTouch, each rebuilt from a card's box when that card is placed or drawn.
     */
    public Region firstSatelliteRegion, secondSatelliteRegion, thirdSatelliteRegion, ispRegion, routerRegion;

    /**
     * Draws the dashed connector before the card so the card overlaps its end, then stores the
     * card's box as the region that opens detail screen 2.
     */
    public final void drawFirstLineSatellite(Extender caseDrawLayout, Canvas canvas) {

        Bitmap cs = renderView(caseDrawLayout);

        endTopPositionFirstSatellite = CustomDimension.bottomPoint;

        drawLineConnectedToSatellite(canvas, ((TopologyActivity) context).getPathToShow(CustomDimension.lineStartPoint, CustomDimension.lineTopPoint, CustomDimension.lineEndPoint, CustomDimension.lineBottomPoint));

        canvas.drawBitmap(cs, CustomDimension.startPoint, CustomDimension.topPoint, paint);

        firstSatelliteRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint, (int) CustomDimension.endPoint, (int) CustomDimension.bottomPoint);

    }

    public float endTopPositionSecondSatellite = 0f;

    /**
     * Same steps as the first satellite, but its bottom edge goes to endTopPositionSecondSatellite
     * and its region opens detail screen 3.
     */
    public final void drawSecondLineSatellite(Extender caseDrawLayout, Canvas canvas) {

        Bitmap cs = renderView(caseDrawLayout);

        endTopPositionSecondSatellite = CustomDimension.bottomPoint;

        drawLineConnectedToSatellite(canvas, ((TopologyActivity) context).getPathToShow(CustomDimension.lineStartPoint, CustomDimension.lineTopPoint, CustomDimension.lineEndPoint, CustomDimension.lineBottomPoint));

        canvas.drawBitmap(cs, CustomDimension.startPoint, CustomDimension.topPoint, paint);

        secondSatelliteRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint, (int) CustomDimension.endPoint, (int) CustomDimension.bottomPoint);

    }

    /**
     * No bottom edge is recorded for this row; its region opens detail screen 4.
     */
    public final void drawThirdLineSatellite(Extender caseDrawLayout, Canvas canvas) {

        Bitmap cs = renderView(caseDrawLayout);

        drawLineConnectedToSatellite(canvas, ((TopologyActivity) context).getPathToShow(CustomDimension.lineStartPoint, CustomDimension.lineTopPoint, CustomDimension.lineEndPoint, CustomDimension.lineBottomPoint));

        canvas.drawBitmap(cs, CustomDimension.startPoint, CustomDimension.topPoint, paint);

        thirdSatelliteRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint, (int) CustomDimension.endPoint, (int) CustomDimension.bottomPoint);

    }

    /**
     * Every satellite connector uses the dashed white paint.
     */
    public void drawLineConnectedToSatellite(@NonNull Canvas canvas, @NonNull Path pathShowLine) {
        canvas.drawPath(pathShowLine, dottedPaint);
    }

    /**
     * Inflates the item layout against the root view only for layout params without attaching it,
     * fills in status dot, name, type and image, scales the image to one band of height, then
     * snapshots the card into bitMap and returns it. With no inflater the previous bitMap,
     * possibly null, is returned unchanged.
     */
    public final Bitmap renderView(Extender cs) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {

            View v = inflater.inflate(R.layout.list_item_connected_satellite_route, (ViewGroup) getRootView(),

                    false);

            ImageView imageViewRouter = v.findViewById(R.id.imageViewRouter);
            TextView tvNetworkName = v.findViewById(R.id.tvNetworkName);
            TextView tvRouterName = v.findViewById(R.id.tvRouter);
            TextView tvDevicesCount = v.findViewById(R.id.tvCountAttachedDevices);
            TextView tvCircleColor = v.findViewById(R.id.drawCircle);

            drawCircleColor(tvCircleColor, cs.getDeviceType(), cs.hostAddress, cs.macAddress);

            // Overwritten per card, so after each render these point at the icons of the card just
            // built, which is the card in progress when the activity's updateLteIcon runs.
            signalStrengthBarImage = v.findViewById(R.id.iv_signal_strength_bar);
            ethernetImage = v.findViewById(R.id.iv_ethernet_icon);

            try {

                NtgrLog.log(CLASS_NAME, "renderView extender = " + new Gson().toJson(cs));

            } catch (Exception e) {

                NtgrLog.log(CLASS_NAME, "renderView extender = " + e.getMessage());
            }

            // Names longer than 16 characters keep their first 16 inside the ellipsis string; with
            // no device name the model is shown the same way.
            if (!cs.getDeviceName().isEmpty()) {

                if (cs.getDeviceName().length() > 16) {
                    tvNetworkName.setText(context.getResources().getString(R.string.ellipsis_end, cs.getDeviceName().substring(0, 16)));
                } else {
                    tvNetworkName.setText(cs.getDeviceName());
                }

            } else {

                if (cs.model != null && cs.model.length() > 16) {
                    tvNetworkName.setText(context.getResources().getString(R.string.ellipsis_end, cs.model.substring(0, 16)));
                } else {
                    tvNetworkName.setText(cs.model);
                }

            }


            // getDeviceType must be non-null here and in the ISP check below.
            if (cs.getDeviceType().length() > DEVICE_NAME_MAX_LENGTH) {

                tvRouterName.setText(
                        context.getResources().getString(
                                R.string.ellipsis_end,
                                cs.getDeviceType().substring(0, DEVICE_NAME_MAX_LENGTH)
                        )
                );

            } else {

                tvRouterName.setText(cs.getDeviceType());

            }

            // An ISP entry gets the internet image and an uppercase internet label with type and
            // count cleared; its signal and ethernet icons stay visible only for LTE models.
            if (cs.getDeviceType().equalsIgnoreCase("ISP")) {

                tvDevicesCount.setText("");

                tvRouterName.setText("");

                imageViewRouter.setImageResource(R.drawable.isp_internet_image);

                tvNetworkName.setText(R.string.internet);

                tvNetworkName.setAllCaps(true);

                if (ProductTypeUtils.isLteProduct(routerStatusModel.getModelName())) {

                    ((TopologyActivity) context).updateLteIcon();

                } else {

                    signalStrengthBarImage.setVisibility(View.GONE);
                    ethernetImage.setVisibility(View.GONE);

                }

            } else {

                signalStrengthBarImage.setVisibility(View.GONE);
                ethernetImage.setVisibility(View.GONE);

                // Other entries get a product image looked up by model through the activity's
                // status model, or a generic router image when the model is empty.
                if (cs.model != null && !cs.model.isEmpty()) {

                    imageViewRouter.setImageResource(((TopologyActivity) context).routerStatusModel.getRouterHeroImageForNetworkMap(cs.model));

                } else {

                    imageViewRouter.setImageResource(R.drawable.non_ntr_router);

                }

            }

            // Caps the image at one band of height (height / divideHeight); the cast needs the
            // drawable set above to be a BitmapDrawable.
            imageViewRouter.setImageBitmap(getResizedBitmap(((BitmapDrawable) imageViewRouter.getDrawable()).getBitmap(), (int) (height / customDimension.divideHeight)));

            // The snapshot replaces the previous card in bitMap.
            bitMap = getBitmapFromView(v);

        }

        return bitMap;

    }

    /**
     * Keeps the aspect ratio: portrait or square images get height maxSize, wider ones width
     * maxSize, halved on screens of 6.5 inches or more. So 400×200 with maxSize 200 becomes
     * 200×100, or 100×50 on a large screen, and 200×400 becomes 100×200. Any exception is logged
     * and the input returned unscaled.
     */
    @NonNull
    public Bitmap getResizedBitmap(@NonNull Bitmap bitMap, int maxSize) {

        try {

            widthBitMap = bitMap.getWidth();
            heightBitMap = bitMap.getHeight();

            float bitmapRatio = (float) widthBitMap / (float) heightBitMap;

            if (bitmapRatio > 1) {

                widthBitMap = maxSize;

                if (getScreenDimension() >= 6.5) {
                    widthBitMap = maxSize / 2;
                }

                heightBitMap = (int) (widthBitMap / bitmapRatio);

            } else {

                heightBitMap = maxSize;

                widthBitMap = (int) (heightBitMap * bitmapRatio);

            }

            // Filter false gives nearest-neighbour scaling; a computed size of 0 makes this throw
            // into the catch.
            return Bitmap.createScaledBitmap(bitMap, widthBitMap, heightBitMap, false);

        } catch (Exception e) {

            NtgrLog.log(CLASS_NAME, "There in getResizedBitmap has Exception :", e);

        }

        return bitMap;

    }

    /**
     * Stroke paint 8 pixels wide; dashed paints repeat 10 pixels on, 20 off.
     */
    @NonNull
    public Paint getPaintObject(boolean isDotted, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        if (isDotted)
            paint.setPathEffect(new DashPathEffect(new float[]{10, 20, 10, 20}, 0));
        return paint;
    }

    /**
     * Acts only on ACTION_UP and consumes every event by returning true. A tap inside the top
     * card's region does nothing; otherwise regions are tested router first, then satellites 1 to
     * 3, and the first match opens detail screen 1 to 4 in the activity.
     */
    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!ispRegion.contains(x, y)) {
                if (routerRegion != null && routerRegion.contains(x, y)) {
                    ((TopologyActivity) context).openDetailScreen(1);
                } else if (firstSatelliteRegion != null && firstSatelliteRegion.contains(x, y)) {
                    ((TopologyActivity) context).openDetailScreen(2);
                } else if (secondSatelliteRegion != null && secondSatelliteRegion.contains(x, y)) {
                    ((TopologyActivity) context).openDetailScreen(3);
                } else if (thirdSatelliteRegion != null && thirdSatelliteRegion.contains(x, y)) {
                    ((TopologyActivity) context).openDetailScreen(4);
                } else {
                    NtgrLog.log(CLASS_NAME, "No action required");
                }
            }
        }
        return true;
    }

    /**
     * ISP is always green; router and all other types are green when internet is available and
     * grey otherwise. For other types the address and MAC match are only logged and do not change
     * the colour. deviceModelName receives the device type from renderView.
     */
    public void drawCircleColor(@NonNull TextView tvCircleColor, @NonNull String deviceModelName, @NonNull String deviceIp, @NonNull String deviceMacAddress) {

        NtgrLog.log(CLASS_NAME, "drawCircleColor routerStatusModel.internetAvailable = " + routerStatusModel.internetAvailable
                + " circleColor = " + tvCircleColor
                + " hostAddress = " + deviceIp
                + " deviceType = " + deviceModelName
                + " macAddress = " + deviceMacAddress
        );

        if (deviceModelName.equalsIgnoreCase("ROUTER")) {

            tvCircleColor.setBackground(routerStatusModel.internetAvailable ? ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_green, context.getTheme()) : ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_grey, context.getTheme()));

        } else if (deviceModelName.equalsIgnoreCase("ISP")) {

            tvCircleColor.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_green, context.getTheme()));

        } else {

            String address = RouterBaseSoapService.getAddress();

            NtgrLog.log(CLASS_NAME, "drawCircleColor getAddress = " + address);

            NtgrLog.log(CLASS_NAME, "drawCircleColor isMacAddressMatchedForExt = " + UtilityMethods.isMacAddressMatchedForExt(routerStatusModel, deviceMacAddress));

            tvCircleColor.setBackground(routerStatusModel.internetAvailable ?
                    ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_green, context.getTheme()) :
                    ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_grey, context.getTheme()));
        }
    }

    public ImageView signalStrengthBarImage, ethernetImage;

    /**
     * Icons from the most recently rendered card; null until renderView has run.
     */
    @NonNull
    public ImageView getEthernetImage() {
        return ethernetImage;
    }

    @NonNull
    public ImageView getSignalStrengthBarImage() {
        return signalStrengthBarImage;
    }

    /**
     * Approximate diagonal in inches from pixel size and densityDpi, with the same density for
     * both axes: 1080×2340 at 420 dpi gives sqrt(2.57² + 5.57²) ≈ 6.14, below the 6.5 threshold in
     * getResizedBitmap.
     */
    private double getScreenDimension() {
        DisplayMetrics dm = new DisplayMetrics();
        ((TopologyActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        double density = dm.densityDpi;
        double x = Math.pow(dm.widthPixels / density, 2);
        double y = Math.pow(dm.heightPixels / density, 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches;
    }

}
