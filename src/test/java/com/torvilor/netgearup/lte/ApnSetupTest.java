package com.torvilor.netgearup.lte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.service.routersoap.lte.LteSetSoapService;
import com.torvilor.netgearup.lte.view.AddApnActivity;
import com.torvilor.netgearup.lte.view.ApnSetupActivity;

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
 * device accepts it the settings screen shows it. An LTE router found on the LAN without an APN
 * gets the one entered in its wizard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApnSetupTest {

    @Test
    public void editedApnIsSentToTheDeviceAndShownOnceAccepted() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<ApnSetupActivity> setup = Robolectric.buildActivity(ApnSetupActivity.class).setup();
        setup.get().findViewById(R.id.btn_primary).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(AddApnActivity.class.getName(), edit.getComponent().getClassName());

        setup.pause();
        AddApnActivity add = Robolectric.buildActivity(AddApnActivity.class, edit).setup().get();
        ((EditText) add.findViewById(R.id.et_apn_value)).setText("internet.example");
        add.findViewById(R.id.btn_primary).performClick();
        Intent call = shadowOf(app).getNextStartedService();
        while (!LteSetSoapService.class.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(app).getNextStartedService();
        }
        assertEquals(LteSetSoapService.ACTION_SET_APN_SETTING, call.getAction());
        ApnSetting sent = call.getParcelableExtra(LteSetSoapService.PARAM_NEW_APN_SETTING);
        assertEquals("internet.example", sent.getApnName());

        // the device's answer as the SOAP service broadcasts it
        app.sendBroadcast(new Intent(LteSetSoapService.RESPONSE_SET_APN_SETTING).addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra(LteSetSoapService.EXTRA_LTE_SUCCESS, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the editor closes once the device accepted the APN", add.isFinishing());

        setup.resume();
        assertEquals("internet.example", setup.get().apnName.getText().toString());
    }

    @Test
    public void refusedApnKeepsTheEditorOpenAndTheStoredApn() {
        Application app = ApplicationProvider.getApplicationContext();
        ApnSetting stored = new ApnSetting();
        stored.setApnName("old.example");
        ((NetgearUpApp) app).getComponent().getRouterStatusModel().setApnSetting(stored);
        AddApnActivity add = Robolectric.buildActivity(AddApnActivity.class).setup().get();
        assertEquals("old.example", ((EditText) add.findViewById(R.id.et_apn_value)).getText().toString());

        ((EditText) add.findViewById(R.id.et_apn_value)).setText("internet.example");
        add.findViewById(R.id.btn_primary).performClick();
        app.sendBroadcast(new Intent(LteSetSoapService.RESPONSE_SET_APN_SETTING).addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra(LteSetSoapService.EXTRA_LTE_SUCCESS, false));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(add.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("old.example", add.routerStatusModel.getApnSetting().getApnName());
    }

    @Test
    public void lteRouterFoundOnTheLanTakesTheApnEnteredInItsWizard() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StandInRouter router = new StandInRouter(0, "password", "LAX20", true);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        try {
            RouterFlow.Screen screen = RouterFlow.injected(app);
            screen.detectionController.checkLocalConnection();
            RouterFlow.run(app);
            assertEquals("LAX20", screen.routerStatusModel.model);
            RouterFlow.login(app, screen, "password");

            // the router wizard's LTE step: the SIM is in, but no APN connects it yet
            screen.lteWizardController().initialize(true, screen.routerWizardController(), false);
            RouterFlow.run(app);
            Intent apnStep;
            while ((apnStep = shadowOf(app).getNextStartedActivity()) != null
                    && !ApnSetupActivity.class.getName().equals(apnStep.getComponent().getClassName())) {
                // the wizard's SIM and LTE detection screens
            }
            assertTrue("the wizard asks for the APN", apnStep != null);
            Robolectric.buildActivity(ApnSetupActivity.class, apnStep).create().get().findViewById(R.id.btn_primary).performClick();
            AddApnActivity add = Robolectric.buildActivity(AddApnActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
            ((EditText) add.findViewById(R.id.et_apn_value)).setText("internet.example");
            add.findViewById(R.id.btn_primary).performClick();
            RouterFlow.run(app);

            assertEquals("internet.example", router.value("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1#GetAPNSetting", "ApnName"));
            assertEquals("the router is online over LTE", "2", screen.routerStatusModel.getCurrentInternetType());
        } finally {
            RouterDetectionService.setMockWebServerAddress("");
            RouterBaseSoapService.setMockWebServerUrl("");
            router.stop();
        }
    }
}
