/*
 * Drives the app start in Robolectric from LauncherActivity to SplashActivity, takes the service
 * intent the splash issued, and runs StartupService until its current-settings state reaches
 * SetupStatus.COMPLETED. The shared helper detected() first clears the remembered router, so every
 * test starts with no last-connected router. It then polls the service's value while idling the
 * main looper. Two tests read the final result: a Success whose CurrentSetting model is "RBR50",
 * or, with router detection aimed at loopback port 1, a Failure carrying "No Settings Available".
 * A third test calls CurrentSettingAPIImpl directly against the StandInHosts router and checks
 * which thread its callback runs on.
 */
package com.torvilor.nhora.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetection;
import com.torvilor.nhora.router.currentsetting.CurrentSetting;
import com.torvilor.nhora.router.currentsetting.CurrentSettingAPIImpl;
import com.torvilor.nhora.router.storage.RouterStorageApi;
import com.torvilor.nhora.router.storage.SetupStatus;
import com.torvilor.nhora.util.Result;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Job 7: the startup service that the splash screen starts detects the product, reading the
 * router's current settings (here the stand-in router's) through CurrentSettingViewModel; where no
 * router answers it ends with no settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartupServiceTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    /** Starts the app up to the splash screen and runs the startup service it starts until it is done. */
    private static StartupService.StateAwareCurrentSettings detected() throws InterruptedException {
        // No router remembered from an earlier test (the service would take that one on the same Wi-Fi).
        RouterStorageApi storage = new RouterStorageApi(RouterStorageApi.Companion.getStorageDataStore(
                ApplicationProvider.getApplicationContext()));
        // runBlocking bridges to the suspend clearLastConnectedRouter, so the clear has finished
        // before the launcher starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> storage.clearLastConnectedRouter(continuation));
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The intent that started SplashActivity is reused to build the splash, so it sees the
        // same extras the launcher gave it.
        Intent splash = StartPathTest.awaitStarted(StartPathTest.activity(SplashActivity.class));
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // getNextStartedService takes the oldest service start not yet read; the splash must have
        // asked for StartupService.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertEquals(StartupService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1, as on a first start.
        StartupService service = Robolectric.buildService(StartupService.class, started).create().startCommand(0, 1).get();

        StartupService.StateAwareCurrentSettings state = service.getCurrentSettings().getValue();
        // At most 200 polls, 50 ms apart, so about 10 seconds plus idling pass before the
        // assertion below fails. Each pass idles the main looper so work posted back to it can
        // run.
        for (int i = 0; i < 200 && state.getSetupStatus() != SetupStatus.COMPLETED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            state = service.getCurrentSettings().getValue();
        }
        assertEquals(SetupStatus.COMPLETED, state.getSetupStatus());
        return state;
    }

    @Test
    public void theStartFindsTheRouterItIsOn() throws Exception {
        // detected() has already asserted COMPLETED; the cast fails with ClassCastException if the
        // result is not a Success.
        CurrentSetting found = (CurrentSetting) ((Result.Success<?>) detected().getCurrentSettingResult()).getValue();
        assertEquals("RBR50", found.getModel());
    }

    @Test
    public void withNoRouterAnsweringTheStartReportsNoSettings() throws Exception {
        // Points router detection at loopback port 1, where no server is expected to answer, so
        // detection ends without settings.
        RouterDetection.Companion.setMockWebServerAddress("127.0.0.1:1");
        Result<?, ?> result = detected().getCurrentSettingResult();
        assertEquals("No Settings Available", ((Result.Failure<?>) result).getValue());
    }

    @Test
    public void theCurrentSettingsCallbackIsAnsweredOffTheCallersThread() throws Exception {
        LinkedBlockingQueue<Object[]> answers = new LinkedBlockingQueue<>();
        // The lambda returns Unit.INSTANCE because the callback is a Kotlin function returning
        // Unit. It records the thread it ran on next to the result.
        new CurrentSettingAPIImpl("http://" + hosts.router().address()).get(result -> {
            answers.add(new Object[]{Thread.currentThread(), result});
            return Unit.INSTANCE;
        });
        // Waits up to 15 seconds for the single answer.
        Object[] answer = answers.poll(15, TimeUnit.SECONDS);
        // The callback must not run on the JUnit thread that called get(). The assertTrue message
        // is the result's text, so a Failure shows its value.
        assertNotEquals(Thread.currentThread(), answer[0]);
        assertTrue(String.valueOf(answer[1]), answer[1] instanceof Result.Success);
    }
}
