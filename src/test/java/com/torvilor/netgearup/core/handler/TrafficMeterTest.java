package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.StandInRouter;

/** Job 21: the traffic meter handler reads the router's meter and, when it is on, its statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrafficMeterTest {

    private StandInRouter router;
    private Application app;
    private RouterFlow.Screen screen;

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password");
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        app = ApplicationProvider.getApplicationContext();
        screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");
        // Registering here, after login and before any request, makes sure every test's responses
        // are handled.
        screen.trafficMeterDataHandler().registerTrafficMeterDataCallbacks();
    }

    @After
    public void tearDown() {
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void meterTurnedOnShowsTheTrafficTheRouterCounted() throws Exception {
        // "1" switches the meter on. This is drained before the status is read, so the read sees
        // the meter enabled.
        screen.deviceAPIController.sendEnableTrafficMeter("1");
        RouterFlow.run(app);
        screen.deviceAPIController.sendGetTrafficMeterEnabled(true);
        RouterFlow.run(app);

        assertTrue(screen.routerStatusModel.trafficMeterEnabled);
        assertTrue(screen.routerStatusModel.isTrafficMeterStatus());
        // Today's download figure is set, which shows the statistics were also fetched after the
        // meter read as on.
        assertNotNull(screen.routerStatusModel.trafficMeterStatistics.getTodayDownload());
    }

    @Test
    public void meterLeftOffFetchesNoStatistics() throws Exception {
        // The meter is never enabled here, so the router reports it off.
        screen.deviceAPIController.sendGetTrafficMeterEnabled(true);
        RouterFlow.run(app);

        assertFalse(screen.routerStatusModel.trafficMeterEnabled);
        // The statistics stay null because an off meter leads to no statistics request.
        assertNull(screen.routerStatusModel.trafficMeterStatistics);
    }
}
