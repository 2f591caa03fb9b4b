package com.torvilor.netgearup.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.adapter.AttachDeviceAdapter;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.ReportSummaryModel;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterGetAttachDevicesService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.StandInRouter;

/** Job 17: the connected devices screen lists the router's attached devices and, pulled down, asks it for a fresh list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConnectedDevicesTest {

    /**
     * Builds an attached device with a fixed IP and connection type; only the name and MAC differ
     * between calls.
     */
    private static AttachedDevice device(String name, String mac) {
        AttachedDevice device = new AttachedDevice();
        device.setName(name);
        device.setMacAddress(mac);
        device.setIpAddress("192.168.1.2");
        device.setConnectionType("2.4GHz");
        return device;
    }

    /**
     * Walks the view tree depth first and returns true at the first TextView whose text equals the
     * given text exactly. A ViewGroup with no match, or any other kind of view, gives false.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void attachedDevicesAreListedAndRefreshedFromTheRouter() {
        Application app = ApplicationProvider.getApplicationContext();
        // The devices are added before the activity is built, so they are already there when it
        // first fills its list.
        RouterStatusModel router = ((NetgearUpApp) app).getComponent().getRouterStatusModel();
        router.attachedDevices.add(device("Kitchen TV", "AA:BB:CC:00:00:01"));
        router.attachedDevices.add(device("Laptop", "AA:BB:CC:00:00:02"));

        ConnectedDevicesActivity activity = Robolectric.buildActivity(ConnectedDevicesActivity.class).setup().get();

        // The header ends with the device count in brackets; with two devices added, it must end
        // in "(2)".
        assertTrue(((TextView) activity.findViewById(R.id.connected_devices_header)).getText().toString().endsWith("(2)"));
        RecyclerView list = activity.findViewById(R.id.attach_device_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(list, "Kitchen TV") && shows(list, "Laptop"));
        // Below, the refresh listener is read from SwipeRefreshLayout's private mListener field
        // and called directly, in place of the pull gesture.
        SwipeRefreshLayout pull = activity.findViewById(R.id.connectedList_swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh(); // the user pulls down
        // Started services come out one at a time in start order. The loop drains them until
        // RouterGetAttachDevicesService appears or none are left, so other services the screen
        // starts are skipped.
        Intent call = shadowOf(app).getNextStartedService();
        while (call != null && !RouterGetAttachDevicesService.class.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(app).getNextStartedService();
        }
        assertTrue("the screen asks the router for its attached devices", call != null);
    }

    @Test
    public void routerWithoutAttachDevice2ListsItsDevicesAfterPullToRefresh() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StandInRouter r7000 = new StandInRouter(0, "password", "R7000", true);
        try {
            r7000.attach("192.168.1.11", "Laptop", "3C:22:FB:44:55:66", "5GHz");
            RouterBaseSoapService.setMockWebServerUrl("http://" + r7000.address() + "/soap/server_sa/");
            BaseActivity screen = RouterFlow.injected(app);
            RouterFlow.login(app, screen, "password");
            ConnectedDevicesActivity activity = Robolectric.buildActivity(ConnectedDevicesActivity.class).setup().get();

            SwipeRefreshLayout pull = activity.findViewById(R.id.connectedList_swipe_refresh_layout);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh(); // the user pulls down
            // Drives the queued SOAP work on the paused looper, so the refreshed list reaches the
            // adapter before it is read.
            RouterFlow.run(app);

            RecyclerView list = activity.findViewById(R.id.attach_device_recycler_view);
            List<String> names = new ArrayList<>();
            // Reads the adapter's attachedDeviceList rather than its views, so items that are not
            // laid out on screen are still counted.
            for (AttachedDevice device : ((AttachDeviceAdapter) list.getAdapter()).attachedDeviceList) {
                names.add(device.getName());
                assertEquals("wireless", device.getType()); // the older list's connection field
            }
            // The names list is the failure message, so a failed check shows what came back.
            // Exactly two names are required.
            assertTrue(names.toString(), names.size() == 2 && names.contains("Living-Room-TV") && names.contains("Laptop"));
        } finally {
            RouterBaseSoapService.setMockWebServerUrl("");
            r7000.stop();
        }
    }

    @Test
    public void androidScanReportShowsTheResolvedCountUnderResolved() {
        Application app = ApplicationProvider.getApplicationContext();
        DeviceList phone = new DeviceList();
        phone.setDeviceOs("android");
        phone.setDeviceType("Smart Phone");
        ReportSummaryModel.Summary summary = new ReportSummaryModel.Summary();
        summary.setScannedApps(9);
        summary.setFilesResolved(2);
        summary.setAppsUnresolved(5);
        ReportSummaryModel report = new ReportSummaryModel();
        report.setSummary(summary);
        report.setLastSummaryTimestamp(1700000000000L);
        // Puts the device under "connected_bd_device_object", the report under "SCAN_RESULT", and
        // the file-scan title string as "SCAN_TYPE".
        Intent intent = new Intent(app, ConnectedDeviceScanReportActivity.class).putExtra("connected_bd_device_object", phone)
                .putExtra("SCAN_RESULT", report).putExtra("SCAN_TYPE", app.getString(R.string.connected_device_report_file_scan_title));

        ConnectedDeviceScanReportActivity activity = Robolectric.buildActivity(ConnectedDeviceScanReportActivity.class, intent).setup().get();

        // With filesResolved 2 and appsUnresolved 5, the resolved field must show 2 and the
        // unresolved field 5, so scannedApps 9 is shown in neither.
        assertEquals("2", activity.tvResolved.getText().toString());
        assertEquals("5", activity.tvUnResolved.getText().toString());
    }
}
