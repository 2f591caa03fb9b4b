package com.torvilor.netgearup.core.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.nhora.onboarding.Screens;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkActivity;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationFragment;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.startup.StandInHosts;
import com.torvilor.nhora.startup.StartPathTest;
import com.urbanairship.UAirship;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/**
 * Job 29: a push that reaches the app is shown as a notification that opens the app at its deep link; the
 * push education screen asks for the notification permission and, allowed, turns on Airship's push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    @Test
    public void pushIsShownAsANotificationThatOpensTheAppAtItsDeepLink() {
        Application app = ApplicationProvider.getApplicationContext();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Router offline")
                .putExtra("text", "Your router stopped answering")
                .putExtra("deepLink", "https://up.example/overview")
                .putExtra("timestamp", "1700000000"));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Router offline", shadowOf(shown.get(0)).getContentTitle());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("https://up.example/overview", opens.getDataString());
    }

    @Test
    public void pushEducationAsksForThePermissionAndAllowedTurnsOnPush() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // from Android 13 an app shows no notifications until the user allows them
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Screens.INSTANCE.startSplash();
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.SPLASH.getValue(), ActionEvent.PUSH_EDUCATION); // as UpController does
        PushEducationActivity screen = Robolectric.buildActivity(PushEducationActivity.class,
                StartPathTest.awaitStarted(StartPathTest.activity(PushEducationActivity.class))).setup().get();
        Screens.INSTANCE.awaitFragment(screen, PushEducationFragment.class);

        screen.findViewById(R.id.btn_allow_push).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(PushEducationActivity.CODE_PERMISSION_NOTIFICATION,
                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent next = StartPathTest.awaitStarted(StartPathTest.activity(CreateWiFiNetworkActivity.class));

        assertTrue(UAirship.shared().getPushManager().getUserNotificationsEnabled());
        UAirship.shared().getPushManager().setUserNotificationsEnabled(false); // Airship lives as long as the process
        assertEquals(CreateWiFiNetworkActivity.class.getName(), next.getComponent().getClassName());
    }
}
