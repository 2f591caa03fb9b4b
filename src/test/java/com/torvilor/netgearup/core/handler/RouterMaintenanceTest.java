package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.AppStartTest;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.ntg_ksoap.NtgServiceConnectionSE;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.InternetPortInfoFragment;
import com.torvilor.netgearup.core.view.RouterSettingActivity;
import com.torvilor.netgearup.core.view.WizardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.StandInRouter;

/** Job 32: router maintenance, the reboot handler over SOAP, the router settings' factory reset, the internet port's WAN info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterMaintenanceTest {

    /**
     * The WLAN GetInfo action; the reset test reads the router's SSID from it.
     */
    private static final String GET_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo";

    private StandInRouter router;
    private Application app;
    private RouterFlow.Screen screen;

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password");
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        RouterDetectionService.setMockWebServerAddress(router.address());
        app = ApplicationProvider.getApplicationContext();
        screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");
    }

    @After
    public void tearDown() {
        RouterBaseSoapService.setMockWebServerUrl("");
        RouterDetectionService.setMockWebServerAddress("");
        router.stop();
    }

    @Test
    public void rebootTakesTheRoutersRestartTimeAndShowsTheRebootingScreen() throws Exception {
        screen.rebootHandler().startReboot(screen.getPowerUpHelper());
        RouterFlow.run(app);

        // After draining, the handler holds the router's restart time, 90_000. The wizard shows
        // the rebooting content in simple progress mode.
        assertEquals(90_000, screen.rebootHandler().rebootTime);
        assertSame(screen.contentModel.rebootingRouterContent, screen.wizardStatusModel.currentWizardStepcontent);
        assertEquals(WizardActivity.WizardActivityState.SIMPLE_PROGRESS, screen.wizardStatusModel.currentWizardActivityState);
    }

    @Test
    public void routerSettingsFactoryResetRefusesAWrongAdminPasswordAndResetsWithTheRightOne() throws Exception {
        // Callbacks are registered before the save so its result is handled. The SSID "Home-Net"
        // gives the reset test a value that differs from the router's default.
        screen.wifiHandler.registerWifiHandlerCallbacks();
        screen.wifiHandler.onClickSave2g("Home-Net", "s3cret-pass", 0, 1, true);
        RouterFlow.run(app);
        AppStartTest.setUpPhone(app); // the phone is on the router's Wi-Fi: its DHCP gateway is the router
        RouterSettingActivity settings = Robolectric.buildActivity(RouterSettingActivity.class).setup().get();

        // With a wrong password the SSID stays "Home-Net" and a "something went wrong" toast
        // appears. With the right one it returns to the default "NETGEAR00".
        factoryReset(settings, "not-the-password");
        assertEquals("Home-Net", router.value(GET_INFO, "NewSSID"));
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        factoryReset(settings, "password");
        assertEquals("NETGEAR00", router.value(GET_INFO, "NewSSID"));
    }

    /** Taps the settings' factory reset and gives the admin password that it asks for. */
    private void factoryReset(RouterSettingActivity settings, String password) throws Exception {
        settings.findViewById(R.id.router_setting_factory_reset).performClick();
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) asked.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(password);
        // The positive button submits the password. The drain lets the resulting SOAP exchange
        // finish before the caller reads the router.
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RouterFlow.run(app);
    }

    @Test
    public void internetPortRowsShowTheWanInfoTheRouterGave() throws Exception {
        // The router is given raw WAN fields so the rows can be checked for formatting. The MAC
        // "a0b1c2d3e4f5" is shown as "A0:B1:C2:D3:E4:F5", and the space-separated DNS pair is
        // shown one per line.
        routerHolds("urn:NETGEAR-ROUTER:service:WANIPConnection:1#SetInfo", "<NewExternalIPAddress>198.51.100.23</NewExternalIPAddress>"
                + "<NewMACAddress>a0b1c2d3e4f5</NewMACAddress><NewDefaultGateway>198.51.100.1</NewDefaultGateway>"
                + "<NewSubnetMask>255.255.255.0</NewSubnetMask><NewDNSServers>198.51.100.53 198.51.100.54</NewDNSServers>"
                + "<NewAddressingType>DHCP</NewAddressingType>");
        // As the overview does when its polling starts: the handlers are registered, then the WAN info is asked.
        screen.deviceAPIController.registerAllCallbackHandlers(screen.wifiHandler, screen.lanHandler, screen.wanHandler, screen.securityHandler);
        // The request is only queued; the drain completes it before the phone is set up and the
        // settings are built.
        screen.deviceAPIController.sendGetWanIpStatus();
        RouterFlow.run(app);
        AppStartTest.setUpPhone(app); // the phone is on the router's Wi-Fi: its DHCP gateway is the router

        // The settings activity is built only after the WAN info has arrived, so its internet port
        // tab can show it.
        RouterSettingActivity settings = Robolectric.buildActivity(RouterSettingActivity.class).setup().get();
        // port stays null if no InternetPortInfoFragment is attached; text() then throws
        // NullPointerException and the test fails.
        View port = null;
        for (Fragment tab : settings.getSupportFragmentManager().getFragments()) {
            if (tab instanceof InternetPortInfoFragment) {
                port = tab.getView();
            }
        }
        // Both lists are in the same row order (gateway, subnet, DNS, addressing type, MAC, IP),
        // so a mismatch names the row by its position.
        assertEquals(Arrays.asList("198.51.100.1", "255.255.255.0", "198.51.100.53\n198.51.100.54", "DHCP", "A0:B1:C2:D3:E4:F5", "198.51.100.23"),
                Arrays.asList(text(port, R.id.gateway_tv), text(port, R.id.subnet_tv), text(port, R.id.dns_server_tv),
                        text(port, R.id.address_type_tv), text(port, R.id.mac_address_tv), text(port, R.id.ip_address_tv)));
    }

    /**
     * Reads the shown text of the TextView with that id inside view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Has the stand-in router hold the fields of a SOAP "Set" (in the app's session), as "S#SetX" stores what "S#GetX" answers. */
    private void routerHolds(String setAction, String fields) throws Exception {
        // Takes the part after '#', so "urn:NETGEAR-ROUTER:service:WANIPConnection:1#SetInfo"
        // gives "SetInfo", the envelope's element name. With no '#', indexOf gives -1 and the
        // whole string is used.
        String action = setAction.substring(setAction.indexOf('#') + 1);
        HttpURLConnection post = (HttpURLConnection) new URL("http://" + router.address() + "/soap/server_sa/").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("SOAPAction", setAction);
        // The app's cookies, joined with ";", send this post in the session the app logged in
        // with.
        post.setRequestProperty("Cookie", TextUtils.join(";", NtgServiceConnectionSE.getMsCookieManager().getCookieStore().getCookies()));
        try (OutputStream out = post.getOutputStream()) {
            // The fields are wrapped in an M1:SetInfo element, or whichever action was named,
            // inside a bare SOAP envelope body.
            out.write(("<v:Envelope><v:Body><M1:" + action + ">" + fields + "</M1:" + action + "></v:Body></v:Envelope>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the exchange; anything but 200 fails the test before
        // any row is checked.
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }
}
