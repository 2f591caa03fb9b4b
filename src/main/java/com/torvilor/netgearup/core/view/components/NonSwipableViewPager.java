/*
 * disableScroll sets one flag that both touch methods check. While it is true, they return false
 * without consulting ViewPager, so drags never move pages and child views still get the touches.
 * The flag starts false, so swiping works until it is disabled.
 */
package com.torvilor.netgearup.core.view.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swipe paging can be turned off; pages then change only through setCurrentItem. */
public class NonSwipableViewPager extends ViewPager {

    private boolean scrollDisabled;

    public NonSwipableViewPager(@NonNull Context context) {
        super(context);
    }

    public NonSwipableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableScroll(boolean disable) {
        scrollDisabled = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        // Short-circuits so that, while disabled, ViewPager never sees the event and can't start a
        // drag.
        return !scrollDisabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return !scrollDisabled && super.onTouchEvent(event);
    }
}
