package com.torvilor.netgearup.core.wifianalytics.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The spinner that the Wi-Fi analytics graphs show while a scan runs. */
public class MaterialProgressBar extends ProgressBar {

    public MaterialProgressBar(@NonNull Context context) {
        super(context);
    }

    public MaterialProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
