package com.torvilor.netgearup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.nhora.startup.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 1: the app starts as the program joins it, NetgearUpApp, then the launcher, then the splash screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {

    @Test
    public void launcherHandsTheStartToTheSplashScreen() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The screen router dispatches the launch on a background dispatcher.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
