package com.torvilor.netgearup.core.view.components;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The blurred backdrop snapshots its window, which holds the backdrop itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseBlurViewTest {

    @Test
    public void drawingTheWindowThatHoldsTheBlurViewEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RouterBlurView blur = new RouterBlurView(activity);
        activity.setContentView(blur, new ViewGroup.LayoutParams(100, 100));
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 320, 480);

        window.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888))); // the blur view's snapshot draws the window again
    }
}
