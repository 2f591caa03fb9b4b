package com.torvilor.netgearup.extender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.extender.view.EnterPasswordVerifyExt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.StandInRouter;

/**
 * Job 10: extender setup, the password of the chosen home network is checked, kept for the
 * extender and the wizard goes on to configure it: the extender found on the LAN joins that network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EnterPasswordVerifyExtTest {

    private StandInRouter extender;

    @Before
    public void setUp() throws Exception {
        extender = new StandInRouter(0, "password", "EX7700", true);
        RouterDetectionService.setMockWebServerAddress(extender.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + extender.address() + "/soap/server_sa/");
    }

    @After
    public void tearDown() {
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        extender.stop();
    }

    @Test
    public void shortPasswordIsRefusedAndAValidOneConfiguresTheExtender() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // a first instance hands over the wizard's singletons that every screen gets injected
        EnterPasswordVerifyExt activity = Robolectric.buildActivity(EnterPasswordVerifyExt.class).create().get();
        ExtenderWizardController wizard = ReflectionHelpers.getField(activity, "extenderWizardController");
        BandStatus home = new BandStatus();
        home.setSsid("HomeNet");
        home.setSecurityMode("WPA2-PSK");
        home.setSignalStrength("80");
        wizard.selected2GBandStatus = home; // the network picked on the 2.4 GHz list
        WizardStatusModel steps = activity.wizardStatusModel;
        for (WizardStep done : new WizardStep[]{steps.stepPositionExtender, steps.stepPlugInExtender,
                steps.stepAutoConnectDefaultSSIDExt, steps.stepDetectExtender, steps.stepAuthenticate,
                steps.stepGetDeviceInfo, steps.stepGetSupportFeatureList, steps.stepGatherWlanInfo,
                steps.stepGatherWLANCredentials, steps.stepCheck5GSupported, steps.stepCheckBlankState,
                steps.stepGetWirelessRegion, steps.stepExtenderFound, steps.stepFetchCountry,
                steps.stepLetsConnectToRouter, steps.stepShow2GNetworksList, steps.stepScanNetworks,
                steps.stepShow5GNetworksList}) {
            done.setCompleted(true);
        }
        activity = Robolectric.buildActivity(EnterPasswordVerifyExt.class).setup().get();
        assertEquals("HomeNet", activity.tv2gSsid.getText().toString());
        RouterFlow.Screen found = RouterFlow.injected(app); // the extender found on the LAN
        found.detectionController.checkLocalConnection();
        RouterFlow.run(app);
        assertEquals("Ext", found.routerStatusModel.getDeviceClass());
        RouterFlow.login(app, found, "password");
        wizard.registerExtenderCallBackHandler(); // as the wizard's start registers it

        ((EditText) activity.findViewById(R.id.et_password)).setText("short");
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(View.VISIBLE, activity.tv2gError.getVisibility());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_password)).setText("longenough1");
        activity.findViewById(R.id.btn_next).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("longenough1", home.getPassphrase());
        for (int i = 0; i < 4; i++) { // the wizard configures the extender with the home network
            RouterFlow.run(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        }
        String joined = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetRouterWLANWPAPSKByPassphrase";
        assertEquals("HomeNet", extender.value(joined, "NewSSID"));
        assertEquals("longenough1", extender.value(joined, "NewWPAPassphrase"));
    }
}
