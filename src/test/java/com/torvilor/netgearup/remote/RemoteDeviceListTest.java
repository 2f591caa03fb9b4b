package com.torvilor.netgearup.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.CamTransitionTrackerWrapper;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.detection.DataModelLocalStorage;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.products.activity.RemoteDeviceListActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import standin.StandInCloud;
import standin.StandInRouter;

/**
 * Job 31, remote access: the wizard's NavController call opens the device list, which shows the
 * empty state while it knows no device, and pulled to refresh lists the routers that the
 * remote-access cloud keeps on the account; a tap on an online one opens its overview in remote
 * mode, through the cloud's relay.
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
        // A switch to a remote router leaves the app's mode and the router's stored model (kept for the whole JVM too).
        GlobalModeSetting.setMode(GlobalModeSetting.MODE.OFFLINE);
        DataModelLocalStorage.getSharedPreference(ApplicationProvider.getApplicationContext()).edit().clear().commit();
    }

    @Test
    public void refreshingListsTheRoutersOnTheAccount() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        RouterFlow.injected(app);
        CamWrapper.get().getCAM().saveAccessToken("token-remote");
        cloud.addRemoteDevice("token-remote", "SN-REMOTE-1", "R7000", true);

        RemoteDeviceListActivity screen = openList(app);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_device).getVisibility());

        ListView list = refreshed(screen, 1);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("SN-REMOTE-1", ((RemoteDeviceInfo) list.getAdapter().getItem(0)).getHardwareID());
        assertEquals(View.GONE, screen.findViewById(R.id.no_device).getVisibility());
    }

    @Test
    public void tappingAnOnlineRouterOpensItsOverviewInRemoteMode() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        screen.routerStatusModel.internetAvailable = true; // as the start's internet check left it
        String account = signedIn(app);
        String[] models = {"R7000", "RBR50"};
        for (int tapped = 0; tapped < models.length; tapped++) {
            StandInRouter remote = new StandInRouter(0, "remote-password", models[tapped], true);
            try {
                cloud.addRemoteDevice(account, "SN-" + models[tapped], models[tapped], true);
                cloud.reachDevice("SN-" + models[tapped], remote.address()); // online, through the relay only

                ListView list = refreshed(openList(app), tapped + 1);
                int position = 0;
                while (!models[tapped].equals(((RemoteDeviceInfo) list.getAdapter().getItem(position)).getModel())) {
                    position++;
                }
                list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
                OverviewActivity overview = follow(app, OverviewActivity.class);

                assertEquals(GlobalModeSetting.MODE.REMOTE, GlobalModeSetting.getMode());
                assertEquals(remote.value("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetInfo", "DeviceName"),
                        ((TextView) overview.findViewById(R.id.overview_router_name)).getText().toString());
                assertEquals(models[tapped], ((TextView) overview.findViewById(R.id.overview_router_model)).getText().toString());

                screen.navController.hideUnhideOverviewProgressBar(false); // the overview waits for the polling's router values
                for (int i = 0; i < 400 && overview.progressBar.getVisibility() == View.VISIBLE; i++) {
                    RouterFlow.run(app);
                    Thread.sleep(50);
                }
                assertEquals(View.GONE, overview.progressBar.getVisibility()); // a polling round through the relay reached it
            } finally {
                screen.deviceAPIController.stopUpdateTask();
                remote.stop();
            }
        }
    }

    @Test
    public void anExpiredTokenClosesTheSpinnerBeforeTheSignIn() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        screen.routerStatusModel.internetAvailable = true;
        CommonAccountManager.getInstance().initialize(app, "key", cloud.url(), "QA", null, null, cloud.url(),
                new CamTransitionTrackerWrapper(TransitionTracker.get())); // as CamWrapper.initCam
        CamWrapper.get().getCAM().saveAccessToken("token-expired"); // one the cloud did not issue

        openList(app);
        ProgressDialog spinner = screen.navController.getProgressDialog();
        for (int i = 0; i < 200 && spinner.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(spinner.isShowing());
    }

    /** The user signs in on the sign-in page of the account that the app sets up; returns its access token. */
    private static String signedIn(NetgearUpApp app) throws InterruptedException {
        CommonAccountManager cam = CommonAccountManager.getInstance();
        cam.initialize(app, "key", cloud.url(), "QA", null, null, cloud.url(), new CamTransitionTrackerWrapper(TransitionTracker.get())); // as CamWrapper.initCam
        StartPathTest.signedInFromTheSignInPage(app, cloud, "US");
        return CamWrapper.get().getAccessToken();
    }

    /** Opens the device list as the wizard's NavController call does, with the app's task showing it on top. */
    private static RemoteDeviceListActivity openList(NetgearUpApp app) throws InterruptedException {
        // The app's task with the list on top, as the screen reads it before its toasts.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo top = new ActivityManager.RecentTaskInfo();
        top.topActivity = new ComponentName(app, RemoteDeviceListActivity.class);
        shadowOf(task).setTaskInfo(top);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(List.of(task));

        app.getComponent().getNavController().showRemoteDeviceListActivity(true);
        Intent started = StartPathTest.awaitStarted(StartPathTest.activity(RemoteDeviceListActivity.class));
        return Robolectric.buildActivity(RemoteDeviceListActivity.class, started).setup().get();
    }

    /** Pulls the list down and waits until it lists that many devices from the cloud. */
    private static ListView refreshed(RemoteDeviceListActivity screen, int devices) throws InterruptedException {
        screen.onRefresh(); // what the swipe-refresh layout calls when the list is pulled down
        ListView list = screen.findViewById(R.id.device_list);
        for (int i = 0; i < 200 && list.getAdapter().getCount() < devices; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return list;
    }

    /** Opens each screen that the app starts, as the phone would, while its services run; returns the first of that class. */
    private static <T extends Activity> T follow(NetgearUpApp app, Class<T> until) throws Exception {
        for (int i = 0; i < 100; i++) {
            RouterFlow.run(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                if (until.isInstance(screen)) {
                    return until.cast(screen);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(until.getSimpleName() + " was not opened; the last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
