package com.torvilor.netgearup.core.view.overview.onboarding.cob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.OverviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInRouter;

/**
 * Job 16: with the dashboard open, the app's return to a set-up router (found, signed in, the wizard run
 * for a known router) polls the router and hands its answers to the dashboard's handlers; polling stops
 * when the app's screens are hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OverviewTest {

    private StandInRouter router;
    private RouterFlow.Screen screen;

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password", "R7000", true);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.deviceAPIController.stopUpdateTask(); // also when the test stops before the app is hidden
        }
        ApplicationLifecycleHandler.setIsInBackground(false);
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void dashboardGetsThePolledRouterUntilTheAppIsHidden() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        screen = RouterFlow.injected(app);
        // config.json's interval (5) is read as milliseconds; a poll every 200 ms keeps the stand-in and the JVM usable
        ((NetgearUpApp) app).getConfigModel().pollingIntervalTime = 200;
        screen.navController.showOverview("Router");
        Robolectric.buildActivity(OverviewActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        screen.detectionController.checkLocalConnection();
        run(app, () -> false);
        screen.upController.skipOnboarding(); // as UpController.blankStateResult does for a set-up router
        run(app, () -> !screen.routerStatusModel.getBand2GStatus().getSsid().isEmpty());
        assertEquals("NETGEAR00", screen.routerStatusModel.getBand2GStatus().getSsid());

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        shadowOf(app).clearStartedServices(); // the polls already on their way
        Thread.sleep(500);
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** Runs the router calls that the app started, polling's included, as their threads would, a few rounds or until done. */
    private static void run(Application app, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 6 && !done.getAsBoolean(); i++) {
            Thread.sleep(100); // polling runs on a timer thread of its own
            RouterFlow.run(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }
}
