package com.torvilor.netgearup.core.view.armormodule.viewpager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the recommendation cards: the neighbouring cards peek in at the sides (padding)
 * and, with fading on, fade out as they move away from the centre.
 */
public class CustomViewPager extends ViewPager {

    private boolean animationEnabled;
    private boolean fadeEnabled;
    private float fadeFactor = 0.5f;

    public CustomViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
        setPageTransformer(false, this::transformPage);
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    /** How far a card one page away fades: 0.6 leaves it at 40 % opacity. */
    public void setFadeFactor(float factor) {
        fadeFactor = factor;
    }

    /** Sets the side padding (in dp) through which the neighbouring cards show. */
    public void updatePadding(@NonNull Activity activity, int paddingDp) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp,
                activity.getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
    }

    private void transformPage(@NonNull View page, float position) {
        if (!animationEnabled || !fadeEnabled) {
            page.setAlpha(1f);
            return;
        }
        float distance = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - distance * fadeFactor);
    }
}
