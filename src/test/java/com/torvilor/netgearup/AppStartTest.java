package com.torvilor.netgearup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.nhora.startup.SplashActivity;
import com.torvilor.nhora.startup.StartPathTest;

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
 * settings point at them, then the app starts as the program joins it (NetgearUpApp, the
 * manifest's launcher) and the screen it lands on is printed.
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

    @AfterClass
    public static void stopStandIns() {
        cloud.stop();
        router.stop();
    }

    @Test
    public void launcherHandsTheStartToTheSplashScreen() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = StartPathTest.awaitStarted(intent -> true);
        System.out.println("the start landed on " + next.getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
