package com.torvilor.netgearup.core.view.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/** The round day-of-week button of the Circle time-limit screens; selected marks a chosen day. */
public class CircleButton extends AppCompatButton {

    public CircleButton(@NonNull Context context) {
        super(context);
    }

    public CircleButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
