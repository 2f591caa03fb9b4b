/*
 * Adds a tappable sorted index column along the right edge of a RecyclerView whose adapter
 * implements CustomRecyclerViewICallback, mapping section labels to item positions. setupThings
 * sorts the map's keys into sections and computes the column's pixel size and position. onDraw
 * runs it while the setupThings flag is false, and onSizeChanged clears the flag so that a resize
 * lays the column out again. Touches inside the column pick a section by row and scroll its item
 * to the top. CustomRecyclerViewItemDecoration reads the getters to draw the labels.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.core.callback_interfaces.CustomRecyclerViewICallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

public class CustomRecyclerView extends RecyclerView {

    @NonNull
    public final Context context;
    /**
     * Size of one index row in dp; setupThings multiplies both by the display density to get
     * pixels.
     */
    public static final int IND_WIDTH = 22;
    public static final int IND_HEIGHT = 15;

    /**
     * Sorted labels, one per row from top to bottom; empty until setupThings finds an adapter.
     */
    public String[] sections = new String[0];
    public float scaledWidth;
    public float scaledHeight;
    /**
     * Left x of the drawn labels and top y of the first row, in view pixels.
     */
    public float sx, sy;
    /**
     * Label of the last section touched, null before any touch; the decoration draws it
     * highlighted.
     */
    public String section;
    public boolean setupThings = false;

    public static final String CLASS_NAME = "CustomRecyclerView";

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onDraw(@NonNull Canvas c) {
        if (!setupThings)
            setupThings();
        super.onDraw(c);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size moves the index column and its centring, so the next draw lays them out again.
        setupThings = false;
    }

    /**
     * With no adapter nothing changes and the flag stays false, so the next onDraw tries again.
     * The adapter is cast unchecked, so one not implementing CustomRecyclerViewICallback throws
     * ClassCastException.
     */
    public void setupThings() {
        // get adapter to read the sections
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            Set<String> myset = ((CustomRecyclerViewICallback) adapter).getMapIndex().keySet();
            ArrayList<String> ar = new ArrayList<>(myset);
            // Natural String order: uppercase labels sort before lowercase ones.
            Collections.sort(ar);

            sections = new String[ar.size()];
            int i = 0;
            for (String variable : ar) {
                sections[i] = variable;
                i++;
            }

            scaledWidth = IND_WIDTH * context.getResources().getDisplayMetrics().density;
            scaledHeight = IND_HEIGHT * context.getResources().getDisplayMetrics().density;

            // Example at density 2: scaledWidth 44 and scaledHeight 30. With width 1080 and no
            // right padding, sx is 1080 minus 52.8, which is 1027.2. With 26 sections and height
            // 1000, sy is (1000 minus 780) / 2, which is 110, centring the column.
            sx = getWidth() - getPaddingRight() - (float) (scaledWidth * 1.2);
            sy = (float) ((getHeight() - scaledHeight * sections.length) / 2.0);

            // computed again on the first onDraw() after a resize, or when called after the data changed
            setupThings = true;
        }
    }

    /**
     * The hit area runs from sx minus scaledWidth rightwards and from sy down through one row per
     * section. Touches outside it go to RecyclerView so that normal scrolling keeps working;
     * touches inside are consumed.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {

        float x = e.getX();
        float y = e.getY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (x < sx - scaledWidth || y < sy) {
                    return super.onTouchEvent(e);
                } else if (y > sy + scaledHeight * sections.length) {
                    return super.onTouchEvent(e);
                }

                // As in the move case, the top padding is subtracted, because the index is drawn
                // below it. Either way the result is clamped into the valid range below.
                int indx = (int) Math.floor(((y - getPaddingTop() - sy) / scaledHeight));

                // Example: y 200, no top padding, sy 110 and rows of 30 give floor(90 / 30), row
                // 3, the fourth section.
                if (indx < 0)
                    indx = 0;

                if (indx >= sections.length) {
                    indx = sections.length - 1;
                }
                // remember the current section visited
                section = sections[indx];
                CustomRecyclerViewICallback adapter = (CustomRecyclerViewICallback) getAdapter();
                // Without an adapter or map the section is still recorded, but nothing scrolls.
                if (adapter == null || adapter.getMapIndex() == null) {
                    return true;
                }

                int position = 0;
                // The lookup uses the label uppercased in Locale.US; a missing key scrolls to
                // position 0.
                if (adapter.getMapIndex().containsKey(section.toUpperCase(Locale.US))) {
                    position = adapter.getMapIndex().get(section.toUpperCase(Locale.US));
                }

                // Offset 0 puts the item's top at the list's top; other layout managers are not
                // scrolled.
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                // Redraws so that the decoration highlights the new section.
                invalidate();

            }
            return true;

            // Lifting the finger inside the column is consumed with no action, because scrolling
            // already happened on down and move.
            case MotionEvent.ACTION_UP: {
                if (x < sx - scaledWidth || y < sy) {
                    return super.onTouchEvent(e);
                } else if (y > sy + scaledHeight * sections.length) {
                    return super.onTouchEvent(e);
                }
            }
            return true;

            // Dragging along the column repeats the lookup, so the list follows the finger row by
            // row.
            case MotionEvent.ACTION_MOVE: {
                if (x < sx - scaledWidth || y < sy) {
                    return super.onTouchEvent(e);
                } else if (y > sy + scaledHeight * sections.length) {
                    return super.onTouchEvent(e);
                }

                int indx = (int) Math.floor(((y - getPaddingTop() - sy) / scaledHeight));
                if (indx < 0)
                    indx = 0;

                if (indx >= sections.length) {
                    indx = sections.length - 1;
                }
                // remember the current section visited
                section = sections[indx];
                int position = 0;
                if (((CustomRecyclerViewICallback) getAdapter()).getMapIndex().containsKey(section.toUpperCase(Locale.US))) {
                    position = ((CustomRecyclerViewICallback) getAdapter()).getMapIndex().
                            get(section.toUpperCase(Locale.US));
                }
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                invalidate();
            }
            return true;

            default:
                break;
        }
        // Other actions, such as cancel, are logged and consumed without reaching RecyclerView.
        NtgrLogger.ntgrLog(CLASS_NAME, "onTouchEvent: default case called, no action available.");
        return true;
    }

    public float getScaledWidth() {
        return scaledWidth;
    }

    public float getScaledHeight() {
        return scaledHeight;
    }

    @NonNull
    public String[] getSections() {
        return sections;
    }


    public float getSx() {
        return sx;
    }

    public float getSy() {
        return sy;
    }

    @Nullable
    public String getSection() {
        return section;
    }
}
