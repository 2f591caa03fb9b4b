package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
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
import org.robolectric.shadows.ShadowToast;

import standin.StandInRouter;

/** Job 32: router maintenance, the reboot and factory reset handlers over SOAP, and the router's WAN info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterMaintenanceTest {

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

        assertEquals(90_000, screen.rebootHandler().rebootTime);
        assertSame(screen.contentModel.rebootingRouterContent, screen.wizardStatusModel.currentWizardStepcontent);
        assertEquals(WizardActivity.WizardActivityState.SIMPLE_PROGRESS, screen.wizardStatusModel.currentWizardActivityState);
    }

    @Test
    public void factoryResetWithTheAdminPasswordRestoresTheRoutersSettings() throws Exception {
        screen.wifiHandler.registerWifiHandlerCallbacks();
        screen.wifiHandler.onClickSave2g("Home-Net", "s3cret-pass", 0, 1, true);
        RouterFlow.run(app);

        screen.factoryResetHandler().startFactoryReset("password");
        RouterFlow.run(app);

        assertEquals("NETGEAR00", router.value(GET_INFO, "NewSSID"));
    }

    @Test
    public void factoryResetWithAWrongPasswordIsRefusedAndSaysSo() throws Exception {
        screen.wifiHandler.registerWifiHandlerCallbacks();
        screen.wifiHandler.onClickSave2g("Home-Net", "s3cret-pass", 0, 1, true);
        RouterFlow.run(app);

        screen.factoryResetHandler().startFactoryReset("not-the-password");
        RouterFlow.run(app);

        assertEquals("Home-Net", router.value(GET_INFO, "NewSSID"));
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void internetPortTabShowsTheRoutersWanValues() throws Exception {
        screen.deviceAPIController.sendGetWanIpStatus(); // as the polling asks on every tick
        RouterFlow.run(app);

        RouterSettingActivity settings = Robolectric.buildActivity(RouterSettingActivity.class).setup().get();
        ((ViewPager) settings.findViewById(R.id.router_setting_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("203.0.113.25", ((TextView) settings.findViewById(R.id.ip_address_tv)).getText().toString());
        assertEquals("255.255.255.0", ((TextView) settings.findViewById(R.id.subnet_tv)).getText().toString());
        assertEquals("203.0.113.53\n198.51.100.53", ((TextView) settings.findViewById(R.id.dns_server_tv)).getText().toString());
        assertEquals("DHCP", ((TextView) settings.findViewById(R.id.address_type_tv)).getText().toString());
        assertEquals("3C:37:86:12:34:57", ((TextView) settings.findViewById(R.id.mac_address_tv)).getText().toString());
    }
}
