/*
 * The constructor adds three full-size RippleView children and one AnimatorSet that, for each
 * ring, scales it from 0.1 to 1 while fading it from opaque to clear, repeating forever. The
 * rings' start delays are staggered by a third of the 3000 ms cycle, so a new ring begins every
 * second. All rings draw with the one shared paint, so setRippleColor recolours them together.
 * Leaving the window cancels the set, and reattaching starts it again if startRippleAnimation had
 * been called.
 */
package com.torvilor.netgearup.core.view.components;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings that grow from the centre and fade out behind a device icon, marking the satellite being
 * placed (PositionSatellitesActivity).
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000;

    @NonNull
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    private final List<View> rippleViews = new ArrayList<>();
    @Nullable
    private AnimatorSet animatorSet;
    private boolean animationRunning;

    public RippleBackground(@NonNull Context context) {
        this(context, null);
    }

    public RippleBackground(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        // Default colour, translucent (alpha 90 of 255), until setRippleColor replaces it.
        paint.setColor(Color.argb(90, 0, 120, 215));
        List<android.animation.Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            View ripple = new RippleView(context);
            // Starting transparent keeps the rings hidden before their animation runs.
            ripple.setAlpha(0f);
            // Index 0 places each ring beneath the children already present.
            addView(ripple, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rippleViews.add(ripple);
            // Example: i = 0, 1, 2 gives start delays of 0, 1000 and 2000 ms.
            long delay = i * DURATION / RIPPLE_COUNT;
            animators.add(rippleAnimator(ObjectAnimator.ofFloat(ripple, "ScaleX", 0.1f, 1f), delay));
            animators.add(rippleAnimator(ObjectAnimator.ofFloat(ripple, "ScaleY", 0.1f, 1f), delay));
            animators.add(rippleAnimator(ObjectAnimator.ofFloat(ripple, "Alpha", 1f, 0f), delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    @NonNull
    private static ObjectAnimator rippleAnimator(@NonNull ObjectAnimator animator, long delay) {
        // With RESTART, each ring snaps back to small and opaque at the end of every 3000 ms
        // cycle.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
    }

    /**
     * Invalidating each ring makes it redraw with the new colour at once rather than at its next
     * frame.
     */
    public void setRippleColor(int color) {
        paint.setColor(color);
        for (View ripple : rippleViews) {
            ripple.invalidate();
        }
    }

    public void startRippleAnimation() {
        // The flag stops a second call from restarting the set and tells onAttachedToWindow to
        // resume it.
        if (!animationRunning && animatorSet != null) {
            animatorSet.start();
            animationRunning = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // animationRunning stays true through the cancel in onDetachedFromWindow, so a reattached
        // view resumes only if it had been started before.
        if (animationRunning && animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animatorSet != null) {
            // Cancels the infinite animators while the view is off screen; the running flag is
            // left as it was so that reattaching resumes them.
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    private class RippleView extends View {

        RippleView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            // Half the smaller side keeps the circle inside the view. The scale animators then
            // shrink the whole view around its centre.
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
