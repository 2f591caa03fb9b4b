package com.torvilor.netgearup.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.products.activity.RemoteDeviceListActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.startup.StartPathTest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;

import java.io.IOException;
import java.util.List;

import standin.StandInCloud;
import standin.StandInRouter;

/**
 * Job 31, remote access: the wizard's NavController call opens the device list, which shows the
 * empty state while it knows no device, and pulled to refresh lists the routers that the
 * remote-access cloud keeps on the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class RemoteDeviceListTest {

    private static StandInCloud cloud;
    private static StandInRouter router;

    @BeforeClass
    public static void startHosts() throws IOException {
        cloud = new StandInCloud(0);
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url());
        router = new StandInRouter(0, "password");
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        RouterDetectionService.setMockWebServerAddress(router.address());
    }

    @AfterClass
    public static void stopHosts() {
        RouterBaseSoapService.setMockWebServerUrl("");
        RouterDetectionService.setMockWebServerAddress("");
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        router.stop();
        cloud.stop();
    }

    @After
    public void signOut() {
        // The account keeps its tokens in the preferences of the first app start, for the whole JVM: signed out,
        // the next tests' splash loads the bundled config as for a new user.
        PreferenceManager.getInstance(ApplicationProvider.getApplicationContext()).deleteAllPreferences();
    }

    @Test
    public void refreshingListsTheRoutersOnTheAccount() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        RouterFlow.injected(app);
        CamWrapper.get().getCAM().saveAccessToken("token-remote");
        cloud.addRemoteDevice("token-remote", "SN-REMOTE-1", "R7000", true);

        // The app's task with the list on top, as the screen reads it before its toasts.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo top = new ActivityManager.RecentTaskInfo();
        top.topActivity = new ComponentName(app, RemoteDeviceListActivity.class);
        shadowOf(task).setTaskInfo(top);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(List.of(task));

        app.getComponent().getNavController().showRemoteDeviceListActivity(true);
        Intent started = StartPathTest.awaitStarted(StartPathTest.activity(RemoteDeviceListActivity.class));
        RemoteDeviceListActivity screen = Robolectric.buildActivity(RemoteDeviceListActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_device).getVisibility());

        screen.onRefresh(); // what the swipe-refresh layout calls when the list is pulled down
        ListView list = screen.findViewById(R.id.device_list);
        for (int i = 0; i < 200 && list.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("SN-REMOTE-1", ((RemoteDeviceInfo) list.getAdapter().getItem(0)).getHardwareID());
        assertEquals(View.GONE, screen.findViewById(R.id.no_device).getVisibility());
    }
}
