package com.torvilor.nhora.startup;

import static com.torvilor.nhora.startup.StartPathTest.activity;
import static com.torvilor.nhora.startup.StartPathTest.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.ConnectedDeviceDetailActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository;
import com.torvilor.nhora.startup.terms.TermsConditionsActivity;
import com.urbanairship.UAirship;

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
 * Job 1, deep links: for a returning user, a link with a "goto" target that reaches the launcher goes
 * with the legacy start (push education's Allow on the way) to the dashboard, which opens the link's
 * target: a device that the router lists; a remote-configuration link ("goto=RMCFG") is not taken, and
 * the start goes on as without a link. A tapped push's extras reach the dashboard the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeeplinkTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    private SplashActivity splash;

    @After
    public void forgetTheCheckpoint() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ScreenRoutingResumeRepository.Companion.getInstance().clearLastSeen(continuation));
        UtilityMethods.setNeedToStartPooling(true); // the device's screen turns the polling off for the whole JVM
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

    @Test
    public void aLinksDeviceOpensFromTheDashboard() throws Exception {
        ReturningStartTest.returningUser();
        ConnectedDeviceDetailActivity device = ReturningStartTest.follow(
                new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                        .setData(Uri.parse("https://up.example/app?goto=deviceDetails&id=3C:22:FB:11:22:33")),
                R.id.btn_allow_push, ConnectedDeviceDetailActivity.class);
        UAirship.shared().getPushManager().setUserNotificationsEnabled(false); // Airship lives as long as the process
        assertEquals("3C:22:FB:11:22:33", device.getIntent().getStringExtra("connected_device_mac"));
    }

    /** Job 29 on the nhora side: a tapped push's extras (PUSHID, PUSHTYPE, EVENT_ID) reach the dashboard. */
    @Test
    public void aPushsExtrasReachTheDashboard() throws Exception {
        ReturningStartTest.returningUser();
        OverviewActivity dashboard = ReturningStartTest.follow(new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .putExtra("PUSHID", "42").putExtra("PUSHTYPE", "BD").putExtra("EVENT_ID", "ev-7")
                .putExtra("MESSAGE", "Your router has an update"), R.id.btn_later, OverviewActivity.class);
        DeepLinkStatus status = dashboard.deepLinkStatus;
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

    /** Issue 69 find 29: a push whose UTM value is not a flat JSON object of strings still reaches the dashboard. */
    @Test
    public void aPushWithANestedUtmValueStillReachesTheDashboard() throws Exception {
        ReturningStartTest.returningUser();
        OverviewActivity dashboard = ReturningStartTest.follow(new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .putExtra("PUSHID", "42").putExtra("PUSHTYPE", "BD").putExtra("EVENT_ID", "ev-7")
                .putExtra("UTM_KEY", "{\"utm_source\":{\"name\":\"push\"}}"), R.id.btn_later, OverviewActivity.class);
        assertEquals("ev-7", dashboard.deepLinkStatus.getEventId());
    }
}
