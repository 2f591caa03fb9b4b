package com.torvilor.netgearup.core.detection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.view.AdminLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.StandInRouter;

/** Job 7: local detection finds the router through its currentsetting.htm and asks for the admin login. */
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
}
