/*
 * Runs the speed-test history screen against a StandInCloud that lives for the whole class. Its
 * URL goes into the system property that ShadowValHelper answers every address getter from. The
 * history helper sets up the screen, a router serial, an access token and optionally a device id.
 * It then clicks the history button and polls the result field until text appears. Each test
 * compares that text with a BaseResModel string: success, a missing device id, and an answer that
 * arrives after the activity was paused and stopped.
 */
package com.torvilor.netgearup.core.rest_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.AggregatorEntryPoint;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.BStHistoryActivity;
import com.torvilor.nhora.cam.CamWrapper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import standin.StandInCloud;

/**
 * The UP backend family: the speed-test history screen asks DeviceAPIController, which calls
 * /UpBackend/getStHistory through AppRetrofit at the address the setting gives, and shows the
 * answer (or the error answer that RetrofitResponseHandler hands on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class UpBackendCloudTest {

    /**
     * Shared by every test in the class, started once before the first and stopped once after the
     * last.
     */
    private static StandInCloud cloud;

    @BeforeClass
    public static void startCloud() throws IOException {
        // Runs before Robolectric creates the app, so the app's clients are built for this address.
        cloud = new StandInCloud(0);
        // ShadowValHelper reads this property anew on each call, so clearing it in stopCloud
        // returns later test classes to its default address.
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url());
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
    }

    private static String history(String serial, boolean withDeviceId) {
        return history(serial, withDeviceId, false);
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds, because the request runs on
     * another thread. Each pass idles the main looper first, so an answer posted to it can reach
     * etResult before the field is read.
     */
    private static String history(String serial, boolean withDeviceId, boolean leaveBeforeAnswer) {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        AggregatorEntryPoint graph = app.getComponent();
        ActivityController<BStHistoryActivity> controller = Robolectric.buildActivity(BStHistoryActivity.class).setup();
        BStHistoryActivity screen = controller.get();
        // The serial and token are set after setup() but before the click, so they are in place
        // when the request is made.
        graph.getRouterStatusModel().serialNumber = serial;
        CamWrapper.get().getCAM().saveAccessToken("token-up");
        // Without this call no device id is stored for the serial, and the second test depends on
        // that to get the 400 answer.
        if (withDeviceId) graph.getLocalStorageModel().setDeviceId("77", serial, "token-up");

        screen.findViewById(R.id.btn_history).performClick();
        // Pausing and stopping right after the click checks that the answer still lands in a
        // screen that is no longer in front.
        if (leaveBeforeAnswer) controller.pause().stop(); // the user leaves the app before the answer comes
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String shown = screen.etResult.getText().toString();
            if (!shown.isEmpty()) return shown;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail always throws, so the return below is only there because the method must return a
        // String.
        fail("the history screen showed no answer");
        return null;
    }

    @Test
    public void historyButtonShowsTheHistoryTheCloudKeepsForTheRouter() {
        assertEquals("BaseResModel{status=1, errorCode='0', message='Success'}", history("SN-UP-1", true));
    }

    @Test
    public void aRouterWithoutADeviceIdGetsTheCloudsErrorOnTheScreen() {
        assertEquals("BaseResModel{status=0, errorCode='400', message='deviceId or ssoToken missing'}",
                history("SN-UP-2", false));
    }

    @Test
    public void anAnswerThatComesWhileTheAppIsLeftStillReachesTheScreen() {
        assertEquals("BaseResModel{status=1, errorCode='0', message='Success'}", history("SN-UP-3", true, true));
    }
}
