package com.torvilor.nhora.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity;
import com.torvilor.nhora.startup.terms.TermsConditionsActivity;
import com.torvilor.nhora.startup.terms.TermsConditionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.function.Predicate;

/**
 * Job 1 past the splash and job 2: the start goes from the launcher to the splash screen, which on a
 * first run routes to the terms screen; accepting the terms there stores the acceptance and moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    /** Runs the main looper until an activity matching the test is started (others are skipped). */
    public static Intent awaitStarted(Predicate<Intent> wanted) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && wanted.test(next)) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no matching activity was started");
    }

    public static Predicate<Intent> activity(Class<?> type) {
        return intent -> intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    private TermsConditionsActivity startToTheTerms() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent splash = awaitStarted(activity(SplashActivity.class));
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // The router places the splash fragment from its background scope once the activity started.
        for (int i = 0; i < 200 && splashActivity.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(splashActivity.getSupportFragmentManager().getFragments().get(0) instanceof SplashFragment);
        Intent terms = awaitStarted(activity(TermsConditionsActivity.class));
        return Robolectric.buildActivity(TermsConditionsActivity.class, terms).setup().get();
    }

    @Test
    public void firstRunGoesFromTheSplashToTheTerms() throws Exception {
        TermsConditionsActivity terms = startToTheTerms();
        Fragment shown = terms.getSupportFragmentManager().getFragments().get(0);
        assertEquals(TermsConditionsFragment.class, shown.getClass());
    }

    @Test
    public void acceptingTheTermsStoresItAndMovesOn() throws Exception {
        TermsConditionsActivity terms = startToTheTerms();
        shadowOf(Looper.getMainLooper()).idle();
        terms.findViewById(R.id.cb_terms_conditions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(terms.findViewById(R.id.btn_agree).isEnabled());
        terms.findViewById(R.id.btn_agree).performClick();
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        Intent next = awaitStarted(intent -> true);
        assertTrue(app.getLocalStorageModel().getTermsAccepted());
        // The wizard goes on to its next step, the notification permission (push education).
        assertEquals(PushEducationActivity.class.getName(), next.getComponent().getClassName());
    }
}
