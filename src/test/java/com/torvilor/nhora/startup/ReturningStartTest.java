package com.torvilor.nhora.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationFragment;
import com.torvilor.nhora.screenrouting.FreshRouter;
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Jobs 1 and 16, a returning user's start: the splash screen sends a user who has accepted the terms,
 * with the legacy checkpoint (a set-up system), to the legacy start, which finds the stand-in router,
 * asks for push notifications (Later goes on) and opens the router's dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReturningStartTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    /** A returning user: the terms accepted, the permission screen seen, a product chosen, the legacy checkpoint. */
    static void returningUser() throws Exception {
        FreshRouter.start();
        Application app = ApplicationProvider.getApplicationContext();
        LocalStorageModel storage = ((NetgearUpApp) app).getLocalStorageModel();
        storage.saveTermsAccepted(true);
        storage.savePermissionsShown(true);
        storage.saveIsProductSelected(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ScreenRoutingResumeRepository.Companion.getInstance().updateLastScreenSeen("legacy", continuation));
        // from Android 13 an app shows no notifications until the user allows them
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    }

    @After
    public void forgetTheCheckpoint() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ScreenRoutingResumeRepository.Companion.getInstance().clearLastSeen(continuation));
    }

    /**
     * Starts the launcher with that intent and opens each screen that the start then opens, as the phone
     * would, while the stand-in router answers; taps that button of push education (Allow: the permission
     * prompt allows); returns the first screen of the given class.
     */
    static <T extends Activity> T follow(Intent launch, int pushEducationButton, Class<T> until) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        List<PushEducationActivity> education = new ArrayList<>();
        boolean asked = false;
        for (int i = 0; i < 100; i++) {
            RouterFlow.run(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) {
                    continue; // the system's permission prompt
                }
                Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                if (until.isInstance(screen)) {
                    assertTrue("push education was shown on the way", asked);
                    return until.cast(screen);
                }
                if (screen instanceof PushEducationActivity) {
                    education.add((PushEducationActivity) screen);
                }
            }
            // the start can ask twice (UpController.initialize and the callback of the configuration it loads
            // each run the steps); the screen that shows push education takes the tap
            for (PushEducationActivity screen : education) {
                Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (!asked && shown instanceof PushEducationFragment && shown.getView() != null) {
                    asked = true;
                    screen.findViewById(pushEducationButton).performClick();
                    if (pushEducationButton == R.id.btn_allow_push) {
                        shadowOf(Looper.getMainLooper()).idle();
                        screen.onRequestPermissionsResult(PushEducationActivity.CODE_PERMISSION_NOTIFICATION,
                                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_GRANTED});
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError(until.getSimpleName() + " was not opened");
    }

    @Test
    public void theLegacyCheckpointGoesToTheDashboard() throws Exception {
        returningUser();
        OverviewActivity dashboard = follow(new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class),
                R.id.btn_later, OverviewActivity.class);
        assertEquals("5TX1234567", ((TextView) dashboard.findViewById(R.id.overview_serial_number)).getText().toString());
    }
}
