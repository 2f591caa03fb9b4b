package com.torvilor.netgearup.extender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.AppStartTest;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.nsd.NsdHelper;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.ChangeAdminPasswordActivity;
import com.torvilor.netgearup.core.view.ProductSelectionActivity;
import com.torvilor.netgearup.core.view.SecurityQuestionsActivity;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.extender.view.EnterPasswordVerifyExt;
import com.torvilor.netgearup.extender.view.ExtenderWizardActivity;
import com.torvilor.netgearup.extender.view.NetworkListActivity;
import com.torvilor.netgearup.router.RouterWizardTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

import standin.StandInRouter;

/**
 * Job 10: extender setup, from the extender row of the product choice: the wizard finds the factory-fresh
 * extender, lists the networks its scan finds, checks the password of the chosen home network, keeps it
 * for the extender and goes on to configure it: the extender joins that network and takes its name and password
 * for its own Wi-Fi; found again on it, it takes the admin password and recovery questions that the user chose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EnterPasswordVerifyExtTest {

    private StandInRouter extender;

    @Before
    public void setUp() throws Exception {
        extender = new StandInRouter(0, "password", "EX7700", false);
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
    public void extenderChosenInTheProductChoiceJoinsTheHomeNetworkOnceItsPasswordIsValid() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppStartTest.setUpPhone(app);
        extender.inRange(ExtenderWizardController.TWO_G, "HomeNet", "WPA2-PSK"); // the home router, near the extender
        extender.inRange(ExtenderWizardController.FIVE_G, "HomeNet", "WPA2-PSK");
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID(ExtenderWizardController.EXT_DEFAULT_SSID); // the phone is on the extender's own network
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(joined);
        RouterFlow.injected(app).navController.showNighthawkProductSelection();
        Robolectric.buildActivity(ProductSelectionActivity.class, RouterWizardTest.started(app, ProductSelectionActivity.class)).setup().get()
                .findViewById(R.id.ll_product_router).performClick();
        ExtenderWizardActivity wizard = Robolectric.buildActivity(ExtenderWizardActivity.class, RouterWizardTest.started(app, ExtenderWizardActivity.class)).setup().get();
        for (int step = 0; step < 4; step++) { // position, plug in, extender found (detected, logged in), connect to the router
            wizard.findViewById(R.id.wizard_step_primary).performClick();
            RouterWizardTest.run(app);
        }
        for (String band : new String[] {ExtenderWizardController.TWO_G, ExtenderWizardController.FIVE_G}) { // its scan's lists
            Intent list;
            while (!band.equals((list = RouterWizardTest.started(app, NetworkListActivity.class)).getStringExtra("band"))) {
                // the list shown before the scan answered
            }
            ((ListView) Robolectric.buildActivity(NetworkListActivity.class, list).setup().get().findViewById(R.id.list_networks)).performItemClick(null, 0, 0);
            RouterWizardTest.run(app);
        }
        EnterPasswordVerifyExt activity = Robolectric.buildActivity(EnterPasswordVerifyExt.class, RouterWizardTest.started(app, EnterPasswordVerifyExt.class)).setup().get();
        assertEquals("HomeNet", activity.tv2gSsid.getText().toString());

        ((EditText) activity.findViewById(R.id.et_password)).setText("short");
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(View.VISIBLE, activity.tv2gError.getVisibility());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_password)).setText("longenough1");
        activity.findViewById(R.id.btn_next).performClick();
        assertTrue(activity.isFinishing());
        for (int i = 0; i < 7; i++) { // the wizard configures the extender with the home network (each step waits its restart time, 160 s)
            RouterFlow.run(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        }
        String home = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetRouterWLANWPAPSKByPassphrase";
        assertEquals("HomeNet", extender.value(home, "NewSSID"));
        assertEquals("longenough1", extender.value(home, "NewWPAPassphrase"));
        String wifi = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo"; // joined, it takes them for its own Wi-Fi
        assertEquals("HomeNet", extender.value(wifi, "NewSSID"));
        assertEquals("longenough1", extender.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWPASecurityKeys", "NewWPAPassphrase"));

        shadowOf(joined).setSSID("HomeNet"); // the phone joins that network, as the join screen asks ...
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(joined);
        RouterFlow.injected(app).connectivityController.goForAutoConnect(); // ... and its Join goes on to find the extender there
        NsdServiceInfo found = new NsdServiceInfo(); // the phone's mDNS finds it
        found.setServiceName("EX7700-ext");
        found.setServiceType(NsdHelper.SERVICE_TYPE);
        ShadowNsdManager mdns = Shadow.extract(app.getSystemService(NsdManager.class));
        mdns.getDiscoveryListeners(NsdHelper.SERVICE_TYPE).get(0).onServiceFound(found);
        found.setHost(InetAddress.getLoopbackAddress());
        found.setAttribute("mac", extender.value(wifi, "NewWLANMACAddress").replace(":", ""));
        found.setAttribute("modelname", "EX7700");
        mdns.getResolveListeners(found).get(0).onServiceResolved(found);
        RouterWizardTest.run(app);
        wizard.findViewById(R.id.wizard_step_primary).performClick(); // found on it: Next, to the admin password

        Activity admin = Robolectric.buildActivity(ChangeAdminPasswordActivity.class, RouterWizardTest.started(app, ChangeAdminPasswordActivity.class)).create().get();
        ((EditText) admin.findViewById(R.id.setup_password)).setText("N3wAdminPass");
        admin.findViewById(R.id.reset_password_button).performClick();
        Activity questions = Robolectric.buildActivity(SecurityQuestionsActivity.class, RouterWizardTest.started(app, SecurityQuestionsActivity.class)).create().get();
        RouterWizardTest.pick(questions, R.id.security_question1, 1);
        RouterWizardTest.pick(questions, R.id.security_question2, 1);
        ((EditText) questions.findViewById(R.id.security_answer1)).setText("Rex");
        ((EditText) questions.findViewById(R.id.security_answer2)).setText("Oslo");
        questions.findViewById(R.id.security_questions_button).performClick();
        RouterWizardTest.run(app);
        assertEquals("N3wAdminPass", extender.adminPassword());
    }
}
