package com.torvilor.netgearup.core.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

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

    /**
     * A new one is made for each test and stopped in tearDown.
     */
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
        // Cleared again so that a later test class does not get this test's database manager.
        DatabaseManager.instance = null;
    }

    @Test
    public void twoTestsInARowShowTheirOwnSpeedsAndPingAndBothAreInTheHistory() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // setup() runs create, start and resume, so the screen is live before the login.
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        activity.routerStatusModel.serialNumber = "5TX1234567"; // as detection read it
        RouterFlow.login(app, activity, "password");

        activity.findViewById(R.id.button_speed_test).performClick();
        RouterFlow.run(app);
        assertEquals(Arrays.asList("94.50", "11.20", "18"), shown(activity));

        // New measures for the second run, so a screen that kept the first run's values fails the
        // next check.
        router.lineMeasures("187.10", "41.05", "23");
        activity.findViewById(R.id.button_speed_test).performClick();
        RouterFlow.run(app);
        assertEquals(Arrays.asList("187.10", "41.05", "23"), shown(activity));

        SpeedTestHistoryFragment history = null;
        // The history tab is found among the activity's fragments; if several matched, the last
        // one would be kept.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SpeedTestHistoryFragment) {
                history = (SpeedTestHistoryFragment) tab;
            }
        }
        List<String> downloads = new ArrayList<>();
        for (SpeedTestData run : ((SpeedTestHistoryFragment.SpeedTestHistoryAdapter) history.recyclerView.getAdapter()).speedTestDataList) {
            downloads.add(run.getDownload());
        }
        // The history's order is not what is checked, so the downloads are sorted as strings:
        // "187.10" sorts before "94.50" because '1' comes before '9'.
        downloads.sort(null);
        assertEquals(Arrays.asList("187.10", "94.50"), downloads);
    }

    @Test
    public void aTestTheRouterDoesNotStartShowsTheFailureAndOffersToTryAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        activity.routerStatusModel.serialNumber = "5TX1234567"; // as detection read it
        RouterFlow.login(app, activity, "password");
        router.stop(); // the router is gone: no configuration session starts

        activity.findViewById(R.id.button_speed_test).performClick();
        RouterFlow.run(app);
        // With no session, the start button's label turns into the try-again text.
        assertEquals(app.getString(R.string.try_again), ((TextView) activity.findViewById(R.id.button_speed_test)).getText().toString());
    }

    @Test
    public void aRunKeptByAnOlderAppStaysInTheHistoryWithItsOwnSpeeds() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The database of an older app (version 10), whose speed test table holds a run of today.
        app.deleteDatabase("netgear_up_database.db");
        // The file was deleted just before, so this creates a fresh database that holds only the
        // old table below.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("netgear_up_database.db"), null);
        old.execSQL("CREATE TABLE speed_test_data_table (speedtestdata_serial_number TEXT, speedtestdata_up_history TEXT, "
                + "speedtestdata_down_history TEXT, speedtestdata_date TEXT, speedtestdata_up_time TEXT)");
        // Dated today in MM/dd/yy with US digits; the up column holds the upload 11.20 and the
        // down column the download 94.50.
        old.execSQL("INSERT INTO speed_test_data_table VALUES ('5TX1234567', '11.20', '94.50', ?, '10:30 AM')",
                new Object[] {new SimpleDateFormat("MM/dd/yy", Locale.US).format(new Date())});
        // Version 10 makes DatabaseManager's open see an older schema and run its update.
        old.setVersion(10);
        old.close();

        DatabaseManager database = DatabaseManager.getInstance(app);
        database.dbExecutor.submit(() -> { }).get(); // opened: the update's steps are queued
        database.dbExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS); // and have run
        // Read after both waits, so the updated row is present: one run, with download 94.50 from
        // the down column and upload 11.20 from the up column.
        List<SpeedTestData> runs = database.getSpeedTestData("5TX1234567");
        assertEquals(1, runs.size());
        assertEquals(Arrays.asList("94.50", "11.20"), Arrays.asList(runs.get(0).getDownload(), runs.get(0).getUpload()));
    }

    @Test
    public void aResultFromANamedServerStillShowsItsPing() {
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        activity.routerStatusModel.serialNumber = "5TX1234567"; // as detection read it
        // Lets the activity's startup posts run before the handler is called directly, with no
        // router behind it.
        shadowOf(Looper.getMainLooper()).idle();

        // Upload comes before download in the handler's arguments, so 11.20 is the upload and
        // 94.50 the download; the screen then shows 94.50, 11.20 and ping 18 even though a named
        // server and its place are passed.
        activity.wanHandler.getGetSpeedTestResult(true, 0, "000", "11.20", "94.50", "18", "Comcast", "Chicago, IL");
        assertEquals(Arrays.asList("94.50", "11.20", "18"), shown(activity));
    }

    @Test
    public void theSameDayOfTwoYearsKeepsALabelForEachDaySlot() {
        // Not attached to any activity; the label builder is called on the bare fragment.
        SpeedTestHistoryFragment history = new SpeedTestHistoryFragment();
        for (String day : Arrays.asList("01/05/23", "01/05/24", "01/06/24")) {
            history.prepareXAxisLabel(day); // one call per x slot, as the graph's gap filling makes
        }
        // Each call adds one month/day label with the year dropped, so 01/05/23 and 01/05/24 both
        // give 01/05 and neither is merged away: three slots, three labels.
        assertEquals(Arrays.asList("01/05", "01/05", "01/06"), history.xAxisLabel);
    }

    /**
     * Reads the three result texts in the order download, upload, ping, which is the order every
     * assertion lists them in.
     */
    private static List<String> shown(SpeedTestActivity activity) {
        return Arrays.asList(((TextView) activity.findViewById(R.id.download_speed)).getText().toString(),
                ((TextView) activity.findViewById(R.id.upload_speed)).getText().toString(),
                ((TextView) activity.findViewById(R.id.txt_ping_val)).getText().toString());
    }
}
