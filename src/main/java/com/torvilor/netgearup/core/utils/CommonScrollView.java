package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CommonScrollView extends ScrollView {

    private OnScrollToBottomListener onScrollToBottom;

    /**
     * Listener to get callback when screen scrolled to bottom
     */

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isClampedY);
    }

    public CommonScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonScrollView(final Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Over-scroll is forced on so onOverScrolled is called when a fling or drag hits the top
        // or bottom edge, which is what triggers the listener.
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    @Override
    protected void onOverScrolled(final int scrollX, final int scrollY,
                                  final boolean clampedX,
                                  final boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        boolean isContentTaller = false;
        try{
            final View contents = getChildAt(0);
            // Only the first child is measured; with no child getChildAt returns null, and the
            // resulting exception is caught and logged below.
            isContentTaller = getChildAt(0).getHeight() > getHeight();

            // Taller content: notify near the bottom; shorter content: notify at the top
            if ((isContentTaller && scrollY + getHeight() >= contents.getHeight() - 10) || (!isContentTaller && scrollY == 0)) {
                // The listener is optional, so with none set scroll events are ignored.
                if (null != onScrollToBottom)
                    onScrollToBottom.onScrollBottomListener(clampedY);
            }
        }catch(Exception e){
            NtgrLogger.ntgrLog("CommonScrollView","closeDialog -> Exception" + e.getMessage(), e);
        }

    }
/**
     * Listener to get callback when screen scrolled to bottom
     *
     * @param listener, the scroll to bottom listener
     */
    public void setOnScrollToBottomLintener(final OnScrollToBottomListener listener) {
        this.onScrollToBottom = listener;
    }
}
