package com.torvilor.netgearup.extender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceConfigSoapService;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.extender.view.EnterPasswordVerifyExt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 10: extender setup, the password of the chosen home network is checked, kept for the
 * extender and the wizard goes on to configure it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EnterPasswordVerifyExtTest {

    @Test
    public void shortPasswordIsRefusedAndAValidOneConfiguresTheExtender() {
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

        ((EditText) activity.findViewById(R.id.et_password)).setText("short");
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(View.VISIBLE, activity.tv2gError.getVisibility());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_password)).setText("longenough1");
        activity.findViewById(R.id.btn_next).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("longenough1", home.getPassphrase());
        Intent next = shadowOf(app).getNextStartedService();
        while (next != null && !RouterDeviceConfigSoapService.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedService();
        }
        assertTrue("the wizard starts configuring the extender", next != null);
    }
}
