package com.torvilor.netgearup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.nhora.startup.SplashActivity;
import com.torvilor.nhora.startup.StartPathTest;
import com.urbanairship.AirshipInitializer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;

import standin.StandInCloud;
import standin.StandInRouter;

/**
 * Job 1, and the README's start: the stand-in cloud and router start on this machine, the app's
 * settings point at them, the phone is set up as a device has it, then the app starts as the
 * program joins it (NetgearUpApp, the manifest's launcher) and the screen it lands on is printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {

    private static StandInCloud cloud;
    private static StandInRouter router;

    // Robolectric runs this before it creates the application, so NetgearUpApp reads these settings.
    @BeforeClass
    public static void startStandIns() throws IOException {
        cloud = new StandInCloud(0);
        router = new StandInRouter(0, "password");
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url());
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        System.out.println("stand-in cloud at " + cloud.url() + ", stand-in router at " + router.address());
    }

    /**
     * The phone as a device has it, which Robolectric leaves out: its id (Settings.Secure.ANDROID_ID),
     * the DHCP gateway of the LAN it joined, which is the router's address (the stand-in router's host,
     * 127.0.0.1), and what the manifest's start-up provider starts with the process, Airship's take-off
     * (Robolectric creates no provider of the manifest; WorkManager's initializer, which keeps the first
     * test's context for the JVM, stays with the tests that start the provider).
     */
    public static void setUpPhone(Application app) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f; // 127.0.0.1, in DhcpInfo's byte order
        shadowOf(app.getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        AppInitializer.getInstance(app).initializeComponent(AirshipInitializer.class);
    }

    @AfterClass
    public static void stopStandIns() {
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
        router.stop();
    }

    @Test
    public void launcherHandsTheStartToTheSplashScreen() throws InterruptedException {
        setUpPhone(ApplicationProvider.getApplicationContext());
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = StartPathTest.awaitStarted(intent -> true);
        System.out.println("the start landed on " + next.getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
