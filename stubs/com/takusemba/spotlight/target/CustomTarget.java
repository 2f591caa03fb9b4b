// Replacement for Spotlight 1.x (com.takusemba.spotlight, not served by the registry): a target built with an overlay view.
package com.takusemba.spotlight.target;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.OnTargetStateChangedListener;
import com.takusemba.spotlight.shape.Shape;

public class CustomTarget implements Target {

    private final PointF point;
    private final Shape shape;
    private final View overlay;
    private final long duration;
    private final OnTargetStateChangedListener<CustomTarget> listener;

    private CustomTarget(Builder builder) {
        point = builder.point;
        shape = builder.shape;
        overlay = builder.overlay;
        duration = builder.duration;
        listener = builder.listener;
    }

    @Override
    public PointF getPoint() {
        return point;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public View getOverlay() {
        return overlay;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void onStarted() {
        if (listener != null) {
            listener.onStarted(this);
        }
    }

    @Override
    public void onEnded() {
        if (listener != null) {
            listener.onEnded(this);
        }
    }

    public static class Builder {

        private final Activity activity;
        private PointF point = new PointF();
        private Shape shape;
        private View overlay;
        private long duration = 1000L;
        private OnTargetStateChangedListener<CustomTarget> listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** Points at the centre of the view as it lies on the screen now. */
        public Builder setPoint(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            point = new PointF(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
            return this;
        }

        public Builder setPoint(float x, float y) {
            point = new PointF(x, y);
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnSpotlightStartedListener(OnTargetStateChangedListener<CustomTarget> listener) {
            this.listener = listener;
            return this;
        }

        public CustomTarget build() {
            return new CustomTarget(this);
        }
    }
}
