package com.torvilor.nhora.startup;

import static com.torvilor.nhora.startup.StartPathTest.activity;
import static com.torvilor.nhora.startup.StartPathTest.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.nplus.dashboard.home.NetgearDashboardActivity;
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository;
import com.torvilor.nhora.startup.terms.TermsConditionsActivity;

import org.junit.After;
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
 * Job 1, deep links: for a returning user, a link with a "goto" target that reaches the launcher is
 * taken by the splash screen into the deep-link status, and the start opens the dashboard once; a
 * remote-configuration link ("goto=RMCFG") is not taken, and the start goes on as without a link. A
 * tapped push's extras reach the dashboard the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeeplinkTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    private SplashActivity splash;

    /** A returning user: the terms accepted and the legacy checkpoint (a set-up system). */
    private static void returningUser() throws InterruptedException {
        ((NetgearUpApp) ApplicationProvider.getApplicationContext()).getLocalStorageModel().saveTermsAccepted(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ScreenRoutingResumeRepository.Companion.getInstance().updateLastScreenSeen("legacy", continuation));
    }

    @After
    public void forgetTheCheckpoint() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ScreenRoutingResumeRepository.Companion.getInstance().clearLastSeen(continuation));
    }

    private Intent splashFor(Intent launch) throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        Intent intent = awaitStarted(activity(SplashActivity.class));
        splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return intent;
    }

    private Intent splashFor(String link) throws InterruptedException {
        Intent intent = splashFor(new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .setData(Uri.parse(link)));
        assertEquals(Uri.parse(link), intent.getData());
        return intent;
    }

    /** The dashboard is started, and no dashboard again in the second after it. */
    private static void awaitTheDashboardOnce() throws InterruptedException {
        awaitStarted(activity(NetgearDashboardActivity.class));
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                assertTrue(next.toString(), !activity(NetgearDashboardActivity.class).test(next)
                        && !activity(OverviewActivity.class).test(next));
            }
            Thread.sleep(50);
        }
    }

    @Test
    public void aLinksTargetReachesTheDashboardOnce() throws Exception {
        returningUser();
        splashFor("https://up.example/app?goto=securityEpp&id=55&eventID=ev-9&promo=PR1");
        awaitTheDashboardOnce();
        DeepLinkStatus status = splash.getDeepLinkStatus();
        assertTrue(status.getDeepLinkStatus());
        assertEquals("securityEpp", status.getDeepLinkCurrentScreen());
        assertEquals("55", status.getDeepLinkCurrentId());
        assertEquals("ev-9", status.getEventId());
        assertEquals("PR1", status.getDeepLinkPromoCode());
    }

    /** Job 29 on the nhora side: a tapped push's extras (PUSHID, PUSHTYPE, EVENT_ID) reach the dashboard once. */
    @Test
    public void aPushsExtrasReachTheDashboardOnce() throws Exception {
        returningUser();
        Intent splashIntent = splashFor(new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .putExtra("PUSHID", "42").putExtra("PUSHTYPE", "BD").putExtra("EVENT_ID", "ev-7")
                .putExtra("MESSAGE", "Your router has an update"));
        assertEquals("42", splashIntent.getStringExtra("PUSHID"));
        awaitTheDashboardOnce();
        DeepLinkStatus status = splash.getDeepLinkStatus();
        assertEquals("BD", status.getPushType());
        assertEquals("ev-7", status.getEventId());
        assertEquals("Your router has an update", status.getMsg());
        // A push without a link opens the notifications from the dashboard.
        assertTrue(status.getOpenNotification());
    }

    @Test
    public void aRemoteConfigurationLinkLeavesTheStartAsItIs() throws Exception {
        splashFor("https://up.example/app?goto=RMCFG");
        Intent next = awaitStarted(intent -> intent.getComponent() != null
                && !intent.getComponent().getClassName().equals(SplashActivity.class.getName()));
        assertEquals(TermsConditionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", splash.getDeepLinkStatus().getDeepLinkCurrentScreen());
    }
}
