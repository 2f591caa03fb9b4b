/*
 * Drives the onboarding activity under Robolectric with a paused main looper, so each launch and
 * click is followed by idle() to run the work it posted. The open helper asks the app's nav
 * controller to open the value proposition screen, then builds the activity from the intent that
 * call started, so the activity gets the launch extras. The tests check which fragment fills the
 * container, which activity remind-later starts and with what extras, and what the fragment
 * manager holds after a recreate.
 */
package com.torvilor.nhora.nplus.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.nhora.nplus.onboarding.intro.NetgearPlusIntroDialogFragment;
import com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureFragment;
import com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropFragment;
import com.torvilor.nhora.screenrouting.FreshRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 26: the Netgear+ onboarding opens on its value proposition, which leads to learn more or on to the overview. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetgearPlusOnboardingTest {

    @Before
    public void freshRouter() throws Exception {
        // Runs before each test, so each one opens the screen from the same routing start.
        FreshRouter.start();
    }

    private NetgearPlusOnboardingActivity open() {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        app.getComponent().getNavController().openNetgearPlusValuePropScreen("Orbi", false, true, true, false);
        // getNextStartedActivity takes the intent the nav controller started. Building the
        // activity from it keeps the launch arguments, which the remind-later test expects to find
        // on the overview.
        Intent intent = shadowOf(app).getNextStartedActivity();
        NetgearPlusOnboardingActivity activity = Robolectric.buildActivity(NetgearPlusOnboardingActivity.class, intent).setup().get();
        // In paused looper mode the fragment transactions posted during setup only run on idle().
        // Until then the container holds no fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void valuePropositionLeadsToLearnMore() {
        NetgearPlusOnboardingActivity activity = open();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NetgearPlusValuePropFragment);

        activity.findViewById(R.id.n_plus_value_prop_feature_list_bottom_cta_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NetgearPlusLearnMoreFeatureFragment);
    }

    @Test
    public void remindMeLaterHandsTheLaunchValuesOnToTheOverview() {
        NetgearPlusOnboardingActivity activity = open();

        activity.findViewById(R.id.btn_bottom_cta_remind_me_latter).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OverviewActivity.class.getName(), next.getComponent().getClassName());
        // The overview must carry the name and two of the true flags given at launch.
        assertEquals("Orbi", next.getStringExtra("name"));
        assertTrue(next.getBooleanExtra("detection", false));
        assertTrue(next.getBooleanExtra("cached", false));
    }

    @Test
    public void turningTheScreenKeepsOneValuePropositionAndOneIntro() {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        app.getComponent().getNavController().openNetgearPlusValuePropScreen("Orbi", false, true, true, false);
        ActivityController<NetgearPlusOnboardingActivity> screen =
                Robolectric.buildActivity(NetgearPlusOnboardingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys and rebuilds the activity as on a rotation, restoring its fragments
        // from saved state. If the activity added its fragments again on each create, it would now
        // hold two of each and the counts below would fail.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fragments = screen.get().getSupportFragmentManager();
        assertEquals(1, fragments.getFragments().stream().filter(f -> f instanceof NetgearPlusValuePropFragment).count());
        assertEquals(1, fragments.getFragments().stream().filter(f -> f instanceof NetgearPlusIntroDialogFragment).count());
        // One back stack entry: a second transaction committed on the rebuilt activity would raise
        // this count.
        assertEquals(1, fragments.getBackStackEntryCount());
    }
}
