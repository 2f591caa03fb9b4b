package com.torvilor.uicomponents.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * List item of the design system, the root of its layout: stacks the base item and its end views.
 */
public class NDSListItemAction extends LinearLayout {

    public NDSListItemAction(@NonNull Context context) {
        this(context, null);
    }

    public NDSListItemAction(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
