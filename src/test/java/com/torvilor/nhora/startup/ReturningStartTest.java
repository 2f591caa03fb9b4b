package com.torvilor.nhora.startup;

import static com.torvilor.nhora.startup.StartPathTest.activity;
import static com.torvilor.nhora.startup.StartPathTest.awaitStarted;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.nplus.dashboard.home.NetgearDashboardActivity;
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Job 1, where the splash screen sends a user who has accepted the terms: with the legacy checkpoint
 * (a set-up system) to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReturningStartTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    @Before
    public void termsAccepted() {
        ((NetgearUpApp) ApplicationProvider.getApplicationContext()).getLocalStorageModel().saveTermsAccepted(true);
    }

    private void checkpoint(String screen) throws InterruptedException {
        ScreenRoutingResumeRepository resume = ScreenRoutingResumeRepository.Companion.getInstance();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> resume.updateLastScreenSeen(screen, continuation));
    }

    @Test
    public void theLegacyCheckpointGoesToTheDashboard() throws Exception {
        checkpoint("legacy");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Robolectric.buildActivity(SplashActivity.class, awaitStarted(activity(SplashActivity.class))).setup();
        awaitStarted(activity(NetgearDashboardActivity.class));
    }
}
