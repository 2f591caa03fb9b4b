package com.torvilor.uicomponents.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Info card of the design system: a tap on the card selects it; a long tap asks for its info.
 */
public class NDSInfoCard extends FrameLayout {

    public interface Listener {
        void onClick();
    }

    public NDSInfoCard(@NonNull Context context) {
        super(context);
    }

    public NDSInfoCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedListener(@Nullable Listener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClick());
    }

    public void setInfoListener(@Nullable Listener listener) {
        setOnLongClickListener(listener == null ? null : v -> {
            listener.onClick();
            return true;
        });
    }
}
