package com.torvilor.nhora.startup;

import static com.torvilor.nhora.startup.StartPathTest.activity;
import static com.torvilor.nhora.startup.StartPathTest.awaitShown;
import static com.torvilor.nhora.startup.StartPathTest.awaitStarted;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.view.LocationPermissionActivity;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationFragment;
import com.torvilor.nhora.startup.terms.TermsConditionsActivity;
import com.torvilor.nhora.startup.terms.TermsConditionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Job 1 by touch on a phone of 360 by 740 dp, with real text measures: from the launcher through the splash
 * to the terms screen, whose check box and Agree button take a finger's touches, to push education, whose
 * Later button takes the next, to the location permission screen. Each control and text that these screens'
 * code uses has a size, lies whole on the screen and is the view that a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartByTouchTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    @Test
    public void theFirstScreensTakeAFingersTouches() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitShown(open(SplashActivity.class), SplashFragment.class);
        TermsConditionsActivity terms = open(TermsConditionsActivity.class);
        awaitShown(terms, TermsConditionsFragment.class);
        reachable(terms, R.id.tv_terms_conditions, R.id.tv_analytics_privacy, R.id.tv_armor_trail);
        touch(terms, R.id.cb_terms_conditions);
        assertTrue(((CheckBox) terms.findViewById(R.id.cb_terms_conditions)).isChecked());
        touch(terms, R.id.btn_agree);
        PushEducationActivity push = open(PushEducationActivity.class);
        awaitShown(push, PushEducationFragment.class);
        reachable(push, R.id.title, R.id.description, R.id.btn_allow_push);
        touch(push, R.id.btn_later);
        reachable(open(LocationPermissionActivity.class), R.id.query, R.id.allow, R.id.deny);
    }

    private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, awaitStarted(activity(screen))).setup().get();
    }

    /** Each view has a size, lies whole in the window and is what a touch at its middle reaches. */
    private static void reachable(Activity screen, int... ids) {
        shadowOf(Looper.getMainLooper()).idle();
        View window = screen.getWindow().getDecorView();
        for (int id : ids) {
            View view = screen.findViewById(id);
            String name = screen.getResources().getResourceEntryName(id);
            Rect place = placeInWindow(view);
            assertTrue(name + " has no size: " + place, view.isShown() && !place.isEmpty());
            assertTrue(name + " is off the screen: " + place, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(place));
            View hit = topmostAt(window, place.centerX(), place.centerY());
            View within = hit;
            while (within != view && within.getParent() instanceof View) {
                within = (View) within.getParent();
            }
            assertTrue(name + " is covered by " + hit, within == view);
        }
    }

    /** The deepest view drawn last (the highest, as the framework orders them) at that point of the window. */
    private static View topmostAt(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                if (child.isShown() && placeInWindow(child).contains(x, y)) {
                    return topmostAt(child, x, y);
                }
            }
        }
        return view;
    }

    /** Where the view lies in its window. */
    private static Rect placeInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A finger's tap at the middle of the view, through the window, as the screen gets it. */
    private static void touch(Activity screen, int id) {
        reachable(screen, id);
        Rect place = placeInWindow(screen.findViewById(id));
        float x = place.exactCenterX();
        float y = place.exactCenterY();
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
