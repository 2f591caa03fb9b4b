// Replacement for Spotlight 1.x (com.takusemba.spotlight, not served by the registry): a tour over an activity. start()
// covers the window with the overlay colour, cuts each target's shape out of it at the target's
// point, shows the target's overlay view, and moves to the next target on a tap; after the last
// one the cover is removed.
package com.takusemba.spotlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.takusemba.spotlight.target.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Spotlight {

    private final Activity activity;
    private final List<Target> targets = new ArrayList<>();
    private int overlayColor = 0x99000000;
    private boolean closedOnTouchedOutside = true;
    private OnSpotlightStateChangedListener listener;
    private TourView view;
    private int current = -1;

    private Spotlight(Activity activity) {
        this.activity = activity;
    }

    public static Spotlight with(Activity activity) {
        return new Spotlight(activity);
    }

    /** Colour resource of the overlay. */
    public Spotlight setOverlayColor(int overlayColorRes) {
        overlayColor = ContextCompat.getColor(activity, overlayColorRes);
        return this;
    }

    /** The overlay appears and goes at once here, whatever the duration. */
    public Spotlight setDuration(long duration) {
        return this;
    }

    public <T extends Target> Spotlight setTargets(List<T> targets) {
        this.targets.clear();
        this.targets.addAll(targets);
        return this;
    }

    @SafeVarargs
    public final <T extends Target> Spotlight setTargets(T... targets) {
        return setTargets(Arrays.asList(targets));
    }

    public Spotlight setClosedOnTouchedOutside(boolean closedOnTouchedOutside) {
        this.closedOnTouchedOutside = closedOnTouchedOutside;
        return this;
    }

    public Spotlight setOnSpotlightStateListener(OnSpotlightStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (view != null || targets.isEmpty()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        view = new TourView(activity);
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onStarted();
        }
        next();
    }

    /** Ends the current target and shows the next one, or ends the tour. */
    public void closeCurrentTarget() {
        if (view == null) {
            return;
        }
        targets.get(current).onEnded();
        next();
    }

    public void closeSpotlight() {
        if (view == null) {
            return;
        }
        if (current >= 0 && current < targets.size()) {
            targets.get(current).onEnded();
        }
        finish();
    }

    private void next() {
        current++;
        view.removeAllViews();
        if (current >= targets.size()) {
            finish();
            return;
        }
        Target target = targets.get(current);
        View overlay = target.getOverlay();
        if (overlay != null) {
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            view.addView(overlay);
        }
        view.invalidate();
        target.onStarted();
    }

    private void finish() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        view = null;
        if (listener != null) {
            listener.onEnded();
        }
    }

    private final class TourView extends FrameLayout {

        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TourView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(v -> {
                if (closedOnTouchedOutside) {
                    closeCurrentTarget();
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(overlayColor);
            if (current >= 0 && current < targets.size() && targets.get(current).getShape() != null) {
                Target target = targets.get(current);
                // The size value is fixed at 1f in this stub, so the hole appears at full size at
                // once. Spotlight instead animates this value while the target opens and closes.
                target.getShape().draw(canvas, target.getPoint(), 1f, holePaint);
            }
        }
    }
}
