package com.torvilor.netgearup.core.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.SpeedTestData;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInRouter;

/**
 * Job 20: a speed test started on the screen opens a configuration session, has the router run
 * the Ookla test and shows the speeds and the ping that the router answers; each run is kept in
 * the history tab.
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
        DatabaseManager.instance = null; // the app's database of this test's app, not of an earlier one
    }

    @After
    public void tearDown() {
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
        DatabaseManager.instance = null;
    }

    @Test
    public void twoTestsInARowShowTheirOwnSpeedsAndPingAndBothAreInTheHistory() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        activity.routerStatusModel.serialNumber = "5TX1234567"; // as detection read it
        RouterFlow.login(app, activity, "password");

        activity.findViewById(R.id.button_speed_test).performClick();
        RouterFlow.run(app);
        assertEquals(Arrays.asList("94.50", "11.20", "18"), shown(activity));

        router.lineMeasures("187.10", "41.05", "23");
        activity.findViewById(R.id.button_speed_test).performClick();
        RouterFlow.run(app);
        assertEquals(Arrays.asList("187.10", "41.05", "23"), shown(activity));

        SpeedTestHistoryFragment history = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SpeedTestHistoryFragment) {
                history = (SpeedTestHistoryFragment) tab;
            }
        }
        List<String> downloads = new ArrayList<>();
        for (SpeedTestData run : ((SpeedTestHistoryFragment.SpeedTestHistoryAdapter) history.recyclerView.getAdapter()).speedTestDataList) {
            downloads.add(run.getDownload());
        }
        downloads.sort(null);
        assertEquals(Arrays.asList("187.10", "94.50"), downloads);
    }

    private static List<String> shown(SpeedTestActivity activity) {
        return Arrays.asList(((TextView) activity.findViewById(R.id.download_speed)).getText().toString(),
                ((TextView) activity.findViewById(R.id.upload_speed)).getText().toString(),
                ((TextView) activity.findViewById(R.id.txt_ping_val)).getText().toString());
    }
}
