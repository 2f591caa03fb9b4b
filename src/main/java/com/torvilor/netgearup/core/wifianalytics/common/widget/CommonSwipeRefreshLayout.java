/*
 * Swipe-to-refresh container that can be told which view holds the scrolling content. For an
 * AbsListView given to setScrollView, it works out on its own whether the list can still scroll
 * up; for anything else it defers to SwipeRefreshLayout's own check.
 */
package com.torvilor.netgearup.core.wifianalytics.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CommonSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * View checked by canChildScrollUp; null means the default check is used.
     */
    public View view;

    public CommonSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public CommonSwipeRefreshLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(@NonNull View view) {
        this.view = view;
    }

    @Override
    public boolean canChildScrollUp() {
        if (view != null && view instanceof AbsListView) {
            final AbsListView listView = (AbsListView) view;

            // The list counts as scrolled when its first visible index is above 0 or its first
            // child's top edge sits above the top padding. Example: position 0, top -12 and
            // padding 0 give true, so the refresh is held off; an empty list gives false.
            return listView.getChildCount() > 0 &&
                    (listView.getFirstVisiblePosition() > 0|| listView.getChildAt(0).getTop() < listView.getPaddingTop());
        }

        return super.canChildScrollUp();
    }
}
