package com.torvilor.netgearup.core.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The placeholder that a dashboard tile shows in place of its text until the text has loaded. */
public class ShimmerLayout extends FrameLayout {

    public ShimmerLayout(@NonNull Context context) {
        super(context);
    }

    public ShimmerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
