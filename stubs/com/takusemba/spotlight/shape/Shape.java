// Replacement for Spotlight 1.x (com.takusemba.spotlight, not served by the registry): the hole a target cuts in the
// overlay, drawn at the target's point.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {

    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
