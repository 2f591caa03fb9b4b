package com.torvilor.nhora.analytics;

import static org.junit.Assert.assertTrue;

import com.torvilor.netgearup.core.app.NetgearUpApp;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Job 37: an event that the app raises, tracked as ScreenRoutingViewModel tracks a failed dispatch,
 * reaches the providers that NetgearUpApp.onCreate registers. Under test the one that keeps it is
 * the debug provider, which writes it with its name, type and payload into the session log file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class AnalyticsDebugProviderTest {

    // the app's data folder, relative to the working directory as FileOutput writes it
    private static final File DATA = new File("data/data/com.torvilor.netgearup");
    private static boolean madeData;

    // Robolectric runs this before it creates the application, so the start's log file can be made.
    @BeforeClass
    public static void makeDataFolder() {
        madeData = DATA.mkdirs();
    }

    @AfterClass
    public static void removeDataFolder() throws Exception {
        if (madeData) {
            FileUtils.deleteDirectory(DATA);
        }
    }

    @Test
    public void trackedEventReachesTheDebugProviderLog() throws Exception {
        AnalyticsImpl.getInstance().track(new ScreenRouterEvent("DispatchAction", "NoRoute", "exception"));

        String expected = "Event:DebugLog Type:GLASSBOX Payload:"
                + "{Type=ScreenRouterEvent, Event=DispatchAction, Value=NoRoute, Result=exception}";
        // the log is written on the IO dispatcher
        for (int i = 0; i < 100 && !logHolds(expected); i++) {
            Thread.sleep(100);
        }
        assertTrue(logHolds(expected));
    }

    private static boolean logHolds(String text) throws Exception {
        File[] files = new File(DATA, "ntgr").listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (FileUtils.readFileToString(file, StandardCharsets.UTF_8).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
