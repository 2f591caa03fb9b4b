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

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.provider.FirebaseInitProvider;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetection;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.nhora.cam.CamWrapper;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInCloud;
import standin.StandInRouter;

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

    /**
     * Job 1 with internet: a user who signed in before starts the app on an R7000; the account's token holds
     * at the cloud, and the start sets the account's user id at Crashlytics and opens the overview.
     */
    @Test
    public void aSignedInUserWithInternetGoesToTheOverview() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // the process's start runs the providers of the manifest: Firebase's sets Firebase up
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.torvilor.netgearup.firebaseinitprovider");
        StandInRouter r7000 = new StandInRouter(0, "password", "R7000", true);
        StandInCloud cloud = StandInHosts.cloudForTheAppStart();
        try {
            RouterDetection.Companion.setMockWebServerAddress(r7000.address());
            RouterBaseSoapService.setMockWebServerUrl("http://" + r7000.address() + "/soap/server_sa/");
            hosts.answerTheProbe();
            CamWrapper.get().initCam(app);
            StartPathTest.handOffFromTheSignInPage(app, cloud, "US");
            for (int i = 0; i < 100 && CamWrapper.get().getAccessToken().equals("page-token"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            returningUser();
            OverviewActivity overview = follow(new Intent(app, LauncherActivity.class), R.id.btn_later, OverviewActivity.class);
            assertEquals("5TX1234567", ((TextView) overview.findViewById(R.id.overview_serial_number)).getText().toString());

            // Crashlytics takes the user id on its own worker thread
            UserMetadata user = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(
                    ReflectionHelpers.getField(FirebaseCrashlytics.getInstance(), "core"), "controller"), "getUserMetadata");
            for (int i = 0; i < 100 && user.getUserId() == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("u1", user.getUserId());
        } finally {
            PreferenceManager.getInstance(app).deleteAllPreferences(); // signed out for the next tests
            System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
            cloud.stop();
            r7000.stop();
            // Firebase and Crashlytics' crash handler go with this app's process
            for (FirebaseApp firebase : FirebaseApp.getApps(app)) {
                firebase.delete();
            }
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
    }
}
