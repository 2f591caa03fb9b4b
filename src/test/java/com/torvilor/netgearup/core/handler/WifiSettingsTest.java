package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.GuestWifiSettingActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.SettingsSelectionActivity;
import com.torvilor.netgearup.core.view.WifiSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.StandInRouter;

/**
 * Job 19: an Orbi's Wi-Fi settings, opened from the overview, offer no band that its polling skips and save
 * the 2.4 GHz name and passphrase on the router over SOAP; the settings list's 5 GHz row shows the router's
 * 5 GHz Wi-Fi and saves it there, and its guest row the router's guest network, whose new name reaches the router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WifiSettingsTest {

    private static final String GET_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo";
    private static final String GET_5G_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GInfo";
    private static final String GET_5G_KEYS = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GWPASecurityKeys";
    private static final String GET_GUEST_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetGuestAccessNetworkInfo";

    private StandInRouter router;

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password");
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
    }

    @After
    public void tearDown() {
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void anOrbisSettingsOfferItsBandsAndSaveTheNameAndPassphraseToTheRouter() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");
        screen.routerStatusModel.deviceClass = "Orbi"; // as detection finds config.json's RBR50
        screen.wifiHandler.registerWifiHandlerCallbacks();
        screen.deviceAPIController.sendGet2GInfo(true); // as the polling reads an Orbi: the 5 GHz band it skips
        screen.deviceAPIController.sendGetWPASecurityKeys(true);
        RouterFlow.run(app);

        OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class).setup().get();
        overview.findViewById(R.id.overview_wifi_settings).performClick();
        SettingsSelectionActivity settings = Robolectric.buildActivity(SettingsSelectionActivity.class,
                RouterFlow.started(app, SettingsSelectionActivity.class)).setup().get();
        for (int band : new int[] {R.id.settings_wifi_5, R.id.settings_wifi_6, R.id.settings_guest_5}) {
            assertEquals(View.GONE, settings.findViewById(band).getVisibility());
        }
        settings.findViewById(R.id.settings_wifi_24).performClick();
        WifiSettingActivity band = Robolectric.buildActivity(WifiSettingActivity.class, RouterFlow.started(app, WifiSettingActivity.class)).setup().get();
        ((EditText) band.findViewById(R.id.ssid_2g_val)).setText("Home-Net");
        ((EditText) band.findViewById(R.id.passphrase_2g_val)).setText("s3cret-pass");
        band.findViewById(R.id.save_2g).performClick();
        RouterFlow.run(app);
        assertEquals("Home-Net", router.value(GET_INFO, "NewSSID"));
        assertEquals("s3cret-pass", router.value(GET_INFO, "NewWPAPassphrase"));
        assertEquals("Home-Net", screen.routerStatusModel.getBand2GStatus().getSsid());
    }

    @Test
    public void fiveGhzRowShowsTheRoutersBandAndSavesToIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");
        screen.wifiHandler.registerWifiHandlerCallbacks();
        screen.deviceAPIController.sendGet5GInfo(true); // as the polling reads a router of one 5 GHz band
        RouterFlow.run(app);

        SettingsSelectionActivity settings = Robolectric.buildActivity(SettingsSelectionActivity.class).setup().get();
        settings.findViewById(R.id.settings_wifi_5).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        while (opened != null && !WifiSettingActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        WifiSettingActivity band = Robolectric.buildActivity(WifiSettingActivity.class, opened).setup().get();
        EditText name = band.findViewById(R.id.ssid_2g_val);
        assertEquals("NETGEAR00-5G", name.getText().toString());

        name.setText("Home-Net-5G");
        ((EditText) band.findViewById(R.id.passphrase_2g_val)).setText("s3cret-pass-5");
        band.findViewById(R.id.save_2g).performClick();
        RouterFlow.run(app);
        assertEquals("Home-Net-5G", router.value(GET_5G_INFO, "NewSSID"));
        assertEquals("s3cret-pass-5", router.value(GET_5G_KEYS, "NewWPAPassphrase"));
        assertEquals("Home-Net-5G", screen.routerStatusModel.getBand5GStatus().getSsid());
    }

    @Test
    public void guestRowShowsTheRoutersGuestNetworkAndSavesANewName() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");
        screen.wifiHandler.registerWifiHandlerCallbacks();
        screen.deviceAPIController.sendGetGuestEnabled(true); // as the polling reads the guest network
        screen.deviceAPIController.sendGetGuest(true);
        RouterFlow.run(app);

        Robolectric.buildActivity(SettingsSelectionActivity.class).setup().get().findViewById(R.id.settings_guest_24).performClick();
        GuestWifiSettingActivity guest = Robolectric.buildActivity(GuestWifiSettingActivity.class,
                RouterFlow.started(app, GuestWifiSettingActivity.class)).setup().get();
        EditText name = guest.findViewById(R.id.ssid_guest_val);
        assertEquals("NETGEAR00-Guest", name.getText().toString());

        name.setText("Visitors");
        guest.findViewById(R.id.save_guest).performClick();
        RouterFlow.run(app);
        assertEquals("Visitors", router.value(GET_GUEST_INFO, "NewSSID"));
    }
}
