/*
 * Adds no behaviour to AppCompatButton; the two-argument constructor is the one used when the
 * button is inflated from XML, and it passes the attributes straight to the parent.
 */
package com.torvilor.uicomponents.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of the design system, used from layouts.
 */
public class NDSPrimaryButton extends AppCompatButton {

    public NDSPrimaryButton(@NonNull Context context) {
        super(context);
    }

    public NDSPrimaryButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
