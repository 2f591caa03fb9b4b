/*
 * Drives the debug menu and mock-API screens under Robolectric with a paused main looper, so each
 * test runs posted work itself by idling the looper, often with short sleeps for work that
 * finishes on other threads. A StandInCloud starts once for the class, and its address is set in a
 * system property before the application builds its clients. Settings are checked by reading them
 * back from their DataStore-backed stores with runBlocking and Flow.first, which Java calls with
 * an explicit continuation. The BD status test relies on switches saved through the mock screen
 * taking effect for the calls that follow.
 */
package com.torvilor.nhora.debugMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.nhora.debugMenu.mock.MockAPIActivity;
import com.torvilor.nhora.debugMenu.mock.MockAPIFragment;
import com.torvilor.nhora.debugMenu.mock.MockPreferences;
import com.torvilor.nhora.network.chp.ChpRetrofitUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import standin.StandInCloud;

/**
 * Job 38: the debug menu opens, and ticking "ignore firmware update" stores the setting; the mock-API
 * screen shows its tool, and with its switch on the UP backend's BD status answers from the success file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DebugMenuTest {

    private static StandInCloud cloud;

    @BeforeClass
    public static void startCloud() throws IOException {
        cloud = new StandInCloud(0); // before the app builds its clients
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url());
    }

    @AfterClass
    public static void stopCloud() {
        // Cleared before stopping, so no later class sees an address that no longer answers.
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
    }

    @Test
    public void tickingIgnoreFirmwareUpdateStoresIt() throws Exception {
        // setup() runs create, start and resume, but with the looper paused the store's values are
        // not shown yet.
        DebugMenuActivity menu = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        // The menu shows the stored values once the store's first read arrives; the user ticks after that.
        android.widget.TextView postDelay = menu.findViewById(R.id.input_post_delay);
        // Waits up to 200 rounds of 50 ms until the delay field shows text; an empty field means
        // the store's first read has not arrived.
        for (int i = 0; i < 200 && postDelay.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // performClick toggles the checkbox and fires its listener, which starts the save.
        menu.findViewById(R.id.cb_ignore_fw_update).performClick();
        DebugMenuRepository repository = DebugMenuRepository.getInstance();
        // Boxed Boolean because runBlocking returns Object to Java; starting at false makes the
        // loop run at least once.
        Boolean stored = false;
        for (int i = 0; i < 100 && !stored; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // Takes the first value the repository's flow emits, the stored setting at that
            // moment, repeated up to 100 rounds because the save finishes off the main thread.
            stored = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(repository.getIgnoreFWUpdate(), continuation));
        }
        assertEquals(true, stored);
    }

    @Test
    public void aDelayOfOnlyAMinusSignIsIgnored() throws Exception {
        DebugMenuActivity menu = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        android.widget.TextView postDelay = menu.findViewById(R.id.input_post_delay);
        for (int i = 0; i < 200 && postDelay.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A one-element array, so the lambda can write into it; Java lambdas can capture only
        // effectively final locals.
        Throwable[] crash = {null};
        // The previous handler is kept and restored in finally, so this test cannot change how
        // later code on this thread handles exceptions.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e); // what ends the app on a device
        try {
            postDelay.setText("-"); // the user starts a negative delay
            // Idling runs the work posted by the text change; any exception thrown there reaches
            // the handler installed above.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // The message is the caught exception's text, or the word null when nothing was caught.
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    @Test
    public void theEndpointFieldShowsTheCurrentEnvironment() {
        DebugMenuActivity menu = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        // 100 ms of looper time lets the binding's pending frame run and fill the field.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the binding's frame
        android.widget.TextView endpoint = menu.findViewById(R.id.auto_complete_text_view);
        // String.valueOf gives the text form of the current environment, so the field must show
        // exactly that.
        assertEquals(String.valueOf(ChpRetrofitUtil.INSTANCE.getCurrEnv()), endpoint.getText().toString());
    }

    @Test
    public void theMockApiScreenShowsItsTool() {
        MockAPIActivity screen = Robolectric.buildActivity(MockAPIActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The screen hosts the mock tool as a fragment in its container.
        assertTrue(shown instanceof MockAPIFragment);
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.cb_enable_mock).getVisibility());
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.cb_success_response).getVisibility());
    }

    @Test
    public void withTheMockSwitchOnTheBdStatusAnswersFromTheSuccessFileAndOffFromTheCloud() throws Exception {
        // Gives the test the router status model, device API controller and handler that the BD
        // status call uses.
        RouterFlow.Screen app = RouterFlow.injected(ApplicationProvider.getApplicationContext());
        // Mock and success both on: the expected status of 1 comes from the success file, not from
        // the cloud.
        saveMockSwitches(true, true);
        assertEquals("subscribed, as the success file says", 1, bdStatus(app, 1));
        // Mock off with the success box still ticked, so the answer must come from the cloud,
        // which gives 0.
        saveMockSwitches(false, true);
        assertEquals("not subscribed, as the cloud says", 0, bdStatus(app, 0));
    }

    /** Ticks the mock API tool's switches as given and saves them. */
    private static MockAPIActivity saveMockSwitches(boolean mock, boolean success) throws Exception {
        MockAPIActivity screen = Robolectric.buildActivity(MockAPIActivity.class).setup().get();
        // Twenty rounds of idling and 50 ms sleeps, about one second, let the stored values reach
        // the checkboxes before they are compared.
        for (int i = 0; i < 20; i++) { // the stored values reach the switches first
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View tool = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        for (int id : new int[] {R.id.cb_enable_mock, R.id.cb_success_response}) {
            CheckBox box = tool.findViewById(id);
            // Clicks only where a box differs from the wanted value, since a click toggles:
            // wanting mock off with the box ticked gives one click, with it unticked none.
            if (box.isChecked() != (id == R.id.cb_enable_mock ? mock : success)) box.performClick();
        }
        // The primary button saves both switches; the screen is returned so a caller can watch it
        // finish.
        tool.findViewById(R.id.btn_primary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The subscription status that the router's BD status call gets, asked until it is the expected one (five
     * times at most): MockInterceptor reads the saved switches as a call goes, for the calls after it.
     */
    private static int bdStatus(RouterFlow.Screen app, int expected) throws Exception {
        // -2 is neither 0 nor 1, the values callers expect, so the loop always makes at least one
        // call.
        int status = -2;
        for (int call = 0; call < 5 && status != expected; call++) {
            // Cleared first, so the inner loop can tell when this call's answer has been stored.
            app.routerStatusModel.setBaseResponseModel(null);
            // The answer lands in the router status model's base response, which is read after the
            // wait.
            app.deviceAPIController.hitGetCurrentBdStatusApi("token-up", "77", app.lantaViaHandler);
            for (int i = 0; i < 200 && app.routerStatusModel.getBaseResponseModel() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            status = app.routerStatusModel.getBaseResponseModel().getSubscriptionStatus();
        }
        return status;
    }

    @Test
    public void theMockApiScreenClosesWithBothSwitchesSaved() throws Exception {
        // The success flag is first stored as false, so the final check shows that the screen's
        // save wrote true.
        MockPreferences preferences = MockPreferences.Companion.getInstance();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> preferences.saveSuccessMockResponse(false, continuation));
        MockAPIActivity screen = saveMockSwitches(false, true);
        // Waits up to 100 rounds of 20 ms for the save to finish the activity.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        // What is stored as the screen closes (its view model, and the saves running in it, end with it).
        Preferences stored = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(preferences.getDataStore().getData(), continuation));
        // Read straight from the DataStore under the key the preferences class writes.
        assertEquals(true, stored.get(PreferencesKeys.booleanKey("keyIsSuccessMockResponse")));
    }
}
