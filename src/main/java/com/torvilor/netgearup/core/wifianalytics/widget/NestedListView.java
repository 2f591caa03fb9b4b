package com.torvilor.netgearup.core.wifianalytics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An ExpandableListView that takes the height of all its rows, so that it scrolls with the page around it. */
public class NestedListView extends ExpandableListView {

    public NestedListView(@NonNull Context context) {
        super(context);
    }

    public NestedListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
