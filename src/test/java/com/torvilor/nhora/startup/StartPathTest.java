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
import com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetection;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity;
import com.torvilor.nhora.startup.terms.TermsConditionsActivity;
import com.torvilor.nhora.startup.terms.TermsConditionsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.function.Predicate;

import standin.StandInRouter;

/**
 * Job 1 past the splash and job 2: the start goes from the launcher to the splash screen, which on a
 * first run routes to the terms screen; accepting the terms there stores the acceptance and moves on.
 * The router's current settings and the internet probe reach the stand-in router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest {

    private StandInRouter router;
    private String probeUrl;

    @Before
    public void pointAtTheStandIn() throws Exception {
        router = new StandInRouter(0, "password");
        RouterDetection.Companion.setMockWebServerAddress(router.address());
        probeUrl = MicrosoftInternetService.requestUrl;
        MicrosoftInternetService.setRequestUrl("http://" + router.address() + "/ncsi.txt");
    }

    @After
    public void stop() {
        RouterDetection.Companion.setMockWebServerAddress("");
        MicrosoftInternetService.setRequestUrl(probeUrl);
        router.stop();
    }

    /** Runs the main looper until an activity matching the test is started (others are skipped). */
    static Intent awaitStarted(Predicate<Intent> wanted) throws InterruptedException {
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

    static Predicate<Intent> activity(Class<?> type) {
        return intent -> intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    private TermsConditionsActivity startToTheTerms() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent splash = awaitStarted(activity(SplashActivity.class));
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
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
