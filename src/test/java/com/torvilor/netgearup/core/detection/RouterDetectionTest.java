package com.torvilor.netgearup.core.detection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.AdminLoginActivity;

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
 * Job 7: local detection finds the router through its currentsetting.htm and asks for the admin login;
 * signed in, it reads the router's serial number, and the app's screens keep the router's model as they resume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterDetectionTest {

    private StandInRouter router;

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password");
        RouterDetectionService.setMockWebServerAddress(router.address());
    }

    @After
    public void tearDown() {
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        // the stored router models stay with the process (the store keeps the first test's preferences)
        DataModelLocalStorage.getSharedPreference(ApplicationProvider.getApplicationContext()).edit().clear().commit();
        router.stop();
    }

    @Test
    public void localDetectionReadsTheRouterAndOpensTheAdminLogin() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);

        screen.detectionController.checkLocalConnection();
        RouterFlow.run(app);

        assertEquals("RBR50", screen.routerStatusModel.model);
        assertEquals(AdminLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screensResumeWithTheSignedInRoutersModel() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        screen.detectionController.checkLocalConnection();
        RouterFlow.run(app);
        Intent adminLogin = shadowOf(app).getNextStartedActivity();

        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        RouterFlow.login(app, screen, "password");
        assertEquals("5TX1234567", screen.routerStatusModel.getSerialNumber());
        Robolectric.buildActivity(AdminLoginActivity.class, adminLogin).setup(); // resuming, a screen stores the router's model

        assertEquals("5TX1234567", DataModelLocalStorage.getLastConnectedSerialNum(app));
    }
}
