/*
 * When expanded, onMeasure offers the grid an effectively unbounded AT_MOST height so it measures
 * every row, then pins its layout height to that result. Otherwise it measures like a plain
 * GridView. setExpanded requests a new layout so a change takes effect on the next pass.
 */
package com.torvilor.netgearup.core.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A GridView that, once expanded, takes the height of all its rows, for use inside a scroll view. */
public class ExpandableHeightGridView extends GridView {

    private boolean expanded;

    public ExpandableHeightGridView(@NonNull Context context) {
        super(context);
    }

    public ExpandableHeightGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top
            // two bits hold the mode.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            // The parent then lays out the full measured height. getLayoutParams must not be null,
            // so this relies on the view already having a parent with layout params.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
