/*
 * Shape for the spotlight library that draws a rounded rectangle the size of the stored view,
 * centred on the point the library passes to draw. The size is read from the view at each draw.
 */
package com.torvilor.netgearup.core.utils.armormodule.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.takusemba.spotlight.shape.Shape;

public class CustomRectangleShape implements Shape {

    public View view;
    public CustomRectangleShape(@NonNull View view) {
        this.view = view;
    }
    @Override
    public void draw(@NonNull Canvas canvas, @NonNull PointF point, float value, @NonNull Paint paint) {
        // The view size is split evenly around the point. For example, width 200 at x = 500 gives
        // left 400 and right 600. An unlaid-out view reports size 0, which gives an empty
        // rectangle.
        float left = point.x - (view.getWidth() / 2.0f); // Calculate left position
        float top = point.y - (view.getHeight() / 2.0f); // Calculate top position
        float right = point.x + (view.getWidth() / 2.0f); // Calculate right position
        float bottom = point.y + (view.getHeight() / 2.0f); // Calculate bottom position
        RectF rect = new RectF(left, top, right, bottom);
        // The corner radius is a fixed 30 canvas units, whatever the view's size.
        float radius = 30f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

}
