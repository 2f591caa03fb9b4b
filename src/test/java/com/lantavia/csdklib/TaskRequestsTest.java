/*
 * Sends a startup-optimization task for one disabled app and checks that the request JSON carries
 * its status as the string disabled. The payload is not handed back to the test, so verbose
 * logging is turned on and the log tag BdCloudCommWrapper is scanned for a message naming
 * optimize_startup.
 */
package com.lantavia.csdklib;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bd.android.shared.BDUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

/** The task requests as they are sent to the cloud (read from the payload the cloud client logs). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskRequestsTest {

    @Test
    public void theStartupOptimizerSendsEachAppsStatusAsItsWireString() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        InitClass.init(context, "partner", "app", InitClass.STAGETYPE.RELEASE);
        CloudCommWorker.setUserToken(context, "user-token");
        BDUtils.setVerboseLogging(true);
        try {
            TasksRequests.OptimizeStartupTask(context, "device", Collections.singletonList(new TasksRequests.OptimizeApp(
                    "Maps", "owner", "qid", TasksRequests.OptimizeApp.STATUS.STATUS_DISABLED, 5)), null);
            String payload = null;
            // The request is logged from outside the test thread, so the log is polled up to 100
            // times at 100 ms, about 10 seconds, stopping after the first pass that finds the
            // message.
            for (int i = 0; i < 100 && payload == null; i++) {
                Thread.sleep(100);
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BdCloudCommWrapper")) {
                    if (item.msg.contains("optimize_startup")) {
                        payload = item.msg;
                    }
                }
            }
            assertTrue(payload, payload.contains("\"status\":\"disabled\""));
        } finally {
            // Logging and the signed-in state are reset even when the assertion fails, so later
            // tests start quiet and logged out.
            BDUtils.setVerboseLogging(false);
            InitClass.performLogout(context);
        }
    }
}
