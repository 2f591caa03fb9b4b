/*
 * Drives the cable router wizard from start to finish against a StandInRouter, which answers
 * detection and SOAP calls, and a loopback HttpServer that stands in for the internet check. setUp
 * points the app's static router addresses and check URLs at these servers and makes the active
 * network look like Wi-Fi. tearDown puts the saved check URLs back, clears the router addresses
 * and stops both servers, because these statics last beyond a single test. The test calls the
 * controller's steps in the wizard's order, with RouterWizardTest.run pumping router calls and the
 * main looper between steps. It then fills in the admin password and security question screens and
 * reads back what reached the router.
 */
package com.torvilor.netgearup.router;

import static com.torvilor.netgearup.router.RouterWizardTest.pick;
import static com.torvilor.netgearup.router.RouterWizardTest.run;
import static com.torvilor.netgearup.router.RouterWizardTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.ChangeAdminPasswordActivity;
import com.torvilor.netgearup.core.view.SecurityQuestionsActivity;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.view.CableRouterWizardActivity;
import com.torvilor.nhora.internet.InternetAPIProviderImpl;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import standin.StandInRouter;

/**
 * Job 8 for a cable router: the cable router wizard finds and checks a factory-fresh cable router, waits
 * for its cable modem, then writes the Wi-Fi name and passphrase and the admin password that the user chose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CableRouterWizardTest {

    /**
     * A fresh fake router for each test, built with admin password "password" and model "C7800";
     * tearDown stops it.
     */
    private StandInRouter router;
    private HttpServer internet;
    /**
     * The check URLs as they were before setUp, with index 0 for NETGEAR_URL and index 1 for
     * NETGEAR_ICA_URL, so tearDown can restore them for later tests in the same process.
     */
    private String[] checkUrls;

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password", "C7800", false);
        // Both services read these static addresses, so detection and SOAP calls reach the fake
        // router; tearDown resets them to empty.
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        // the internet behind the router: the check file that the app's internet check reads, over Wi-Fi
        internet = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets status 200 with the body "NETGEAR" and the exchange is closed, so the
        // connection-check path set below always gets an answer.
        internet.createContext("/", exchange -> {
            byte[] body = "NETGEAR".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        internet.start();
        checkUrls = new String[] {InternetAPIProviderImpl.NETGEAR_URL, InternetAPIProviderImpl.NETGEAR_ICA_URL};
        // Binding to port 0 lets the system choose a free port, so the URL is built from the port
        // the server actually bound.
        InternetAPIProviderImpl.NETGEAR_URL = "http://127.0.0.1:" + internet.getAddress().getPort() + "/connection-check.chk";
        InternetAPIProviderImpl.NETGEAR_ICA_URL = InternetAPIProviderImpl.NETGEAR_URL;
        // Gives the active network a Wi-Fi transport, so the app's internet check runs as it would
        // on the router's Wi-Fi.
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() {
        InternetAPIProviderImpl.NETGEAR_URL = checkUrls[0];
        InternetAPIProviderImpl.NETGEAR_ICA_URL = checkUrls[1];
        internet.stop(0);
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void cableWizardWritesTheChosenWiFiAndAdminPasswordToTheCableRouter() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.injected(app);
        // Screen is a BaseActivity subclass used only as an injection target, which exposes the
        // injected cable wizard controller.
        RouterWizardTest.Screen screen = new RouterWizardTest.Screen();
        ((NetgearUpApp) app).getComponent().inject(screen);
        CableRouterWizardController wizard = screen.cableWizard();

        // These controller calls follow the order of the wizard's screens; resuming after leaving
        // has to come before the activity is built and before run processes detection.
        wizard.initialize(false);
        wizard.notXfinityUser();
        wizard.plugInCoaxNext();
        wizard.plugInAcAdapterNext();
        wizard.connectNetworkNext(); // "Continue" on the Wi-Fi instructions
        wizard.resumeAppAfterLeaving(); // back in the app on the router's Wi-Fi
        // started asserts that the app launched this activity and hands back its intent, so the
        // activity is built exactly as the app asked for it.
        Robolectric.buildActivity(CableRouterWizardActivity.class, started(app, CableRouterWizardActivity.class)).setup();
        run(app); // detection, login, the cable modem's status and firmware
        wizard.activatedCompleted(); // "Your router is active": Next
        run(app);

        // Only checks that create-Wi-Fi was launched; its Continue is played by calling
        // personalizeNetwork directly.
        started(app, CreateWiFiNetworkActivity.class);
        // what its Continue hands the cable wizard (UpController.networkCreated)
        wizard.personalizeNetwork("Cable-Net", "c4ble-pass", false);
        run(app);

        // create() alone is enough for the click; the typed password has to match the one asserted
        // at the end.
        Activity admin = Robolectric.buildActivity(ChangeAdminPasswordActivity.class, started(app, ChangeAdminPasswordActivity.class)).create().get();
        ((EditText) admin.findViewById(R.id.setup_password)).setText("N3wAdminPass");
        admin.findViewById(R.id.reset_password_button).performClick();
        Activity questions = Robolectric.buildActivity(SecurityQuestionsActivity.class, started(app, SecurityQuestionsActivity.class)).create().get();
        // pick opens each question's list dialog and taps position 1.
        pick(questions, R.id.security_question1, 1);
        pick(questions, R.id.security_question2, 1);
        ((EditText) questions.findViewById(R.id.security_answer1)).setText("Rex");
        ((EditText) questions.findViewById(R.id.security_answer2)).setText("Oslo");
        questions.findViewById(R.id.security_questions_button).performClick();
        // Lets the router writes finish before the values are read back.
        run(app);

        assertEquals("N3wAdminPass", router.adminPassword());
        // The values are read back under the SOAP action and field that the router reports them
        // by.
        assertEquals("Cable-Net", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo", "NewSSID"));
        assertEquals("c4ble-pass", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWPASecurityKeys", "NewWPAPassphrase"));
    }
}
