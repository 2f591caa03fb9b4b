/*
 * Covers the push paths: a C2DM receive broadcast, a message handed to the manifest's Firebase
 * messaging service, a device-details deep link and the push education permission step. The
 * notification tests read back what NotificationManager holds and the intent saved in each
 * notification's PendingIntent. The device-details test logs in to a StandInRouter through
 * RouterFlow and then follows the started activities in order with nextStarted. The education test
 * routes from the launcher to the push education screen. It then feeds it a granted permission
 * result and waits for the start's notification step to complete.
 */
package com.torvilor.netgearup.core.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.ConnectedDeviceDetailActivity;
import com.torvilor.netgearup.core.view.HandlePushActivity;
import com.torvilor.nhora.onboarding.Screens;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationFragment;
import com.torvilor.nhora.screenrouting.FreshRouter;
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

import standin.StandInRouter;

/**
 * Job 29: a push that reaches the app is shown as a notification that opens the app at its deep link;
 * a message that Firebase delivers to the app's messaging service is shown too; a device-details push
 * link opens the device's details through the push hand-off screen; the push education screen asks for
 * the notification permission and, allowed, turns on Airship's push and hands back to the start, which
 * marks its step done.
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
        // Sent as a plain broadcast; idling the main looper below is what delivers it to the app's
        // receiver.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Router offline")
                .putExtra("text", "Your router stopped answering")
                .putExtra("deepLink", "https://up.example/overview")
                .putExtra("timestamp", "1700000000"));
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one notification is expected, so a duplicate from a second receiver would fail
        // here.
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Router offline", shadowOf(shown.get(0)).getContentTitle());
        // The saved intent is the one the notification would open: LauncherActivity with the
        // push's deep link as its data.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("https://up.example/overview", opens.getDataString());
    }

    @Test
    public void pushEducationAsksForThePermissionAndAllowedTurnsOnPush() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        FreshRouter.start();
        // from Android 13 an app shows no notifications until the user allows them
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // routed from the start's first screen; the splash is not opened, as its own route (a new user's
        // terms) could overtake this one while the push education screen opens
        Screens.INSTANCE.startLauncher();
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.SPLASH.getValue(), ActionEvent.PUSH_EDUCATION); // as UpController does
        // awaitStarted waits until the routed intent for PushEducationActivity is started, and the
        // screen is then built from that intent.
        PushEducationActivity screen = Robolectric.buildActivity(PushEducationActivity.class,
                StartPathTest.awaitStarted(StartPathTest.activity(PushEducationActivity.class))).setup().get();
        // The button is looked up only after the fragment is attached, because the view lives in
        // PushEducationFragment.
        Screens.INSTANCE.awaitFragment(screen, PushEducationFragment.class);

        // The step object is held, so its completion can be polled after the result comes back.
        WizardStep asked = ScreenRouterService.upController.getUpStatusModel().stepCheckNotificationPermission;
        assertFalse(asked.isCompleted());
        screen.findViewById(R.id.btn_allow_push).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The permission request is only recorded, so the grant is delivered by calling the result
        // callback directly with the screen's request code.
        screen.onRequestPermissionsResult(PushEducationActivity.CODE_PERMISSION_NOTIFICATION,
                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Completion arrives through posted work, so the loop idles the main looper on each pass
        // and gives up after 100 passes of 50 ms, about 5 s.
        for (int i = 0; i < 100 && !asked.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(UAirship.shared().getPushManager().getUserNotificationsEnabled());
        UAirship.shared().getPushManager().setUserNotificationsEnabled(false); // Airship lives as long as the process
        assertTrue("the start goes on past the step that push education completes", asked.isCompleted());
    }

    @Test
    public void aMessageDeliveredToTheMessagingServiceShowsItsNotification() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Firebase hands a message to the service that the manifest declares for its messaging event.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Exactly one service must answer the messaging event; if none does, or more than one, the
        // service picked would be ambiguous.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class), event).create().get();

        // The title, text and deepLink data keys mirror the extras of the broadcast test, and the
        // notification's contentIntent carries the deepLink.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "New device joined")
                .addData("text", "A phone joined your network")
                .addData("deepLink", "ntgrup://?goto=deviceList")
                .build());
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New device joined", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("ntgrup://?goto=deviceList", shadowOf(shown.get(0).contentIntent).getSavedIntent().getDataString());
    }

    /**
     * Consumes the started-activity queue up to and including the first match, skipping intents
     * with no component, so a later call only sees activities started after it. An empty queue
     * ends in an AssertionError.
     */
    private static Intent nextStarted(Application app, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    @Test
    public void aDeviceDetailsPushOpensTheDevicesDetails() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StandInRouter router = new StandInRouter(0, "password");
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        // The finally block resets the static SOAP URL and stops the router even when an assertion
        // fails, so the next test does not reach this router.
        try {
            BaseActivity screen = RouterFlow.injected(app);
            RouterFlow.login(app, screen, "password");
            // Set by hand after login, before the deep link is handled.
            screen.routerStatusModel.getAttachDevice2Support = true;

            // The MAC in the link's id parameter is expected to come out unchanged as the details
            // screen's connected_device_mac extra.
            screen.navController.showPushDeeplink(app, "ntgrup://?goto=deviceDetails&id=3C:22:FB:11:22:33");
            // The hand-off screen is built from the intent the nav controller started; run then
            // executes the services it started and delivers their broadcasts before the details
            // screen is looked for.
            Robolectric.buildActivity(HandlePushActivity.class, nextStarted(app, HandlePushActivity.class)).setup();
            RouterFlow.run(app);

            Intent details = nextStarted(app, ConnectedDeviceDetailActivity.class);
            assertEquals("3C:22:FB:11:22:33", details.getStringExtra("connected_device_mac"));
        } finally {
            RouterBaseSoapService.setMockWebServerUrl("");
            router.stop();
        }
    }
}
