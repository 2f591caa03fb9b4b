/*
 * Checks that starting the splash screen puts the bundled time limits and router list into the
 * app's ConfigModel. The test runs SplashActivity through its whole start-up under the paused
 * looper with the StandInHosts rule active. It then reads the config back from the application
 * object.
 */
package com.torvilor.netgearup.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.nhora.startup.SplashActivity;
import com.torvilor.nhora.startup.StandInHosts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The start's screen loads the bundled config (ConfigRepository.loadDefaultConfig) into the app: its
 * time limits, given in seconds in assets/json/config.json, reach ConfigModel in milliseconds beside
 * the router list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConfigLimitsTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    @Test
    public void theSplashScreenLoadsTheBundledTimeLimits() {
        // setup() takes the screen through create, start and resume, and the bundled config is
        // loaded somewhere along that path.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ConfigModel config = ((NetgearUpApp) ApplicationProvider.getApplicationContext()).getConfigModel();
        // The file's seconds arrive multiplied by 1000, so 30 s becomes 30000, 60 s becomes 60000
        // and 5 s becomes 5000.
        assertEquals(30000, config.getSoapRequestTimeout());
        assertEquals(60000, config.getCheckInternetTimeout());
        assertEquals(5000, config.getPollingIntervalTime());
        assertFalse(config.getAllSupportedRouters().isEmpty());
    }
}
