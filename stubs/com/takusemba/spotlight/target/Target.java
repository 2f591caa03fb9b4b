// Replacement for Spotlight 1.x (com.takusemba.spotlight, not served by the registry): one stop of the tour: where it
// points, the shape of its hole and the view shown over the overlay.
package com.takusemba.spotlight.target;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public interface Target {

    PointF getPoint();

    Shape getShape();

    View getOverlay();

    long getDuration();

    void onStarted();

    void onEnded();
}
