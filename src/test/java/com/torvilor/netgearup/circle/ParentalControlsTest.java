/*
 * Runs the parental-controls wizard under Robolectric against a local cloud that is started once
 * for the class and shared by its tests, so profiles created by one test remain for the next. Each
 * wizard test signs in by saving an access token and linking device id 88 to serial SN-PC-1. It
 * then follows the screens by waiting for each started intent and building that activity from it.
 * saveWithCheckedDevices drives the device step and looks up the new profile on the cloud. Two
 * further tests check the history adapter's group header after a data refresh and the cancelling
 * of a remind-me-later alarm.
 */
package com.torvilor.netgearup.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.AggregatorEntryPoint;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.AlarmHelper;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCongratsActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCreateProfileIntroActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleDeviceActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleWizardActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleHistoryRecyclerAdapter;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.startup.StartPathTest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInCloud;

/**
 * Job 22, parental controls: the wizard's welcome screen, continued, asks the UP backend for the
 * router's profiles (/UpBackend/pc/profiles, then its connected devices) and opens the profile list
 * with the profiles the cloud keeps; a new profile, named and given devices in the wizard, is
 * created on the cloud with those devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class ParentalControlsTest {

    /**
     * Static, so the class setup and both wizard tests use one server, which keeps the two
     * connected devices and every profile created.
     */
    private static StandInCloud cloud;

    @BeforeClass
    public static void startCloud() throws IOException {
        // Runs before Robolectric creates the app, so the app's clients are built for this address.
        cloud = new StandInCloud(0);
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url());
        // Two connected devices are registered for device id 88, both starting in profile "home"
        // as device() builds them. The device step lists the tablet first.
        cloud.addConnectedDevice("88", device("AA:BB:CC:00:00:01", "Anna's tablet"));
        cloud.addConnectedDevice("88", device("AA:BB:CC:00:00:02", "Smart TV"));
    }

    @AfterClass
    public static void stopCloud() {
        // Cleared before the server stops, so the address is unset for later classes in the same
        // JVM.
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
    }

    @After
    public void signOut() {
        // The account keeps its tokens in the preferences of the first app start, for the whole JVM: signed out,
        // the next tests' splash loads the bundled config as for a new user.
        PreferenceManager.getInstance(ApplicationProvider.getApplicationContext()).deleteAllPreferences();
    }

    @Test
    public void onboardingListsTheCloudsProfilesAndCreatesTheAddedOneWithBothCheckedDevices() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        AggregatorEntryPoint graph = app.getComponent();
        graph.getRouterStatusModel().serialNumber = "SN-PC-1";
        // The token and device id saved here are the same ones passed in the backend headers
        // below, so the app's calls and the test's direct calls address the same device on the
        // cloud.
        CamWrapper.get().getCAM().saveAccessToken("token-pc");
        graph.getLocalStorageModel().setDeviceId("88", "SN-PC-1", "token-pc");
        Profile kept = new Profile();
        kept.setName("Emma");
        // A profile is created directly through the API before the wizard opens, so the list has a
        // known name; execute() runs the call synchronously.
        new AppRetrofit().getApiServices().createProfile(kept, RetrofitHelper.getEnhancedUpBackEndHeaders("token-pc", "88")).execute();

        // Onboarding mode starts the intro activity. Robolectric only records started activities,
        // so the test builds each screen itself from the intent it waits for.
        graph.forTestCircleWizardController().initialize(CircleWizardController.MODE.ONBOARDING);
        Intent intro = StartPathTest.awaitStarted(StartPathTest.activity(CircleCreateProfileIntroActivity.class));
        Robolectric.buildActivity(CircleCreateProfileIntroActivity.class, intro).setup().get()
                .findViewById(R.id.primary_btn).performClick();

        // The primary button's click leads, after the profile and device requests, to the wizard's
        // profile list.
        Intent list = StartPathTest.awaitStarted(StartPathTest.activity(CircleWizardActivity.class));
        CircleWizardActivity wizard = Robolectric.buildActivity(CircleWizardActivity.class, list).setup().get();
        ListAdapter profiles = ((ListView) wizard.findViewById(R.id.circle_wizard_profile_list)).getAdapter();
        List<Object> shown = new ArrayList<>();
        // contains uses equals, so the check holds only when the adapter's items are the profile
        // names as Strings.
        for (int i = 0; i < profiles.getCount(); i++) {
            shown.add(profiles.getItem(i));
        }
        assertTrue(shown.toString(), shown.contains("Emma")); // the other test may have added its profile first

        // Add profile: the name step, then the device step.
        wizard.findViewById(R.id.circle_wizard_add_profile).performClick();
        // The name step opens in another CircleWizardActivity, so the same filter is used again.
        Intent nameStep = StartPathTest.awaitStarted(StartPathTest.activity(CircleWizardActivity.class));
        CircleWizardActivity named = Robolectric.buildActivity(CircleWizardActivity.class, nameStep).setup().get();
        ((EditText) named.findViewById(R.id.circle_wizard_profile_name)).setText("Leo");
        named.findViewById(R.id.circle_wizard_continue).performClick();

        // Positions 0 and 1 check both devices, so both should then report the new profile's id.
        String id = saveWithCheckedDevices(graph, 0, 1);
        Map<String, String> profileOf = profileOfEachDevice(graph);
        assertEquals(id, profileOf.get("Anna's tablet"));
        assertEquals(id, profileOf.get("Smart TV"));
    }

    @Test
    public void theWizardCreatesTheNamedProfileWithTheCheckedDevice() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        AggregatorEntryPoint graph = app.getComponent();
        graph.getRouterStatusModel().serialNumber = "SN-PC-1";
        CamWrapper.get().getCAM().saveAccessToken("token-pc");
        graph.getLocalStorageModel().setDeviceId("88", "SN-PC-1", "token-pc");

        // Add profile (no subscription: the basic plan) without the welcome: the wizard opens at the name step.
        graph.forTestCircleWizardController().initializeAddProfile(false);
        Intent nameStep = StartPathTest.awaitStarted(StartPathTest.activity(CircleWizardActivity.class));
        CircleWizardActivity wizard = Robolectric.buildActivity(CircleWizardActivity.class, nameStep).setup().get();
        ((EditText) wizard.findViewById(R.id.circle_wizard_profile_name)).setText("Anna");
        wizard.findViewById(R.id.circle_wizard_continue).performClick();

        String id = saveWithCheckedDevices(graph, 0); // Anna's tablet (A-Z)
        // The cloud accepted the checked device into the new profile; the other stays at home.
        Map<String, String> profileOf = profileOfEachDevice(graph);
        assertEquals(id, profileOf.get("Anna's tablet"));
        // "home" is the profileId that device() gave every device, so the unchecked device kept
        // its starting profile.
        assertEquals("home", profileOf.get("Smart TV"));
    }

    @Test
    public void refreshedHistoryHeadsItsGroupsWithTheNewDates() {
        // LinkedHashMap keeps insertion order, so group 0 is the first key. That is "Mon" before
        // the refresh and "Tue" after updateData, and the bound header must show "Tue".
        Map<String, List<CircleHistoryData>> week = new LinkedHashMap<>();
        week.put("Mon", new ArrayList<>());
        CircleHistoryRecyclerAdapter history = new CircleHistoryRecyclerAdapter(null, week, new HashMap<>(), null,
                CircleSwipeBaseFragment.CircleProfileFragmentType.VISITED_HISTORY);
        Map<String, List<CircleHistoryData>> today = new LinkedHashMap<>();
        today.put("Tue", new ArrayList<>());
        history.updateData(today);

        // The FrameLayout only serves as the parent for creating the holder's view.
        CircleHistoryRecyclerAdapter.GroupViewHolder header =
                history.onCreateGroupViewHolder(new FrameLayout(ApplicationProvider.getApplicationContext()), 0);
        history.onBindGroupViewHolder(header, 0, 0);
        assertEquals("Tue", header.tvDate.getText().toString());
    }

    @Test
    public void aRemindMeLaterAlarmCancelledByItsIdIsNoLongerScheduled() {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        // The shadow AlarmManager is told that exact alarms may be scheduled. Alarms the app has
        // already scheduled are counted first, so only this test's change is measured.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        int others = shadowOf(alarms).getScheduledAlarms().size();
        String action = CircleHelper.LocalNotificationType.REMIND_ME_LATER.getLocalNotificationType();
        AlarmHelper.setAlarmManagerForLocalNotification(app, action, System.currentTimeMillis() + 60_000,
                CircleHelper.REMIND_ME_LATER_ALARM_ID, new Bundle());
        assertEquals(others + 1, shadowOf(alarms).getScheduledAlarms().size());

        // Cancelling with the same action and REMIND_ME_LATER_ALARM_ID is expected to bring the
        // count back to what it was.
        AlarmHelper.cancelAlarm(app, action, CircleHelper.REMIND_ME_LATER_ALARM_ID);
        assertEquals(others, shadowOf(alarms).getScheduledAlarms().size());
    }

    /**
     * On the device step: checks the devices at the given places of the list and saves; the basic plan
     * creates the profile at once and ends on the congratulations. Returns the id the cloud gave the
     * profile named on the name step.
     */
    private static String saveWithCheckedDevices(AggregatorEntryPoint graph, int... checked) throws Exception {
        Intent deviceStep = StartPathTest.awaitStarted(StartPathTest.activity(CircleDeviceActivity.class));
        CircleDeviceActivity devices = Robolectric.buildActivity(CircleDeviceActivity.class, deviceStep).setup().get();
        RecyclerView list = devices.findViewById(R.id.rv_always_on_device_list);
        // Row 0 is laid out before the count is read. Exactly two rows are required, one for each
        // device registered on the cloud.
        laidOut(list, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each position gets its holder anew from laidOut rather than reusing an earlier one,
        // since the previous click redrew the list.
        for (int position : checked) {
            laidOut(list, position).itemView.performClick(); // a check redraws the whole list
        }
        // The name is read from the controller before saving. It is the one typed on the name step
        // and is used to find the profile on the cloud.
        String name = graph.forTestCircleWizardController().getProfileName();
        devices.findViewById(R.id.btn_save).performClick();

        // The congratulations screen starting marks the end of the save.
        StartPathTest.awaitStarted(StartPathTest.activity(CircleCongratsActivity.class));
        String id = null;
        // Scans the cloud's profile list using the same headers. If two profiles share the name,
        // the last one wins. A missing match leaves id null, which fails the check below with the
        // name in its message.
        for (Profile kept : new AppRetrofit().getApiServices().getProfilesList(
                RetrofitHelper.getEnhancedUpBackEndHeaders("token-pc", "88")).execute().body().getProfiles()) {
            if (name.equals(kept.getName())) {
                id = kept.getId();
            }
        }
        assertTrue(name + " " + id, id != null && id.startsWith("profile-"));
        return id;
    }

    /** Scrolls the list to a row (each row fills the screen) and waits for it. */
    private static RecyclerView.ViewHolder laidOut(RecyclerView list, int position) throws InterruptedException {
        // Scrolls, then polls up to 200 rounds of 50 ms, idling the main looper, until the row has
        // a holder. If it never appears, the result is null and the caller's click throws.
        list.scrollToPosition(position);
        for (int i = 0; i < 200 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the app's router status model, not the cloud, so it shows what the app holds after the
     * save. A repeated device name keeps the last device's profile id.
     */
    private static Map<String, String> profileOfEachDevice(AggregatorEntryPoint graph) {
        Map<String, String> profileOf = new HashMap<>();
        for (AttachedDevice device : graph.getRouterStatusModel().getAttachedDevices()) {
            profileOf.put(device.getName(), device.getProfileId());
        }
        return profileOf;
    }

    /**
     * Builds a connected-device record for addConnectedDevice: MAC, name, type Tablet, status 1
     * and profile "home".
     */
    private static JsonObject device(String mac, String name) {
        JsonObject device = new JsonObject();
        device.addProperty("cdMac", mac);
        device.addProperty("cdName", name);
        device.addProperty("cdType", "Tablet");
        device.addProperty("cdStatus", 1);
        device.addProperty("profileId", "home");
        return device;
    }
}
