package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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

/** Job 30: the firmware update handler asks the router whether newer firmware is there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FirmwareCheckTest {

    private StandInRouter router;
    private Application app;
    private RouterFlow.Screen screen;
    private final StringBuilder outcome = new StringBuilder();
    private final FirmwareUpdateHandler.FWUpdateAvailableCallback callback = new FirmwareUpdateHandler.FWUpdateAvailableCallback() {
        @Override
        public void fWUpdateAvailable() {
            outcome.append("available");
        }

        @Override
        public void fWUpdateUpToDate() {
            outcome.append("up to date");
        }

        @Override
        public void fWUpdateNotSupported() {
            outcome.append("not supported");
        }

        @Override
        public void checkingFWFailed() {
            outcome.append("failed");
        }
    };

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password");
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        app = ApplicationProvider.getApplicationContext();
        screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");
        screen.routerStatusModel.fwUpdtMinVer = "1.0.0.0";
    }

    @After
    public void tearDown() {
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void routerWithNoNewerFirmwareIsUpToDate() throws Exception {
        screen.routerStatusModel.firmware = "V1.0.0.0";
        screen.firmwareUpdateHandler.checkFWUpdateAvailable(callback);
        RouterFlow.run(app);

        assertEquals("up to date", outcome.toString());
    }

    @Test
    public void firmwareBelowTheCheckMinimumIsNotSupportedAndTheRouterIsNotAsked() throws Exception {
        screen.routerStatusModel.firmware = "V0.9.0.0";
        screen.firmwareUpdateHandler.checkFWUpdateAvailable(callback);

        assertEquals("not supported", outcome.toString());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
