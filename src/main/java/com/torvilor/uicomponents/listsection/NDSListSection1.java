/*
 * Vertical LinearLayout used as a list section; both constructors end with vertical orientation.
 */
package com.torvilor.uicomponents.listsection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * List section of the design system: stacks its list items.
 */
public class NDSListSection1 extends LinearLayout {

    public NDSListSection1(@NonNull Context context) {
        // Delegates with null attrs so orientation is set in one constructor only.
        this(context, null);
    }

    public NDSListSection1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Overrides any orientation from XML attributes, so children always stack top to bottom.
        setOrientation(VERTICAL);
    }
}
