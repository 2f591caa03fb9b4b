/*
 * Drives the APN and SMS paths of the LTE screens under Robolectric with a paused main looper, so
 * posted work and broadcasts only run when a test idles the looper. The two editor tests stop at
 * the SOAP layer: they read the service intent the editor starts, then broadcast the device's
 * answer themselves. The wizard test instead points router detection and the SOAP base URL at a
 * local StandInRouter, lets RouterFlow run the calls and reads back what the router stored. The
 * SMS test feeds the receiver directly and checks what a registered listener sees in the router
 * status model.
 */
package com.torvilor.netgearup.lte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.AppStartTest;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.model.vo.lte.BroadbandInfo;
import com.torvilor.netgearup.core.model.vo.lte.SmsList;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.service.routersoap.lte.LteSetSoapService;
import com.torvilor.netgearup.core.service.routersoap.lteServices.LteGetSoapService;
import com.torvilor.netgearup.core.view.ProductSelectionActivity;
import com.torvilor.netgearup.lte.handler.LteHandler;
import com.torvilor.netgearup.lte.view.AddApnActivity;
import com.torvilor.netgearup.lte.view.ApnSetupActivity;
import com.torvilor.netgearup.router.RouterWizardTest;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.screenrouting.FreshRouter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInRouter;

/**
 * Job 11: the LTE device's APN is edited on its settings screen and sent to the device; once the
 * device accepts it the settings screen shows it. A factory-fresh LTE router chosen in the product
 * choice, without an APN, gets the one entered in its wizard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApnSetupTest {

    @Test
    public void editedApnIsSentToTheDeviceAndShownOnceAccepted() {
        Application app = ApplicationProvider.getApplicationContext();
        // setup() runs create, start, resume and visible layout, so the list screen is fully shown
        // before its primary button is tapped.
        ActivityController<ApnSetupActivity> setup = Robolectric.buildActivity(ApnSetupActivity.class).setup();
        setup.get().findViewById(R.id.btn_primary).performClick();
        // getNextStartedActivity takes the oldest recorded started intent off the shadow
        // application's queue, so the editor must be the first activity the button started.
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(AddApnActivity.class.getName(), edit.getComponent().getClassName());

        // The list screen is paused while the editor is on top, as on a device, so that resume()
        // later re-runs its resume step as a return from the editor would.
        setup.pause();
        AddApnActivity add = Robolectric.buildActivity(AddApnActivity.class, edit).setup().get();
        ((EditText) add.findViewById(R.id.et_apn_value)).setText("internet.example");
        add.findViewById(R.id.btn_primary).performClick();
        Intent call = shadowOf(app).getNextStartedService();
        // Other services may be started on the way, so started-service intents are skipped in
        // order until the one for LteSetSoapService appears.
        while (!LteSetSoapService.class.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(app).getNextStartedService();
        }
        assertEquals(LteSetSoapService.ACTION_SET_APN_SETTING, call.getAction());
        // The APN travels as a Parcelable extra, so this checks what the editor put into the
        // request, not any state on the device.
        ApnSetting sent = call.getParcelableExtra(LteSetSoapService.PARAM_NEW_APN_SETTING);
        assertEquals("internet.example", sent.getApnName());

        // the device's answer as the SOAP service broadcasts it
        app.sendBroadcast(new Intent(LteSetSoapService.RESPONSE_SET_APN_SETTING).addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra(LteSetSoapService.EXTRA_LTE_SUCCESS, true));
        // With the looper paused, the broadcast reaches the editor's receiver only when the main
        // looper is idled here; asserting before this would still see the editor open.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the editor closes once the device accepted the APN", add.isFinishing());

        setup.resume();
        // The label is expected to show the accepted APN from the router status model that the
        // editor's success path updated.
        assertEquals("internet.example", setup.get().apnName.getText().toString());
    }

    @Test
    public void refusedApnKeepsTheEditorOpenAndTheStoredApn() {
        Application app = ApplicationProvider.getApplicationContext();
        // The stored APN is placed in the component's router status model before the editor is
        // built, so the editor prefills its field from it.
        ApnSetting stored = new ApnSetting();
        stored.setApnName("old.example");
        ((NetgearUpApp) app).getComponent().getRouterStatusModel().setApnSetting(stored);
        AddApnActivity add = Robolectric.buildActivity(AddApnActivity.class).setup().get();
        assertEquals("old.example", ((EditText) add.findViewById(R.id.et_apn_value)).getText().toString());

        ((EditText) add.findViewById(R.id.et_apn_value)).setText("internet.example");
        add.findViewById(R.id.btn_primary).performClick();
        // The refusal uses the same action and DEFAULT category as the accepted answer in the
        // first test, with the success extra false.
        app.sendBroadcast(new Intent(LteSetSoapService.RESPONSE_SET_APN_SETTING).addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra(LteSetSoapService.EXTRA_LTE_SUCCESS, false));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(add.isFinishing());
        // getLatestDialog returns the dialog shown most recently; after a refusal it is expected
        // to be an error dialog still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The model still holds the old name, so the edited APN reaches the model only when the
        // device accepts it.
        assertEquals("old.example", add.routerStatusModel.getApnSetting().getApnName());
    }

    @Test
    public void lteRouterChosenInTheProductChoiceTakesTheApnEnteredInItsWizard() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StandInRouter router = new StandInRouter(0, "password", "LAX20", false);
        // Detection and the SOAP base URL are both pointed at this router, and the finally block
        // clears both and stops it so later tests do not reach it.
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        try {
            FreshRouter.start();
            AppStartTest.setUpPhone(app);
            RouterFlow.Screen screen = RouterFlow.injected(app);
            screen.navController.showNighthawkProductSelection();
            // The LTE row of the product choice is tapped; the wizard screen it leads to is then
            // built from the intent that tap started.
            Robolectric.buildActivity(ProductSelectionActivity.class, RouterWizardTest.started(app, ProductSelectionActivity.class)).setup().get()
                    .findViewById(R.id.ll_product_lte).performClick();
            RouterWizardActivity wizard = Robolectric.buildActivity(RouterWizardActivity.class, RouterWizardTest.started(app, RouterWizardActivity.class)).setup().get();
            wizard.findViewById(R.id.setup_button).performClick(); // "Insert the SIM card": Next
            wizard.findViewById(R.id.setup_button).performClick(); // "Plug in power": Next, to the Wi-Fi instructions
            // The Wi-Fi instructions ask the user to leave the app, so the test calls the
            // controller's continue and return steps directly instead of switching networks.
            screen.routerWizardController().connectNetworkNext(); // "Continue" on the Wi-Fi instructions
            screen.routerWizardController().resumeAppAfterLeaving(); // back in the app on the router's Wi-Fi
            RouterWizardTest.run(app);
            // A null intent here means the wizard never opened the APN screen, which the assertion
            // message reports.
            Intent apnStep = RouterFlow.started(app, ApnSetupActivity.class);
            assertNotNull("the wizard asks for the APN", apnStep);
            Robolectric.buildActivity(ApnSetupActivity.class, apnStep).create().get().findViewById(R.id.btn_primary).performClick();
            AddApnActivity add = Robolectric.buildActivity(AddApnActivity.class, RouterFlow.started(app, AddApnActivity.class)).create().get();
            ((EditText) add.findViewById(R.id.et_apn_value)).setText("internet.example");
            add.findViewById(R.id.btn_primary).performClick();
            // RouterFlow.run is called so that the SOAP call carrying the APN reaches the router
            // before its stored value is read.
            RouterFlow.run(app);

            // The router's own GetAPNSetting answer is read, so this checks what the router stored
            // rather than what the app sent.
            assertEquals("internet.example", router.value("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1#GetAPNSetting", "ApnName"));
            // The current internet type is compared as the string "2", which the assertion message
            // ties to being online over LTE.
            assertEquals("the router is online over LTE", "2", screen.routerStatusModel.getCurrentInternetType());
        } finally {
            RouterDetectionService.setMockWebServerAddress("");
            RouterBaseSoapService.setMockWebServerUrl("");
            router.stop();
        }
    }

    @Test
    public void aListenerToldOfNewSmsInfoReadsTheNewMessageCount() {
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        screen.lteHandler.registerLteHandlerCallbacks();
        // A one-element array holds the seen count because the anonymous listener can only capture
        // effectively final locals; it stays null if the listener is never told.
        String[] countSeen = new String[1];
        screen.lteHandler.registerLteDataChangeListener("sms", new LteHandler.LteDataChangeListener() {
            @Override public void wirelessBroadbandInfoChange(boolean success, BroadbandInfo broadbandInfo) {}
            @Override public void connectionTypeChange(boolean success) {}
            @Override public void currentInternetTypeChange(boolean success) {}
            @Override public void signalStrengthBarChange(boolean success) {}
            @Override public void psServiceChange(boolean success) {}
            @Override public void smsInfoChange(boolean success) {
                countSeen[0] = screen.routerStatusModel.getMsgCount();
            }
        });
        // The message list goes into a Bundle under its own key and that Bundle is itself an
        // extra, the nesting the receiver reads.
        ArrayList<SmsList> messages = new ArrayList<>();
        messages.add(new SmsList());
        Bundle list = new Bundle();
        list.putParcelableArrayList(LteGetSoapService.EXTRA_SMS_INFO_LIST, messages);
        // the device's SMS info as the SOAP service broadcasts it during polling
        screen.deviceAPIController.getSmsInfoReceiver.onReceive(app, new Intent(LteGetSoapService.RESPONSE_GET_SMS_INFO)
                .putExtra(LteGetSoapService.EXTRA_LTE_SUCCESS, true).putExtra(LteGetSoapService.EXTRA_UNREAD_MSG, "1")
                .putExtra(LteGetSoapService.EXTRA_MSG_COUNT, "1").putExtra(LteGetSoapService.EXTRA_SMS_INFO_ARRAY_LIST, list));

        // onReceive is called directly on the test thread and no looper is idled, so the listener
        // must already have run, with the count set in the model before it was told.
        assertEquals("the listener reads the count just received", "1", countSeen[0]);
    }
}
