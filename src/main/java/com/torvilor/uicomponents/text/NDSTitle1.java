/*
 * Text view type that adds no behaviour beyond AppCompatTextView, so layouts can refer to it by
 * name.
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
public class NDSTitle1 extends AppCompatTextView {

    public NDSTitle1(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the XML attributes.
     */
    public NDSTitle1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
