/*
 * Sends the attached-devices SOAP call to a StandInRouter and checks what lands in the injected
 * RouterStatusModel. Each test gets the app's own controllers through RouterFlow.injected and logs
 * in with the router's password. It then sends the request and drains the started intent services
 * with RouterFlow.run before reading attachedDevices. The SOAP URL is a static setting, so
 * tearDown empties it before the next test runs.
 */
package com.torvilor.netgearup.core.control;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import standin.StandInRouter;

/** Job 17: the connected devices list comes from the router's attached devices over SOAP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AttachedDevicesTest {

    private StandInRouter router;

    @Before
    public void setUp() throws Exception {
        // The password given here must match the one both tests pass to RouterFlow.login.
        router = new StandInRouter(0, "password");
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
    }

    @After
    public void tearDown() {
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void attachedDevicesOfTheRouterFillTheConnectedDevicesList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");

        // The request only starts an intent service; nothing is parsed until RouterFlow.run
        // executes it and idles the main looper so its broadcast reaches the receiver.
        screen.deviceAPIController.sendGetAttachDevices2(false);
        RouterFlow.run(app);

        // Exactly one entry is expected, so the list must be replaced by the answer and not
        // appended to.
        assertEquals(1, screen.routerStatusModel.attachedDevices.size());
        AttachedDevice device = screen.routerStatusModel.attachedDevices.get(0);
        assertEquals("Living-Room-TV", device.getName());
        assertEquals("192.168.1.10", device.getIpAddress());
        assertEquals("3C:22:FB:11:22:33", device.getMacAddress());
    }

    @Test
    public void theScheduleOfAnAttachedDeviceStaysApartFromItsSchedulePeriod() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");

        screen.deviceAPIController.sendGetAttachDevices2(false);
        RouterFlow.run(app);
        // The schedule field of the router's answer is kept as the string "false" and not mixed
        // with its schedule period.
        assertEquals("false", screen.routerStatusModel.attachedDevices.get(0).getSchedule());

        // The service's other copy answers the same receiver.
        screen.routerStatusModel.attachedDevices = new ArrayList<>();
        // The list was emptied first, so get(0) below can only come from this second call, which
        // starts the service directly and hands it the controller's attachedDevices2Receiver.
        com.torvilor.netgearup.core.service.routersoap.deviceInfoServices.RouterGetAttachDevicesService.startActionGetAttachedDevices2(
                app, screen.deviceAPIController.attachedDevices2Receiver, screen.routerStatusModel.soapPort, 6000, false);
        RouterFlow.run(app);
        assertEquals("false", screen.routerStatusModel.attachedDevices.get(0).getSchedule());
    }
}
