/*
 * Checks the traffic meter screen's two-step exchange with its SOAP service, with no router
 * involved. The test reads each service start the activity issues and answers it by broadcasting
 * the response intent the service would send, then idles the main looper so the activity's
 * receiver runs. The first answer says metering is on, which makes the activity ask for
 * statistics. The statistics answer is then checked as stacked bars on the chart of the first
 * traffic meter page.
 */
package com.torvilor.netgearup.core.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterTrafficMeterSoapService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 21: the traffic meter asks the router whether metering is on, then charts its statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrafficMeterTest {

    /**
     * Prefix of the statistics extras; a period and direction such as TODAYDOWNLOAD is appended to
     * it to form each key.
     */
    private static final String EXTRA = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_";

    /**
     * Skips services started for other classes until it reaches one for the traffic meter service,
     * and returns the action that service was started with.
     */
    private static String nextServiceAction(Application app) {
        Intent call = shadowOf(app).getNextStartedService();
        while (!RouterTrafficMeterSoapService.class.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(app).getNextStartedService();
        }
        return call.getAction();
    }

    @Test
    public void routersStatisticsAreCharted() {
        Application app = ApplicationProvider.getApplicationContext();
        TrafficMeterActivity activity = Robolectric.buildActivity(TrafficMeterActivity.class).setup().get();
        // Opening the screen first asks whether metering is enabled.
        assertEquals(RouterTrafficMeterSoapService.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_ENABLE, nextServiceAction(app));

        // the router's answers as the SOAP service broadcasts them
        app.sendBroadcast(new Intent(RouterTrafficMeterSoapService.RESPONSE_GET_TRAFFIC_METER_ENABLE)
                .putExtra(RouterTrafficMeterSoapService.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS, true)
                .putExtra(RouterTrafficMeterSoapService.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE, "1"));
        // Delivers the broadcast; only after this has the activity sent its request for
        // statistics.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RouterTrafficMeterSoapService.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_STATISTICS, nextServiceAction(app));
        app.sendBroadcast(new Intent(RouterTrafficMeterSoapService.RESPONSE_GET_TRAFFIC_METER_STATISTICS)
                .putExtra(RouterTrafficMeterSoapService.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS, true)
                .putExtra(EXTRA + "TODAYDOWNLOAD", "1,234.5").putExtra(EXTRA + "TODAYUPLOAD", "56.5")
                .putExtra(EXTRA + "WEEKDOWNLOAD", "700/100").putExtra(EXTRA + "WEEKUPLOAD", "70/10"));
        shadowOf(Looper.getMainLooper()).idle();

        BarChart total = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The first traffic meter page that has a view supplies the chart; the null check
            // skips every later page.
            if (page instanceof TrafficMeterFragment && page.getView() != null && total == null) {
                total = page.getView().findViewById(R.id.chart);
            }
        }
        // Entry 0 is today and entry 2 is the week; each is a stacked bar of download then upload.
        BarEntry today = total.getData().getDataSetByIndex(0).getEntryForIndex(0);
        BarEntry week = total.getData().getDataSetByIndex(0).getEntryForIndex(2);
        // The thousands separator is dropped: "1,234.5" is charted as 1234.5.
        assertArrayEquals(new float[]{1234.5f, 56.5f}, today.getYVals(), 0f);
        // Only the figure before the slash is charted: "700/100" gives 700 and "70/10" gives 70.
        assertArrayEquals(new float[]{700f, 70f}, week.getYVals(), 0f);
    }
}
