package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.GuestWifiSettingActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.SettingsSelectionActivity;
import com.torvilor.netgearup.core.view.WifiSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.StandInRouter;

/**
 * Job 19, on a router found on the LAN (config.json's model, with its minimums): an Orbi's Wi-Fi settings, opened
 * from the overview, offer its guest row and no band that its polling skips, and save the 2.4 GHz name and passphrase
 * on the router over SOAP; an R7000's 5 GHz row shows the router's 5 GHz Wi-Fi and saves it there, and a 2.4 GHz save
 * after it reaches the router too; its guest row shows the router's guest network, whose new name reaches the router,
 * and two guest saves in a row, the second before a polling round, each keep the guest network's security.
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

    /** A router of that model found on the LAN and logged in to, as the app's start does. */
    private BaseActivity detected(Application app, String model) throws Exception {
        router = new StandInRouter(0, "password", model, true);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        return RouterFlow.foundAndLoggedIn(app, "password");
    }

    @After
    public void tearDown() {
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void anOrbisSettingsOfferItsBandsAndSaveTheNameAndPassphraseToTheRouter() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = detected(app, "RBR50");
        OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class).setup().get();
        screen.deviceAPIController.sendGet2GInfo(true); // as the polling reads an Orbi: the 5 GHz band it skips
        screen.deviceAPIController.sendGetWPASecurityKeys(true);
        RouterFlow.run(app);

        overview.findViewById(R.id.overview_wifi_settings).performClick();
        SettingsSelectionActivity settings = Robolectric.buildActivity(SettingsSelectionActivity.class,
                RouterFlow.started(app, SettingsSelectionActivity.class)).setup().get();
        for (int band : new int[] {R.id.settings_wifi_5, R.id.settings_wifi_6, R.id.settings_guest_5}) {
            assertEquals(View.GONE, settings.findViewById(band).getVisibility());
        }
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_guest_24).getVisibility());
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
    public void anOrbisListOffersNoEmpty5GhzRowAfterTheStart() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = detected(app, "RBR50");
        screen.routerStatusModel.setSerialNumber(""); // as the start has it: UpController.initialize clears the model, its detection reads no serial
        screen.upController.skipOnboarding(); // the start hands the router, not blank, to its controller, which reads it anew
        RouterFlow.run(app);

        SettingsSelectionActivity settings = Robolectric.buildActivity(SettingsSelectionActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.settings_wifi_5).getVisibility());
    }

    @Test
    public void fiveGhzRowShowsTheRoutersBandAndSavesToItAndA24GhzSaveFollows() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = detected(app, "R7000");
        Robolectric.buildActivity(OverviewActivity.class).setup();
        screen.deviceAPIController.sendGet2GInfo(true); // as the polling reads a router of one 5 GHz band: its two bands
        screen.deviceAPIController.sendGet5GInfo(true);
        RouterFlow.run(app);

        Robolectric.buildActivity(SettingsSelectionActivity.class).setup().get().findViewById(R.id.settings_wifi_5).performClick();
        WifiSettingActivity band = Robolectric.buildActivity(WifiSettingActivity.class, RouterFlow.started(app, WifiSettingActivity.class)).setup().get();
        EditText name = band.findViewById(R.id.ssid_2g_val);
        assertEquals("NETGEAR00-5G", name.getText().toString());

        name.setText("Home-Net-5G");
        ((EditText) band.findViewById(R.id.passphrase_2g_val)).setText("s3cret-pass-5");
        band.findViewById(R.id.save_2g).performClick();
        RouterFlow.run(app);
        assertEquals("Home-Net-5G", router.value(GET_5G_INFO, "NewSSID"));
        assertEquals("s3cret-pass-5", router.value(GET_5G_KEYS, "NewWPAPassphrase"));
        assertEquals("Home-Net-5G", screen.routerStatusModel.getBand5GStatus().getSsid());

        screen.navController.showOverview("Router"); // as BaseHandler.restartApp does once the phone is back on the router's Wi-Fi
        Robolectric.buildActivity(OverviewActivity.class, RouterFlow.started(app, OverviewActivity.class)).setup().get()
                .findViewById(R.id.overview_wifi_settings).performClick();
        Robolectric.buildActivity(SettingsSelectionActivity.class, RouterFlow.started(app, SettingsSelectionActivity.class)).setup().get()
                .findViewById(R.id.settings_wifi_24).performClick();
        band = Robolectric.buildActivity(WifiSettingActivity.class, RouterFlow.started(app, WifiSettingActivity.class)).setup().get();
        ((EditText) band.findViewById(R.id.ssid_2g_val)).setText("Home-Net");
        ((EditText) band.findViewById(R.id.passphrase_2g_val)).setText("s3cret-pass");
        band.findViewById(R.id.save_2g).performClick();
        RouterFlow.run(app);
        assertEquals("Home-Net", router.value(GET_INFO, "NewSSID"));
    }

    @Test
    public void guestRowShowsTheRoutersGuestNetworkAndSavesANewName() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = detected(app, "R7000");
        Robolectric.buildActivity(OverviewActivity.class).setup();
        screen.deviceAPIController.sendGetGuestEnabled(true); // as the polling reads the guest network
        screen.deviceAPIController.sendGetGuest(true);
        RouterFlow.run(app);

        View guestRow = Robolectric.buildActivity(SettingsSelectionActivity.class).setup().get().findViewById(R.id.settings_guest_24);
        assertEquals(View.VISIBLE, guestRow.getVisibility());
        guestRow.performClick();
        GuestWifiSettingActivity guest = Robolectric.buildActivity(GuestWifiSettingActivity.class,
                RouterFlow.started(app, GuestWifiSettingActivity.class)).setup().get();
        EditText name = guest.findViewById(R.id.ssid_guest_val);
        assertEquals("NETGEAR00-Guest", name.getText().toString());

        name.setText("Visitors");
        guest.findViewById(R.id.save_guest).performClick();
        RouterFlow.run(app);
        assertEquals("Visitors", router.value(GET_GUEST_INFO, "NewSSID"));
    }

    @Test
    public void twoGuestSavesInARowKeepTheGuestNetworksSecurity() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = detected(app, "R7000");
        Robolectric.buildActivity(OverviewActivity.class).setup();
        screen.deviceAPIController.sendGetGuestEnabled(true); // as the polling reads the guest network, once only
        screen.deviceAPIController.sendGetGuest(true);
        RouterFlow.run(app);

        for (String[] save : new String[][] {{"Birch-Visitors", "visit-fern-77"}, {"Cobalt-Guests", "lilac-stone-64"}}) {
            Robolectric.buildActivity(SettingsSelectionActivity.class).setup().get().findViewById(R.id.settings_guest_24).performClick();
            GuestWifiSettingActivity guest = Robolectric.buildActivity(GuestWifiSettingActivity.class,
                    RouterFlow.started(app, GuestWifiSettingActivity.class)).setup().get();
            assertEquals(app.getString(R.string.encryption_key_WPA2_Personal), ((TextView) guest.findViewById(R.id.wifi_encryption)).getText().toString());
            ((CheckBox) guest.findViewById(R.id.enabled_guest_val)).setChecked(true);
            ((EditText) guest.findViewById(R.id.ssid_guest_val)).setText(save[0]);
            ((EditText) guest.findViewById(R.id.key_guest_val)).setText(save[1]);
            guest.findViewById(R.id.save_guest).performClick();
            RouterFlow.run(app);
            assertEquals(save[0] + " WPA2-PSK", router.value(GET_GUEST_INFO, "NewSSID") + " " + router.value(GET_GUEST_INFO, "NewSecurityMode"));
            screen.navController.showOverview("Router"); // as BaseHandler.restartApp does once the phone is back on the router's Wi-Fi
            Robolectric.buildActivity(OverviewActivity.class, RouterFlow.started(app, OverviewActivity.class)).setup();
        }
    }
}
