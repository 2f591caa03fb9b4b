package com.torvilor.uicomponents.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * List item of the design system, the root of its layout: stacks the base item and its end views.
 */
public class NDSListItemInfo extends LinearLayout {

    public NDSListItemInfo(@NonNull Context context) {
        this(context, null);
    }

    public NDSListItemInfo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
