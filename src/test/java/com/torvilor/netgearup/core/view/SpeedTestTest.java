package com.torvilor.netgearup.core.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;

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
 * Job 20: a speed test started on the screen opens a configuration session, has the router run
 * the Ookla test and shows the speeds that the router answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpeedTestTest {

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
    public void startedTestShowsTheSpeedsTheRouterMeasured() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        RouterFlow.login(app, activity, "password");

        activity.findViewById(R.id.button_speed_test).performClick();
        RouterFlow.run(app);

        assertEquals("94.50", ((TextView) activity.findViewById(R.id.download_speed)).getText().toString());
        assertEquals("11.20", ((TextView) activity.findViewById(R.id.upload_speed)).getText().toString());
    }
}
