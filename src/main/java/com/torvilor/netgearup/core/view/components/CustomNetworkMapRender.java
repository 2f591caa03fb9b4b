/*
 * Draws a mesh network map as a custom View. List entry 0 is drawn as the internet node at the
 * top, entry 1 as the router below it, and entries 2 to 4 as satellites in one of eight
 * arrangements. onMeasure sizes the view, builds the paints and picks the arrangement from the
 * list size and each satellite's parent MAC, reordering the list to fit; it also renders the
 * router once to learn the node bitmap sizes. onDraw walks the list in order: setPoints writes
 * coordinates into static CustomDimension fields, and callCaseSwich renders each node's layout to
 * a bitmap and draws it with its connecting line. Each draw step records its node's bottom edge
 * for later nodes, so both orders matter, and taps are sent to the hosting TopologyActivity, which
 * the context must be.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.orbi.view.TopologyActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomNetworkMapRender extends View implements View.OnTouchListener {


    /**
     * Log tag passed to every NtgrLog call in this class.
     */
    public static final String CLASS_NAME = "CustomNetworkMapRender";

    /**
     * Maximum length of the device type label in renderView; device and model names use a separate
     * cut-off of 16 characters.
     */
    public static final int DEVICE_NAME_MAX_LENGTH = 12;
    public Context context;
    /**
     * The same list object passed to the constructor; divideHeightWidth reorders it in place, and
     * each index decides a node's role in onDraw.
     */
    public ArrayList<Satellite> satelliteArrayList;
    /**
     * Used as the top offset of the internet image and as the horizontal gap from the centre where
     * lines to the left and right satellites start.
     */
    public static final float SPACE_IN_LINES = 30.0f;
    //padding from bottom
    public static final int BOTTOM_MARGIN = 10;
    /**
     * Static, so an instance built with the four-argument constructor replaces the object seen by
     * every instance; it holds the height divisor, column count and line count set by
     * divideLayout.
     */
    public static CustomDimension customDimension;
    /**
     * height is the measured height minus BOTTOM_MARGIN, set in initValues.
     */
    public int width, height;
    /**
     * Scratch values written by getResizedBitmap while it computes the scaled size.
     */
    public int widthBitMap = 0, heightBitMap = 0;
    /**
     * bitMap holds the bitmap from the latest renderView call, whichever node that was; bitMapShow
     * holds the router bitmap rendered in divideHeightWidth and serves as the size reference for
     * node placement.
     */
    public Bitmap bitMap, bitMapShow;
    public CustomDimension.MiddleLineLength middleLineLength;
    /**
     * Bottom y of the internet, router, first and second satellite images, each written by its
     * draw method and read by the setters of nodes placed beneath it.
     */
    public float endTopPositionNetworkISPImage = 0.0f, endTopPositionRouterImage = 0.0f,
            endTopPositionFirstSatellite = 0.0f, endTopPositionSecondSatellite = 0.0f;
    /**
     * White solid and dotted strokes plus the same pair in the transparent_white_60 color; the
     * transparent pair is only handed to the activity for LTE internet-to-router lines.
     */
    public Paint paint, dottedPaint, transparentPaint, transparentDottedPaint;
    /**
     * 0 until divideHeightWidth assigns 1 to 8; setPoints uses it to choose where each satellite
     * index goes.
     */
    public int drawCase = 0;
    /**
     * Hit areas for onTouch: the internet and router regions come from the dimension setters, and
     * the satellite regions come from the draw methods.
     */
    public Region ispRegion, routerRegion, firstSatelliteRegion, secondSatelliteRegion, thirdSatelliteRegion;
    /**
     * When true, onDraw calls invalidate at its end, so the view redraws continuously.
     */
    public boolean isRefresh;
    /**
     * Supplies the model name for the LTE checks and the internetAvailable flag for the router
     * status circle.
     */
    public RouterStatusModel routerStatusModel;

    /**
     * Views from the layout most recently inflated by renderView, so they refer to the last node
     * rendered.
     */
    public ImageView ethernetImage, signalStrengthBarImage;

    /**
     * Sets none of the fields used by onMeasure and onDraw, such as the list, context and model;
     * an instance made this way needs them assigned before it is laid out.
     */
    public CustomNetworkMapRender(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNetworkMapRender(@NonNull Context context, @NonNull List<Satellite> satelliteArrayList,
                                  boolean isRefresh,
                                  @NonNull RouterStatusModel routerStatusModel
    ) {
        super(context);
        this.context = context;
        // Clears the will-not-draw flag so the framework calls onDraw.
        setWillNotDraw(false);
        // The cast needs the caller to pass an ArrayList; the list is kept, not copied, so the
        // swaps in divideHeightWidth reorder the caller's list too.
        this.satelliteArrayList = (ArrayList<Satellite>) satelliteArrayList;
        // Replaces the shared static instance before onMeasure fills it through divideLayout.
        customDimension = new CustomDimension();
        this.isRefresh = isRefresh;
        this.routerStatusModel = routerStatusModel;
    }

    /**
     * Measures the view with an unspecified spec so it takes its natural size, gives it those
     * bounds at the origin, and paints it into a new ARGB_8888 bitmap of the same size. A detached
     * inflated view has no bounds until layout is called, so the measure and layout steps must
     * come before draw. Bitmap.createBitmap rejects a zero width or height, so the view must
     * measure to a non-empty size.
     */
    @NonNull
    public Bitmap getBitmapFromView(@NonNull View view) {
        // Define a bitmap with the same size as the view
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        //bind a canvas to it
        Canvas canvas = new Canvas(bitmap);
        // draw the view on the canvas
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
        //return the bitmap
        return bitmap;
    }

    /**
     * For each index, setPoints runs before callCaseSwich because the draw methods read the
     * coordinates it writes into CustomDimension. Indexes past 4 match no case in either switch
     * and only produce log lines.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < satelliteArrayList.size(); i++) {
            setPoints(i);
            callCaseSwich(satelliteArrayList.get(i), i, canvas);
        }
        // The listener is attached after the loop, so when the list is non-empty, index 0 has
        // already set ispRegion, which onTouch reads without a null check.
        setOnTouchListener(this);
        if (isRefresh) {
            invalidate();
        }
    }

    /**
     * Recycles only the two bitmaps held in fields; per-node bitmaps kept as locals in the draw
     * methods are not tracked here.
     */
    public void releaseBitmapMemory() {
        releaseBitMap(bitMap);
        releaseBitMap(bitMapShow);
    }
    /**
     * Skips null or already recycled bitmaps, and logs any exception from recycle instead of
     * rethrowing it.
     */
    public final void releaseBitMap(Bitmap bitMap) {
        try {
            if (bitMap != null && !bitMap.isRecycled()) {
                bitMap.recycle();
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "Exception in releaseBitMap recycle() ", e);
        }
    }

    /**
     * Method is used to divide all the layout according to size.
     */
    public final void divideLayout(int divideHeight, int numberDeviceColumn, int numberOfLines) {
        customDimension.divideHeight = divideHeight;
        customDimension.numberDeviceColumn = numberDeviceColumn;
        customDimension.numberOfLines = numberOfLines;
    }

    /**
     * Method is used to create Paint Object.
     */
    public final void initValues(int measuredWidth, int measuredHeight) {
        this.width = measuredWidth;
        // BOTTOM_MARGIN is taken off once here, and all vertical placement uses the reduced value.
        this.height = measuredHeight - BOTTOM_MARGIN;
        // Solid strokes are used for image-to-image links, and the dotted ones are used where a
        // satellite's backhaul is not wired.
        paint = getPaintObject(false, context.getResources().getColor(R.color.white));
        dottedPaint = getPaintObject(true, context.getResources().getColor(R.color.white));
        transparentPaint = getPaintObject(false, context.getResources().getColor(R.color.transparent_white_60));
        transparentDottedPaint = getPaintObject(true, context.getResources().getColor(R.color.transparent_white_60));
    }

    /**
     * Determines the size of the view and save the width
     * and height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered size whatever the spec mode, so the view fills all the space its
        // parent gives.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
        initValues(width, height);
        // Runs after initValues because it reads height, and it also renders the router bitmap, so
        // a layout change recomputes the arrangement and line spacing.
        divideHeightWidth();
        invalidate();
    }
    /**
     * Picks drawCase from the list size and the parent links of the satellites. Index 1 is read
     * unconditionally at the end, so the list must hold at least the internet and router entries.
     * With two entries only those two are drawn; with three, one satellite hangs below the router.
     */
    public final void divideHeightWidth() {
        if (satelliteArrayList.size() >= 2) {
            if (satelliteArrayList.size() == 2) {
                drawCase = 1;
                divideLayout(4, 0, 4);
            } else if (satelliteArrayList.size() == 3) {
                drawCase = 2;
                divideLayout(5, 3, 2);
            } else if (satelliteArrayList.size() == 4) {
                // Counts satellites at index 2 and above whose parent MAC matches the router's
                // MAC, ignoring case; the router's MAC must be non-null because equalsIgnoreCase
                // is called on it.
                int mathChildCount = 0;
                for (int i = 2; i < satelliteArrayList.size(); i++) {
                    Satellite satellite = satelliteArrayList.get(i);
                    if (satelliteArrayList.get(1).getMacAddress().equalsIgnoreCase(satellite.getParentMac())) {
                        mathChildCount = mathChildCount + 1;
                    }
                }
                // Both satellites hang off the router, so they are drawn side by side: index 2 on
                // the left and index 3 on the right.
                if (mathChildCount == 2) {
                    drawCase = 4;
                    divideLayout(5, 3, 2);

                } else {
                    // A chain: one satellite under the router and one under that satellite. The
                    // swap moves the router's child to index 2 so that index 3 is drawn below it.
                    drawCase = 3;
                    divideLayout(6, 4, 4);
                    if (!satelliteArrayList.get(1).getMacAddress().equalsIgnoreCase(satelliteArrayList.get(2).getParentMac())) {
                        Collections.swap(satelliteArrayList, 2, 3);
                    }
                }
            } else if (satelliteArrayList.size() == 5) {
                int mathChildCount = 0;
                for (int i = 2; i < satelliteArrayList.size(); i++) {
                    Satellite satellite = satelliteArrayList.get(i);
                    if (satelliteArrayList.get(1).getMacAddress().equalsIgnoreCase(satellite.getParentMac())) {
                        mathChildCount = mathChildCount + 1;
                    }
                }
                // All three satellites hang off the router and are drawn left, middle with the
                // long line, and right.
                if (mathChildCount == 3) {
                    drawCase = 5;
                    divideLayout(5, 3, 2);

                } else {
                    divideLayout(5, 4, 3);
                    // Two router children: the swaps move the other satellite to index 4. For
                    // example, if index 2 is not a router child, swapping 2 and 4 puts a child at
                    // 2 and the outsider at 4. Index 4 then hangs below the left satellite (case
                    // 6) if its parent is index 2, otherwise below the right one (case 7).
                    if (mathChildCount == 2) {
                        if (!satelliteArrayList.get(1).getMacAddress()
                                .equalsIgnoreCase(satelliteArrayList.get(2).getParentMac())) {
                            Collections.swap(satelliteArrayList, 2, 4);
                        } else if (!satelliteArrayList.get(1).getMacAddress().
                                equalsIgnoreCase(satelliteArrayList.get(3).getParentMac())) {
                            Collections.swap(satelliteArrayList, 3, 4);
                        } else {
                            NtgrLog.log(CLASS_NAME, "No action required");
                        }
                        if (satelliteArrayList.get(2).getMacAddress()
                                .equalsIgnoreCase(satelliteArrayList.get(4).getParentMac())) {
                            drawCase = 6;
                        } else {
                            drawCase = 7;
                        }
                    } else {
                        // At most one router child: the swaps move it to index 2, so indexes 3 and
                        // 4 are drawn as its left and right children one level down.
                        drawCase = 8;
                        if (satelliteArrayList.get(1).getMacAddress()
                                .equalsIgnoreCase(satelliteArrayList.get(3).getParentMac())) {
                            Collections.swap(satelliteArrayList, 2, 3);
                        } else if (satelliteArrayList.get(1).getMacAddress().equalsIgnoreCase(satelliteArrayList.get(4).getParentMac())) {
                            Collections.swap(satelliteArrayList, 2, 4);
                        } else {
                            NtgrLog.log(CLASS_NAME, "No action required");
                        }
                    }
                }
            } else {
                NtgrLog.log(CLASS_NAME, "No action required");
            }
        }
        int actHeight;
        // Cases 2, 4 and 5 reserve numberDeviceColumn full rows for images; the other cases
        // reserve half a row less. Example for case 2 with height 1000: 1000 - (1000 / 5) * 3 =
        // 400 is left for lines, and 400 / 2 lines gives lineHeight 200. The first branch uses
        // integer division.
        if (drawCase == 2 || drawCase == 4 || drawCase == 5) {
            actHeight = height - (height / customDimension.divideHeight * customDimension.numberDeviceColumn);
        } else {
            // Example for case 3 with height 1000: 1000 - 166.67 * 3.5 = 416.67, truncated to 416,
            // then 416 / 4 = 104. In case 1 the column count is 0, so the subtraction adds half a
            // row instead: 1000 + 125 = 1125, and 1125 / 4 gives 281.25.
            actHeight = (int) (height - ((float) height / customDimension.divideHeight * (customDimension.numberDeviceColumn - 0.5)));
        }
        // Vertical gap between one node's bottom edge and the next node's top edge, which is also
        // the length of each connecting line.
        CustomDimension.lineHeight = (float) actHeight / customDimension.numberOfLines;

        // Rendering the router before any drawing gives the setters a bitmap size to place nodes
        // with, including the internet node, whose own bitmap is only rendered later in its draw
        // method.
        bitMapShow  = renderView(satelliteArrayList.get(1));

    }

    /**
     * Maps a list index to the setter that writes its image box and line end points into
     * CustomDimension. Indexes 0 and 1 are always the internet node and the router, and other
     * indexes depend on drawCase. Case 1 has no entry because only two nodes exist then.
     */
    private void setPoints(int i) {
        switch (i) {
            case 0:
                setISPDimesion();
                break;
            case 1:
                setRouterDimesion();
                break;
            default:
                switch (drawCase) {
                    case 2:
                        if (i == 2) {
                            // Cases 2 and 3 set the middle line to NORMAL before placing it; case
                            // 8 leaves the field unchanged, and a null value also gives the normal
                            // length.
                            middleLineLength = CustomDimension.MiddleLineLength.NORMAL;
                            setDimesionSatelliteMiddle();
                        }
                        break;
                    case 3:
                        if (i == 2) {
                            middleLineLength = CustomDimension.MiddleLineLength.NORMAL;
                            setDimesionSatelliteMiddle();
                        }
                        if (i == 3) {
                            setDimesionSatelliteBelowMiddle();
                        }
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
     * Method is get layout dimension of ISP
     */
    public final void setISPDimesion() {
        // Centres the box using the router bitmap width, because the internet bitmap has not been
        // rendered yet. Example: width 1080 and a router bitmap 300 wide give a start of 540 - 150
        // = 390. The right edge of the hit region uses bitMap, the latest bitmap rendered.
        int startWidth = (bitMap != null ? bitMap.getWidth() : 0);
        int showWidth = (bitMapShow != null ? bitMapShow.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);
        float center_x = width / 2.0f;
        CustomDimension.startPoint = center_x - (showWidth / 2.0f);
        CustomDimension.endPoint = CustomDimension.startPoint + startWidth;
        // The bottom computed here is what drawISPTopLayout records as the internet node's bottom,
        // and the router is placed from it.
        CustomDimension.topPoint = SPACE_IN_LINES;
        CustomDimension.bottomPoint = SPACE_IN_LINES + showHeight;
        ispRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint,
                (int) CustomDimension.endPoint,
                (int) CustomDimension.bottomPoint);
    }

    /**
     * Method is get layout dimension of Router
     */
    public final void setRouterDimesion() {
        int showWidth = (bitMapShow != null ? bitMapShow.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);

        float center_x = width / 2.0f;
        CustomDimension.startPoint = center_x - ((float) showWidth / 2);
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        // Example: with an internet bottom of 280 and lineHeight 200, the router box starts at y
        // 480.
        CustomDimension.topPoint = endTopPositionNetworkISPImage + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + showHeight;
        routerRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint,
                (int) CustomDimension.endPoint,
                (int) CustomDimension.bottomPoint);
    }

    /**
     * Method is get dimension of line below 1st satellite and in middle
     */
    public final void setDimesionSatelliteBelowMiddle() {
        // Placed under the first satellite at the centre, with a vertical line from that
        // satellite's bottom edge down one lineHeight to this box's top.
        int showWidth = (bitMap != null ? bitMap.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);

        float center_x = width / 2.0f;
        CustomDimension.startPoint = center_x - ((float) showWidth / 2);
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        CustomDimension.topPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + showHeight;
        // line dimesion
        CustomDimension.lineStartPoint = width / 2.0f;
        CustomDimension.lineEndPoint = width / 2.0f;
        CustomDimension.lineTopPoint = endTopPositionFirstSatellite;
        CustomDimension.lineBottomPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;
    }

    /**
     * Method is get dimension of line below router and and in middle
     */
    public final void setDimesionSatelliteMiddle() {
        // Places the box centred under the router with a vertical line of one lineHeight. When
        // LONG is set, the line end and both box edges move down 60 pixels, so the middle node of
        // case 5 sits below its left and right siblings.
        int showWidth = (bitMap != null ? bitMap.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);
        float center_x = width / 2.0f;
        CustomDimension.startPoint = center_x - ((float) showWidth / 2);
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        CustomDimension.topPoint = endTopPositionRouterImage + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + showHeight;
        // line dimesion
        CustomDimension.lineStartPoint = width / 2.0f;
        CustomDimension.lineEndPoint = width / 2.0f;
        CustomDimension.lineTopPoint = endTopPositionRouterImage;
        CustomDimension.lineBottomPoint = endTopPositionRouterImage + CustomDimension.lineHeight;
        if (middleLineLength != null && middleLineLength == CustomDimension.MiddleLineLength.LONG) {
            CustomDimension.lineBottomPoint = CustomDimension.lineBottomPoint + 60.0f;
            CustomDimension.topPoint = CustomDimension.topPoint + 60.0f;
            CustomDimension.bottomPoint = CustomDimension.bottomPoint + 60.0f;
        }
    }

    /**
     * Method is get dimension of line below router and and in left
     */
    public final void setDimesionSatelliteLeft() {
        // Pins the box to the left edge. The line runs from SPACE_IN_LINES left of the centre at
        // the router's bottom to this box's centre one lineHeight lower. Example: width 1080 and a
        // bitmap 300 wide give a line from x 510 to x 150.
        int showWidth = (bitMap != null ? bitMap.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);
        float center_x = 0;
        CustomDimension.startPoint = center_x;
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        CustomDimension.topPoint = endTopPositionRouterImage + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + showHeight;
        // line dimension
        CustomDimension.lineStartPoint = (width / 2.0f) - SPACE_IN_LINES;
        CustomDimension.lineEndPoint = showWidth / 2.0f;
        CustomDimension.lineTopPoint = endTopPositionRouterImage;
        CustomDimension.lineBottomPoint = endTopPositionRouterImage + CustomDimension.lineHeight;
    }

    /**
     * Method is get dimension of line below router and and in right
     */
    public final void setDimesionSatelliteRight() {
        // Mirror of the left placement: the box ends at the right edge, and the line runs from
        // SPACE_IN_LINES right of the centre to the box centre. Example: width 1080 and a bitmap
        // 300 wide give x 570 to x 930. The box height comes from the router bitmap.
        int startWidth = (bitMapShow != null ? bitMapShow.getHeight() : 0);
        int showWidth = (bitMap != null ? bitMap.getWidth() : 0);
        float center_x = width - showWidth;
        CustomDimension.startPoint = center_x;
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        CustomDimension.topPoint = endTopPositionRouterImage + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + startWidth;
        // line dimension
        CustomDimension.lineStartPoint = (width / 2.0f) + SPACE_IN_LINES;
        CustomDimension.lineEndPoint = width - (showWidth / 2.0f);
        CustomDimension.lineTopPoint = endTopPositionRouterImage;
        CustomDimension.lineBottomPoint = endTopPositionRouterImage + CustomDimension.lineHeight;
    }

    /**
     * Method is get dimension of line below 1st satellite and and in left
     */
    public final void setDimesionSatelliteBelowLeft() {
        // Under the first satellite, which is the left one in case 6, with a vertical line at that
        // column's centre from the satellite's bottom edge down one lineHeight.
        int showWidth = (bitMap != null ? bitMap.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);
        float center_x = 0;
        CustomDimension.startPoint = center_x;
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        CustomDimension.topPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + showHeight;
        // line dimension
        CustomDimension.lineStartPoint = showWidth / 2.0f;
        CustomDimension.lineEndPoint = showWidth / 2.0f;
        CustomDimension.lineTopPoint = endTopPositionFirstSatellite;
        CustomDimension.lineBottomPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;
    }

    /**
     * Method is get dimension of line below 2nd satellite and and in right
     */
    public final void setDimesionSatelliteBelowRight() {
        // Under the second satellite, which is the right one in case 7. The box starts one router
        // bitmap width from the right edge, and the line stays vertical at the right column's
        // centre.
        int showWidth = (bitMap != null ? bitMap.getWidth() : 0);
        int startWidth = (bitMapShow != null ? bitMapShow.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);
        float center_x = width - startWidth;
        CustomDimension.startPoint = center_x;
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        CustomDimension.topPoint = endTopPositionSecondSatellite + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + showHeight;
        // line dimension
        CustomDimension.lineStartPoint = width - (showWidth / 2.0f);
        CustomDimension.lineEndPoint = width - (showWidth / 2.0f);
        CustomDimension.lineTopPoint = endTopPositionSecondSatellite;
        CustomDimension.lineBottomPoint = endTopPositionSecondSatellite + CustomDimension.lineHeight;
    }

    /**
     * Method is get dimension of line below 1st satellite and and in left
     */
    public final void setDimesionSecondLevelSatelliteLeft() {
        // In case 8 the first satellite is centred under the router. This box is pinned left one
        // level lower, with a slanted line from just left of the centre at that satellite's bottom
        // down to this box's top.
        int showWidth = (bitMap != null ? bitMap.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);
        float center_x = 0;
        CustomDimension.startPoint = center_x;
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        CustomDimension.topPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + showHeight;
        // line dimension
        CustomDimension.lineStartPoint = (width / 2.0f) - SPACE_IN_LINES;
        CustomDimension.lineEndPoint = showWidth / 2.0f;
        CustomDimension.lineTopPoint = endTopPositionFirstSatellite;
        CustomDimension.lineBottomPoint = CustomDimension.topPoint;
    }

    /**
     * Method is get dimension of line below 1st satellite and in right
     */
    public final void setDimesionSecondLevelSatelliteRight() {
        // Right-hand counterpart of the second-level left placement, with its slanted line
        // starting SPACE_IN_LINES right of the centre.
        int showWidth = (bitMap != null ? bitMap.getWidth() : 0);
        int startWidth = (bitMapShow != null ? bitMapShow.getWidth() : 0);
        int showHeight = (bitMapShow != null ? bitMapShow.getHeight() : 0);
        float center_x = width - startWidth;
        CustomDimension.startPoint = center_x;
        CustomDimension.endPoint = CustomDimension.startPoint + (float) showWidth;
        CustomDimension.topPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;
        CustomDimension.bottomPoint = CustomDimension.topPoint + showHeight;
        // line dimension
        CustomDimension.lineStartPoint = (width / 2.0f) + SPACE_IN_LINES;
        CustomDimension.lineEndPoint = width - (showWidth / 2.0f);
        CustomDimension.lineTopPoint = endTopPositionFirstSatellite;
        CustomDimension.lineBottomPoint = endTopPositionFirstSatellite + CustomDimension.lineHeight;
    }

    /**
     * Method is call according to dimension for draw the layout.
     */
    public final void callCaseSwich(Satellite satellite, int node,
                               Canvas canvas) {
        // Rebuilds the paints from the stored size if any is missing, so drawing does not depend
        // on the order in which onMeasure and onDraw run.
        if(paint == null || dottedPaint == null || transparentPaint == null || transparentDottedPaint == null) {
            initValues(width, height);
        }
        // The node index picks the draw method, and each draw method reads the coordinates that
        // setPoints has just written for the same index.
        switch (node) {
            case 0:
                drawISPTopLayout(satellite, canvas);
                break;
            case 1:
                drawLineRouterLayout(satellite, canvas);
                break;
            case 2:
                drawFirstLineSatellite(satellite, canvas);
                break;
            case 3:
                drawSecondLineSatellite(satellite, canvas);
                break;
            case 4:
                drawThirdLineSatellite(satellite, canvas);
                break;
            default:
                NtgrLog.log(CLASS_NAME, "callCaseSwich: default case called, no action available.");
                break;
        }
    }



    /**
     * Method is used to create ISP View.
     */
    public final void drawISPTopLayout(Satellite satellite, Canvas canvas) {
        // Rendering replaces bitMap, so later setters that read bitMap widths see the internet
        // node's bitmap.
        bitMap = renderView(satellite);
        // Records the bottom from setISPDimesion; setRouterDimesion has already used it by this
        // point, and drawLineRouterLayout uses it as the line start.
        endTopPositionNetworkISPImage = CustomDimension.bottomPoint;

        canvas.drawBitmap(bitMap, CustomDimension.startPoint, CustomDimension.topPoint, paint);
    }
    /**
     * Method is used to draw line layout.
     */
    public final void drawLineRouterLayout(Satellite satellite, Canvas canvas) {
        Bitmap bitMapChildSatellite = renderView(satellite);
        endTopPositionRouterImage = CustomDimension.bottomPoint;
        // For LTE models the activity draws the internet-to-router link itself and receives all
        // four paints; otherwise a solid vertical line joins the centre of the internet bottom to
        // the router top.
        if (ProductTypeUtils.isLteProduct(routerStatusModel.getModelName())){
            ((TopologyActivity) context).setLineBetweenISPandRouter(canvas, width, endTopPositionNetworkISPImage, paint, dottedPaint, transparentPaint, transparentDottedPaint);
        }else {
            canvas.drawPath(((TopologyActivity) context).getPathToShow((float) width / 2,
                    endTopPositionNetworkISPImage,
                    (float) width / 2, CustomDimension.topPoint), paint);
        }
        //set Image
        canvas.drawBitmap(bitMapChildSatellite, CustomDimension.startPoint, CustomDimension.topPoint, paint);
    }
    /**
     * Method is used to draw 1st Satellite layout.
     */
    public final void drawFirstLineSatellite(Satellite satellite, Canvas canvas) {
        Bitmap bitMapFirstSatelite = renderView(satellite);
        // Saved before anything else is drawn so that the setters for nodes below this satellite
        // can start their lines from its bottom edge.
        endTopPositionFirstSatellite = CustomDimension.bottomPoint;
        drawLineConnectedToSatellite(canvas, ((TopologyActivity) context).getPathToShow(
                CustomDimension.lineStartPoint,
                CustomDimension.lineTopPoint, CustomDimension.lineEndPoint, CustomDimension.lineBottomPoint), satellite);
        //set Image
        canvas.drawBitmap(bitMapFirstSatelite, CustomDimension.startPoint, CustomDimension.topPoint, paint);
        // The tap area covers the box computed by the setter, and onTouch maps it to detail screen
        // 2.
        firstSatelliteRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint,
                (int) CustomDimension.endPoint, (int) CustomDimension.bottomPoint);

    }
    /**
     * Method is used to draw 2nd Satellite layout.
     */
    public final void drawSecondLineSatellite(Satellite satellite, Canvas canvas) {
        Bitmap bitMapSecondSatelite = renderView(satellite);
        // The bottom of the second satellite is only read by setDimesionSatelliteBelowRight, in
        // drawCase 7.
        endTopPositionSecondSatellite = CustomDimension.bottomPoint;
        drawLineConnectedToSatellite(canvas, ((TopologyActivity) context).getPathToShow(
                CustomDimension.lineStartPoint,
                CustomDimension.lineTopPoint, CustomDimension.lineEndPoint, CustomDimension.lineBottomPoint), satellite);
        //set Image
        canvas.drawBitmap(bitMapSecondSatelite, CustomDimension.startPoint, CustomDimension.topPoint, paint);
        secondSatelliteRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint,
                (int) CustomDimension.endPoint, (int) CustomDimension.bottomPoint);
    }
    /**
     * Method is used to draw 3rd Satellite layout.
     */
    public final void drawThirdLineSatellite(Satellite satellite, Canvas canvas) {
        // No bottom position is recorded, because no node is placed below index 4.
        Bitmap bitMapThirdSatelite = renderView(satellite);
        drawLineConnectedToSatellite(canvas, ((TopologyActivity) context).getPathToShow(
                CustomDimension.lineStartPoint,
                CustomDimension.lineTopPoint, CustomDimension.lineEndPoint, CustomDimension.lineBottomPoint), satellite);
        //set Image
        canvas.drawBitmap(bitMapThirdSatelite, CustomDimension.startPoint, CustomDimension.topPoint, paint);
        thirdSatelliteRegion = new Region((int) CustomDimension.startPoint, (int) CustomDimension.topPoint,
                (int) CustomDimension.endPoint, (int) CustomDimension.bottomPoint);
    }

    /**
     * Method is used to draw the line leading to a satellite.
     */
    public void drawLineConnectedToSatellite(@NonNull Canvas canvas, @NonNull Path pathShowLine, @NonNull Satellite satellite) {
        // Solid line for a wired backhaul, dotted line otherwise.
        if ((satellite.getBHConnType() != null) && (satellite.getBHConnType().equalsIgnoreCase(context.getString(R.string.wired_connection_type))) ) {
            // A null backhaul type falls through to the dotted stroke.
            canvas.drawPath(pathShowLine, paint);
        } else {
            canvas.drawPath(pathShowLine, dottedPaint);
        }
    }
    /**
     * Method is used to render view.
     */
    public final Bitmap renderView(Satellite satellite) {
        // Use LayoutInflator to inflate xml and create "View"
        LayoutInflater i = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the node layout with the root view supplying layout parameters but without
        // attaching it. The method fills the texts, status circle and image, caps the image size,
        // renders the view to a bitmap, stores that in bitMap and returns it. If the inflater
        // service is missing, it returns the previous bitMap unchanged.
        if (i != null) {
            @SuppressLint("InflateParams") View view = i.inflate(R.layout.list_item_connected_satellite_route, (ViewGroup) getRootView(), false);
            ImageView imageViewRouter = view.findViewById(R.id.imageViewRouter);
            TextView tvNetworkName = view.findViewById(R.id.tvNetworkName), tvRouter = view.findViewById(R.id.tvRouter),
                    tvCountAttachedDevices = view.findViewById(R.id.tvCountAttachedDevices);
            TextView circleColor = view.findViewById(R.id.drawCircle);
            try {
                // Each node is logged as JSON through Gson; any failure there is caught and only
                // its message is logged, so rendering goes on.
                NtgrLog.log(CLASS_NAME, "renderView satellite = " + (new Gson()).toJson(satellite));

            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "renderView satellite = " + e.getMessage());
            }

            // drawCircleColor calls equalsIgnoreCase on the type, so it is skipped when the type
            // is null and the circle keeps its layout default.
            if (satellite.getDeviceType() != null) {
                drawCircleColor(circleColor, satellite.getBHConnStatus(), satellite.getDeviceType());
            }

            LinearLayout outerLinerLayout = view.findViewById(R.id.outerLinerLayout);
            signalStrengthBarImage = view.findViewById(R.id.iv_signal_strength_bar);
            ethernetImage = view.findViewById(R.id.iv_ethernet_icon);
            tvNetworkName.setAllCaps(false);

            // Applies the Nighthawk background color for that product line; otherwise the layout's
            // own background is kept.
            if(ProductTypeUtils.isNighthawk()){
                outerLinerLayout.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
            }

            // Uses the device name if it is non-empty, and otherwise the model name. Longer than
            // 16 characters, the first 16 are passed to the ellipsis_end format: a 20-character
            // name keeps its first 16.
            if (satellite.getDeviceName() != null && !satellite.getDeviceName().isEmpty()) {
                if (satellite.getDeviceName().length() > 16) {
                    tvNetworkName.setText(context.getResources().getString(R.string.ellipsis_end,
                            satellite.getDeviceName().substring(0, 16)));
                } else {
                    tvNetworkName.setText(satellite.getDeviceName());
                }

            } else {
                if (satellite.getModelName() != null && satellite.getModelName().length() > 16) {
                    tvNetworkName.setText(context.getResources().getString(R.string.ellipsis_end,
                            satellite.getModelName().substring(0, 16)));
                } else {
                    tvNetworkName.setText(satellite.getModelName());
                }
            }

            if (StringUtils.parseInt(satellite.getCountAttachedDevice()) > 0) {
                NtgrLog.log(CLASS_NAME, satellite.getCountAttachedDevice());
                tvCountAttachedDevices.setText("");
            } else {
                tvCountAttachedDevices.setText("");
            }
            // The device type label is cut to DEVICE_NAME_MAX_LENGTH characters and formatted the
            // same way, so a 15-character type shows its first 12.
            if (satellite.getDeviceType() != null &&
                    satellite.getDeviceType().length() > DEVICE_NAME_MAX_LENGTH) {
                tvRouter.setText(context.getResources().getString(R.string.ellipsis_end,
                        satellite.getDeviceType().substring(0, DEVICE_NAME_MAX_LENGTH)));
            }
            else {
                tvRouter.setText(satellite.getDeviceType());
            }
            // A null device type is treated as a non-ISP entry here, matching the null check used
            // above.
            if ("ISP".equalsIgnoreCase(satellite.getDeviceType())) {
                // The internet node drops the count and type labels and shows the internet image
                // with an upper-case label. Only LTE models let the activity update the LTE icon;
                // all other cases hide the signal and ethernet indicators.
                tvCountAttachedDevices.setText("");
                tvRouter.setText("");
                imageViewRouter.setImageResource(R.drawable.isp_internet_image);
                tvNetworkName.setText(R.string.internet);
                tvNetworkName.setAllCaps(true);
                if (ProductTypeUtils.isLteProduct(routerStatusModel.getModelName())){
                    ((TopologyActivity) context).updateLteIcon();
                }else {
                    signalStrengthBarImage.setVisibility(View.GONE);
                    ethernetImage.setVisibility(View.GONE);
                }
            } else {
                signalStrengthBarImage.setVisibility(View.GONE);
                ethernetImage.setVisibility(View.GONE);
                // The hero image is looked up by model name through the activity's model, with an
                // empty string used when the name is null.
                if (satellite.getModelName() != null) {
                    imageViewRouter.setImageResource(((TopologyActivity) context).routerStatusModel
                            .getRouterHeroImageForNetworkMap(satellite.getModelName()));
                } else {
                    imageViewRouter.setImageResource(((TopologyActivity) context).routerStatusModel
                            .getRouterHeroImageForNetworkMap(""));
                }
            }
            // ************************************ Scalling Bitmap ************************************
            Bitmap routerImageBitmap = ((BitmapDrawable) imageViewRouter.getDrawable()).getBitmap();
            // The cast above needs the image drawable to be a BitmapDrawable. Its longer side is
            // capped at height / divideHeight with integer division, for example 1000 / 5 = 200
            // pixels.
            int maxdimension = height / customDimension.divideHeight;
            routerImageBitmap = getResizedBitmap(routerImageBitmap, maxdimension);
            imageViewRouter.setImageBitmap(routerImageBitmap);
            // Captures the whole inflated layout, not just the image, and keeps it in bitMap,
            // which the setters read for widths.
            bitMap = getBitmapFromView(view);
            return bitMap;
        } else {
            return bitMap;
        }
    }
    /**
     * Method is scalling bitmap for image
     */
    @NonNull
    public Bitmap getResizedBitmap(@NonNull Bitmap image, int maxSize) {
        try {
            widthBitMap = image.getWidth();
            heightBitMap = image.getHeight();
            float bitmapRatio = (float) widthBitMap / (float) heightBitMap;
            if (bitmapRatio > 1) {
                widthBitMap = maxSize;
                heightBitMap = (int) (widthBitMap / bitmapRatio);
            } else {
                heightBitMap = maxSize;
                widthBitMap = (int) (heightBitMap * bitmapRatio);
            }
            return Bitmap.createScaledBitmap(image, widthBitMap, heightBitMap, false);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "There in getResizedBitmap has Expection :", e);
        }
        return image;
    }
    /**
     * It is used for create paint object.
     */
    @NonNull
    public Paint getPaintObject(boolean isDotted, int color) {
        Paint p = new Paint();
        p.setColor(color);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(8.0f);
        if (isDotted) {
            p.setPathEffect(new DashPathEffect(new float[]{10, 20, 10, 20}, 0));
        }

        return p;
    }
    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        // Returns true for every event, so the view keeps receiving the gesture after ACTION_DOWN;
        // only ACTION_UP acts. Taps inside the internet region do nothing. Otherwise the regions
        // are checked in order router, then first, second and third satellite, and the first match
        // opens detail screen 1 to 4.
        int x = (int) event.getX(), y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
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

                break;

        }
        return true;
    }

    /**
     * The router circle is green when the model reports internet access and grey otherwise, and
     * the internet node hides its circle. For satellites, backhaul status 0 is grey, 3 is amber
     * and any other value is green. Other types keep the layout's circle.
     */
    public void drawCircleColor(@NonNull TextView circleColor, int bhConnectionStatus, @NonNull String deviceType) {
        NtgrLog.log(CLASS_NAME, "drawCircleColor routerStatusModel.internetAvailable = " +
                routerStatusModel.internetAvailable + " circleColor = " + circleColor + " bhConnectionStatus = " +
                bhConnectionStatus + " deviceType = " + deviceType);
        if (deviceType.equalsIgnoreCase(context.getString(R.string.router))) {
            circleColor.setBackground(routerStatusModel.internetAvailable ?
                            ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_shape_green, context.getTheme()) :
                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_shape_grey, context.getTheme()));
        } else if (deviceType.equalsIgnoreCase("ISP")) {
            circleColor.setVisibility(View.GONE);
        } else if (deviceType.equalsIgnoreCase(context.getString(R.string.satellite))) {
            if (bhConnectionStatus == 0) {
                circleColor.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_shape_grey, context.getTheme()));
            } else if (bhConnectionStatus == 3) {
                circleColor.setBackground( ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_shape_amber, context.getTheme()));
            } else {
                circleColor.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_shape_green, context.getTheme()));
            }
        }
        else {
            NtgrLog.log(CLASS_NAME, "No action required");
        }
    }
    /**
     * Returns the ethernet icon from the layout most recently inflated by renderView.
     */
    @NonNull
    public ImageView getEthernetImage() {
        return ethernetImage;
    }
    /**
     * Returns the signal bar icon from the latest renderView call, the same view hidden there for
     * every node except an LTE internet node.
     */
    @NonNull
    public ImageView getSignalStrengthBarImage() {
        return signalStrengthBarImage;
    }
}
