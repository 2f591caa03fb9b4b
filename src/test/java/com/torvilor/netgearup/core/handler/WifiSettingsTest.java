package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.StandInRouter;

/** Job 19: the Wi-Fi settings handler saves the 2.4 GHz name and passphrase on the router over SOAP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WifiSettingsTest {

    private static final String GET_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo";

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
    public void savedNameAndPassphraseReachTheRouterAndTheBandShowsThem() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");

        screen.wifiHandler.registerWifiHandlerCallbacks();
        screen.wifiHandler.onClickSave2g("Home-Net", "s3cret-pass", 0, 1, true);
        RouterFlow.run(app);
        assertEquals("Home-Net", router.value(GET_INFO, "NewSSID"));
        assertEquals("s3cret-pass", router.value(GET_INFO, "NewWPAPassphrase"));
        assertEquals("Home-Net", screen.routerStatusModel.getBand2GStatus().getSsid());
    }
}
