/*
 * Implements a floating action button that appears and disappears with scale animations, behind
 * the AnimatedFab interface. show first animates the button to a translation offset and, if it is
 * not visible, scales it up from zero around the shifted pivot. hide scales a visible button down
 * to zero around its current position and then makes it invisible. Both animations run for 200 ms
 * with the same interpolator resource.
 */
package com.torvilor.netgearup.core.wifianalytics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gordonwong.materialsheetfab.AnimatedFab;
import com.torvilor.netgearup.R;

public class FabButton extends FloatingActionButton implements AnimatedFab {
    public FabButton(@NonNull Context context) {
        super(context);
    }

    public FabButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FabButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void show() {
        show(0, 0);
    }

    @Override
    public void show(float translationX, float translationY) {
        setTranslationZ(translationX, translationY);

        if (getVisibility() != View.VISIBLE) {
            float pivotX = getPivotX() + translationX;
            float pivotY = getPivotY() + translationY;
            // If either pivot coordinate is zero, it falls back to the view's centre. A pivot of
            // (28, 28) with no translation scales about (28, 28), while (0, 28) uses the centre.
            ScaleAnimation scaleAnim = pivotX != 0 && pivotY != 0
                    ? new ScaleAnimation(0, 1, 0, 1, pivotX, pivotY)
                    : new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            scaleAnim.setDuration(200);
            scaleAnim.setInterpolator(getInterpolator());
            startAnimation(scaleAnim);
        }
        // Visibility is set at once, so the scale-up plays on a view that is already visible.
        setVisibility(View.VISIBLE);
    }

    /**
     * Despite the name, this animates translationX and translationY over 200 ms, and Z is not
     * touched.
     */
    public final void setTranslationZ(float tX, float tY) {
        animate().setInterpolator(getInterpolator()).setDuration(200)
                .translationX(tX).translationY(tY);

    }

    @Override
    public void hide() {
        if (getVisibility() == View.VISIBLE) {
            float pivotX = getPivotX() + getTranslationX();
            float pivotY = getPivotY() + getTranslationY();
            ScaleAnimation scaleAnim = new ScaleAnimation(1, 0, 1, 0, pivotX,
                    pivotY);
            scaleAnim.setDuration(200);
            scaleAnim.setInterpolator(getInterpolator());
            startAnimation(scaleAnim);
        }
        // INVISIBLE keeps the button's layout space, unlike GONE.
        setVisibility(View.INVISIBLE);
    }

    /**
     * The interpolator is loaded again from resources on every call.
     */
    private Interpolator getInterpolator() {
        return AnimationUtils.loadInterpolator(getContext(),
                R.interpolator.msf_interpolator);
    }
}
