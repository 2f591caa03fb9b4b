/*
 * One flag gates both touch paths. While pagingEnabled is false, onInterceptTouchEvent and
 * onTouchEvent return false without calling ViewPager, so no drag starts and touches reach the
 * child views. setCurrentItem still changes pages. Paging is on until setPagingEnabled(false) is
 * called.
 */
package com.torvilor.netgearup.core.view.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swipe paging can be switched off (the dashboard tabs change by the tab bar). */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        // The && short-circuits, so when paging is off the ViewPager never sees the event at all.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
