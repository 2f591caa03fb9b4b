package com.torvilor.netgearup.core.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.detection.DataModelLocalStorage;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.StandInRouter;

/**
 * Job 16: the overview's progress bar, which a wizard's exit to the overview shows as polling resumes,
 * goes once a polling round brings the overview the router's values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OverviewTest {

    @Test
    public void progressBarGoesOnceThePollingBringsTheRoutersValues() throws Exception {
        StandInRouter router = new StandInRouter(0, "password");
        RouterDetectionService.setMockWebServerAddress(router.address());
        try {
            Application app = ApplicationProvider.getApplicationContext();
            RouterFlow.Screen screen = RouterFlow.injected(app);
            screen.detectionController.checkLocalConnection(); // detection and the admin login that the start goes through
            RouterFlow.run(app);
            RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
            RouterFlow.login(app, screen, "password");
            screen.navController.showOverview("Orbi");
            OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class, RouterFlow.started(app, OverviewActivity.class)).setup().get();

            screen.navController.hideUnhideOverviewProgressBar(false); // as a wizard exits to the overview and polling resumes
            assertEquals(View.VISIBLE, overview.progressBar.getVisibility());
            screen.deviceAPIController.getRouterInfo(true, 10000, 3); // the router's values, as each polling round reads them
            RouterFlow.run(app);
            assertEquals(View.GONE, overview.progressBar.getVisibility());
            assertEquals("5TX1234567", ((TextView) overview.findViewById(R.id.overview_serial_number)).getText().toString());
        } finally {
            DataModelLocalStorage.getSharedPreference(ApplicationProvider.getApplicationContext()).edit().clear().commit();
            RouterDetectionService.setMockWebServerAddress("");
            RouterBaseSoapService.setMockWebServerUrl("");
            router.stop();
        }
    }
}
