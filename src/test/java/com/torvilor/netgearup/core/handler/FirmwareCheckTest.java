package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.FirmwareConfirmationActivity;
import com.torvilor.netgearup.core.view.components.ProgressActivity;
import com.torvilor.netgearup.orbi.view.SatelliteInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInRouter;

/**
 * Job 30: the firmware update handler asks a router found on the LAN (config.json's R7000, with its check
 * minimum) whether newer firmware is there; the update prompt shows one on offer, and accepting it installs it.
 * An Orbi (RBR50) is checked and updated the same way from the menu of its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FirmwareCheckTest {

    private StandInRouter router;
    private Application app;
    private RouterFlow.Screen screen;
    /**
     * Each callback appends its word here, so an exact match also proves only one callback fired;
     * two calls would give, for example, "up to dateavailable".
     */
    private final StringBuilder outcome = new StringBuilder();
    /**
     * Turns each of the handler's four outcomes into a word in outcome.
     */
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
        app = ApplicationProvider.getApplicationContext();
        // Every test starts logged in to an R7000; the Orbi test replaces it with an RBR50.
        findAndLogIn("R7000");
    }

    /** Finds a set-up router of that model on the LAN and logs in to it. */
    private void findAndLogIn(String model) throws Exception {
        router = new StandInRouter(0, "password", model, true);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        screen = RouterFlow.foundAndLoggedIn(app, "password");
    }

    @After
    public void tearDown() {
        // Both overrides are set through static methods, so they would outlive this test unless
        // cleared here before the router stops.
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void routerWithNoNewerFirmwareIsUpToDate() throws Exception {
        // The check is only queued here; it does not finish until RouterFlow.run drains it.
        screen.firmwareUpdateHandler.checkFWUpdateAvailable(callback);
        RouterFlow.run(app);

        assertEquals("up to date", outcome.toString());
    }

    @Test
    public void newerFirmwareOnOfferIsShownAndItsUpdateReachesTheRouter() throws Exception {
        // The offer must be in place before the check, so the router's answer carries a version
        // newer than the installed one.
        router.offerFirmware("V1.0.2.4");
        screen.firmwareUpdateHandler.checkFWThenShowUpdate(screen);
        RouterFlow.run(app);
        // Building from the intent RouterFlow.started reports makes the prompt's getIntent()
        // return what the handler sent.
        FirmwareConfirmationActivity prompt = Robolectric.buildActivity(FirmwareConfirmationActivity.class,
                RouterFlow.started(app, FirmwareConfirmationActivity.class)).setup().get();
        assertEquals("V1.0.2.4", ((TextView) prompt.findViewById(R.id.new_fw_version)).getText().toString());

        // Accepting the prompt installs the firmware. After draining, the router's DeviceInfo
        // GetInfo answer reports the offered version.
        prompt.findViewById(R.id.firmware_primary_button).performClick();
        RouterFlow.run(app);
        assertEquals("V1.0.2.4", router.value("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetInfo", "Firmwareversion"));
    }

    @Test
    public void orbiCheckedFromItsMenuIsUpToDateThenOffersTheNewerFirmwareAndInstallsIt() throws Exception {
        // tearDown stops only the router in the field. The R7000 must be stopped here, before
        // findAndLogIn overwrites the field, or it would keep running.
        router.stop();
        findAndLogIn("RBR50");
        screen.navController.openSatelliteDetailActivity("", 0, "fromTopologyActivity", true); // the router's tile on the network map
        SatelliteInfoActivity device = Robolectric.buildActivity(SatelliteInfoActivity.class, RouterFlow.started(app, SatelliteInfoActivity.class)).setup().get();
        checkFirmwareFromTheMenu(device);
        // With nothing on offer, the Orbi's check ends in the progress state for up-to-date
        // firmware rather than in a prompt.
        assertEquals(ProgressActivity.ProgressWizardActivityState.FIRMWARE_UP_TO_DATE, screen.wizardStatusModel.currentProgressActivityState);

        router.offerFirmware("V1.0.2.4");
        // The same activity is checked again after the offer, so the second result comes from the
        // new offer and not from a fresh screen.
        checkFirmwareFromTheMenu(device);
        FirmwareConfirmationActivity prompt = Robolectric.buildActivity(FirmwareConfirmationActivity.class,
                RouterFlow.started(app, FirmwareConfirmationActivity.class)).setup().get();
        assertEquals("V1.0.2.4", ((TextView) prompt.findViewById(R.id.new_fw_version)).getText().toString());
        prompt.findViewById(R.id.firmware_primary_button).performClick();
        RouterFlow.run(app);
        assertEquals("V1.0.2.4", router.value("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetInfo", "Firmwareversion"));
    }

    /**
     * The menu click opens a dialog, which getLatestDialog returns. Tapping its check entry queues
     * the check, and the drain completes it before the caller asserts.
     */
    private void checkFirmwareFromTheMenu(SatelliteInfoActivity device) throws Exception {
        device.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_check_firmware).performClick();
        RouterFlow.run(app);
    }

    @Test
    public void firmwareBelowTheCheckMinimumIsNotSupportedAndTheRouterIsNotAsked() throws Exception {
        // The installed version is lowered below the model's check minimum. No RouterFlow.run
        // follows, so "not supported" must come synchronously, and the null service shows no
        // service was started to ask the router.
        screen.routerStatusModel.firmware = "V0.9.0.0";
        screen.firmwareUpdateHandler.checkFWUpdateAvailable(callback);

        assertEquals("not supported", outcome.toString());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
