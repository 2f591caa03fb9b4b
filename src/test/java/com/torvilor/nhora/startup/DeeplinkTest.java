package com.torvilor.nhora.startup;

import static com.torvilor.nhora.startup.StartPathTest.activity;
import static com.torvilor.nhora.startup.StartPathTest.awaitStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.nplus.dashboard.home.NetgearDashboardActivity;
import com.torvilor.nhora.startup.terms.TermsConditionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Job 1, deep links: a link with a "goto" target that reaches the launcher is handed through the
 * splash screen to the dashboard; a remote-configuration link ("goto=RMCFG") is not, and the start
 * goes on as without a link. A tapped push reaches the dashboard the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeeplinkTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    private Intent splashFor(Intent launch) throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        Intent splash = awaitStarted(activity(SplashActivity.class));
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        return splash;
    }

    private Intent splashFor(String link) throws InterruptedException {
        Intent splash = splashFor(new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .setData(Uri.parse(link)));
        assertEquals(Uri.parse(link), splash.getData());
        return splash;
    }

    @Test
    public void aLinkWithATargetGoesFromTheSplashToTheDashboard() throws Exception {
        splashFor("https://up.example/app?goto=devices&id=7");
        awaitStarted(activity(NetgearDashboardActivity.class));
    }

    /** Job 29 on the nhora side: a tapped push (its PUSHID extra) opens the dashboard as well. */
    @Test
    public void aPushGoesFromTheSplashToTheDashboard() throws Exception {
        Intent splash = splashFor(new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .putExtra("PUSHID", "42").putExtra("MESSAGE", "Your router has an update"));
        assertEquals("42", splash.getStringExtra("PUSHID"));
        awaitStarted(activity(NetgearDashboardActivity.class));
    }

    @Test
    public void aRemoteConfigurationLinkLeavesTheStartAsItIs() throws Exception {
        splashFor("https://up.example/app?goto=RMCFG");
        Intent next = awaitStarted(intent -> intent.getComponent() != null
                && !intent.getComponent().getClassName().equals(SplashActivity.class.getName()));
        assertEquals(TermsConditionsActivity.class.getName(), next.getComponent().getClassName());
    }
}
