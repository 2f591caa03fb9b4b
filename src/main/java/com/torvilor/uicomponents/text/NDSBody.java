/*
 * Text view type that adds no behaviour beyond AppCompatTextView, so layouts can name it as a tag.
 */
package com.torvilor.uicomponents.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text style of the design system, used from layouts.
 */
public class NDSBody extends AppCompatTextView {

    public NDSBody(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public NDSBody(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
