/*
 * Adds no behaviour to TimePicker; both constructors pass straight to the platform ones, and the
 * two-argument form is the one XML inflation uses.
 */
package com.torvilor.netgearup.core.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The time picker of the Circle bedtime and off-time screens. */
public class CustomIntervalTimePicker extends TimePicker {

    public CustomIntervalTimePicker(@NonNull Context context) {
        super(context);
    }

    public CustomIntervalTimePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
