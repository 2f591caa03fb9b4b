/*
 * Icon view type that adds no behaviour beyond AppCompatImageView, so layouts can name it as a
 * tag.
 */
package com.torvilor.uicomponents.icon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon of the design system, used from layouts.
 */
public class NDSIcon extends AppCompatImageView {

    public NDSIcon(@NonNull Context context) {
        super(context);
    }

    /**
     * This constructor is the one layout inflation uses, passing the XML attributes.
     */
    public NDSIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
