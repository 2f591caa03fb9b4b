/*
 * Tests the blurred backdrop view in a plain activity, with no app setup. One test lays out a
 * window that holds only the view and draws it, and passes if the draw returns even though the
 * view's snapshot draws that same window again. The other puts a red header above a green
 * container that holds the view, then compares one drawn pixel with green covered by the view's
 * overlay color.
 */
package com.torvilor.netgearup.core.view.components;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The blurred backdrop snapshots its window, which holds the backdrop itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseBlurViewTest {

    @Test
    public void drawingTheWindowThatHoldsTheBlurViewEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RouterBlurView blur = new RouterBlurView(activity);
        // 100 by 100 inside a 320 by 480 window.
        activity.setContentView(blur, new ViewGroup.LayoutParams(100, 100));
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 320, 480);

        window.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888))); // the blur view's snapshot draws the window again
    }

    /** Below a header, the backdrop shows what lies behind it in the window, not the header. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBlurViewBelowAHeaderShowsWhatLiesBehindIt() {
        // NATIVE graphics mode makes Robolectric draw real pixels, which this test reads back.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        View header = new View(activity);
        header.setBackgroundColor(Color.RED);
        // The red header takes the top 50 pixels, so the green container and the blur view start
        // at y = 50.
        page.addView(header, new LinearLayout.LayoutParams(100, 50));
        FrameLayout behind = new FrameLayout(activity);
        behind.setBackgroundColor(Color.GREEN);
        RouterBlurView blur = new RouterBlurView(activity);
        behind.addView(blur, new FrameLayout.LayoutParams(100, 100));
        page.addView(behind, new LinearLayout.LayoutParams(100, 100));
        activity.setContentView(page);
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 320, 480);
        Bitmap shot = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));

        // The expected pixel is green with the overlay color drawn over it by normal blending, so
        // a translucent overlay lets the green show through.
        Bitmap expected = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        expected.eraseColor(Color.GREEN);
        new Canvas(expected).drawColor(blur.getOverlayColor());
        int[] at = new int[2];
        // The sample point is 5 pixels inside the view, located by its place in the window and
        // clear of the header; hex strings make a mismatch readable.
        blur.getLocationInWindow(at);
        assertEquals(Integer.toHexString(expected.getPixel(0, 0)), Integer.toHexString(shot.getPixel(at[0] + 5, at[1] + 5)));
    }
}
