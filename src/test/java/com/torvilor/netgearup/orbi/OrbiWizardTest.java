/*
 * Drives the mesh-router setup wizard under Robolectric: its connect step and power-up sliders,
 * the internet check, a PPPoE account and a full factory-fresh setup, and it checks that the cable
 * wizard's polling stops with its screen. setUp points the SOAP service at a local router server
 * and both internet-check URLs at a loopback HTTP server, and gives the active network Wi-Fi
 * capabilities. tearDown undoes each static setting so that later tests in the same JVM start
 * clean. The looper is paused, so each test advances the main looper itself. For work on other
 * threads, a test alternates short sleeps with idling, up to a fixed number of rounds.
 */
package com.torvilor.netgearup.orbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.netgearup.AppStartTest;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.AggregatorEntryPoint;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.ChangeAdminPasswordActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.ProductSelectionActivity;
import com.torvilor.netgearup.core.view.SecurityQuestionsActivity;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.view.CableOrbiWizardActivity;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.RouterWizardTest;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetAPIProviderImpl;
import com.torvilor.nhora.onboarding.Screens;
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkActivity;
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkFragment;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkActivity;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkFragment;
import com.torvilor.nhora.screenrouting.FreshRouter;
import com.torvilor.nhora.startup.StandInHosts;
import com.torvilor.nhora.startup.StartPathTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInCloud;
import standin.StandInRouter;

/**
 * Job 9: the Orbi wizard shows the connect step and, on Next, the power-up sliders; its internet check
 * finds the internet behind the router, and the PPPoE account it is given reaches the router. Chosen in the
 * product choice, a factory-fresh Orbi gets the Wi-Fi and admin settings given in its wizard, also when the
 * wizard's screen is made anew on the way, and once the phone has joined the new network from the join screen, the
 * app finds the Orbi there and goes on to the overview; a signed-in user's new Orbi is registered on the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrbiWizardTest {

    /**
     * Replaced by the factory-fresh test; tearDown stops whichever instance the field holds at the
     * end.
     */
    private StandInRouter router;
    /**
     * Bound to an ephemeral loopback port, which setUp reads back to build the check URL.
     */
    private HttpServer internet;
    /**
     * Null unless a test signs in against a cloud; tearDown uses that to decide whether to clear
     * the account and the cloud setting.
     */
    private StandInCloud cloud;
    /**
     * The two internet-check URLs as they were before setUp, index 0 for NETGEAR_URL and 1 for
     * NETGEAR_ICA_URL, so tearDown can put them back.
     */
    private String[] checkUrls;

    @Before
    public void setUp() throws Exception {
        // The admin password given here is the one pppoeAccountReachesTheRouter logs in with.
        router = new StandInRouter(0, "password");
        // Only the SOAP URL is set for every test; detection's address is set just in the
        // factory-fresh test, yet tearDown resets both.
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        // the internet behind the router: the check file that the wizard's internet check reads, over Wi-Fi
        internet = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers every path with status 200 and the same fixed body, so the file name in the
        // check URL does not matter.
        internet.createContext("/", exchange -> {
            byte[] body = "NETGEAR".getBytes(StandardCharsets.UTF_8);
            // The exact body length goes into the headers before the body is written, giving a
            // fixed-length response; closing the exchange then ends it.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        internet.start();
        checkUrls = new String[] {InternetAPIProviderImpl.NETGEAR_URL, InternetAPIProviderImpl.NETGEAR_ICA_URL};
        // Port 0 above let the system choose a free port, so the real one is read back from the
        // bound address.
        InternetAPIProviderImpl.NETGEAR_URL = "http://127.0.0.1:" + internet.getAddress().getPort() + "/connection-check.chk";
        // Both URLs point at the same server, so whichever one the check reads gets the answer.
        InternetAPIProviderImpl.NETGEAR_ICA_URL = InternetAPIProviderImpl.NETGEAR_URL;
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Ties the Wi-Fi capabilities to the network that ConnectivityManager reports as active,
        // so a query for the active network's capabilities finds the Wi-Fi transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() {
        // Restores the static fields from the copies kept in setUp; they live for the whole JVM,
        // so without this a later test would read a URL whose server is stopped.
        InternetAPIProviderImpl.NETGEAR_URL = checkUrls[0];
        InternetAPIProviderImpl.NETGEAR_ICA_URL = checkUrls[1];
        internet.stop(0);
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
        // Only the factory-fresh test assigns cloud, so only its sign-in and cloud URL property
        // are cleaned up here.
        if (cloud != null) {
            PreferenceManager.getInstance(ApplicationProvider.getApplicationContext()).deleteAllPreferences(); // signed out for the next tests
            System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
            cloud.stop();
        }
    }

    @Test
    public void connectStepLeadsToThePowerUpSliders() {
        Application app = ApplicationProvider.getApplicationContext();
        AggregatorEntryPoint component = ((NetgearUpApp) app).getComponent();
        // forTestOrbiWizardController hands out the wizard controller from the app's component;
        // the screens it starts are read back from the shadowed application.
        OrbiWizardController wizard = component.forTestOrbiWizardController();

        // showInstruction starts the wizard screen; the test takes that intent and builds the
        // activity from it, so the screen gets what the controller put in the intent.
        wizard.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OrbiWizardActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and becoming
        // visible, so its views are filled before the heading is read.
        OrbiWizardActivity screen = Robolectric.buildActivity(OrbiWizardActivity.class, started).setup().get();
        // String.valueOf turns the title into text whatever type getTitle returns, so it can be
        // compared with the heading's text.
        assertEquals(String.valueOf(screen.contentModel.orbiConnectEthernetContent.getTitle()), screen.orbiWizardStatusHead.getText().toString());

        // getNextStartedActivity consumes each intent it returns, so the next call sees only what
        // this click started.
        screen.orbiWizardPrimaryButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EducationalSliderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thePowerUpSlidersBarGrowsEachTickAndIsFullWhenTheyFinish() {
        Application app = ApplicationProvider.getApplicationContext();
        OrbiWizardController wizard = ((NetgearUpApp) app).getComponent().forTestOrbiWizardController();
        wizard.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
        // The same path as the previous test, in one chain, to reach the slider screen.
        Robolectric.buildActivity(OrbiWizardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().orbiWizardPrimaryButton.performClick();
        EducationalSliderActivity slider = Robolectric.buildActivity(EducationalSliderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ProgressBar bar = slider.findViewById(R.id.pb_educational_slider);

        // tick counts from 1 for the message, and before holds the bar's value from the previous
        // round; on tick 1, before is the progress at setup. The loop ends when the slider
        // finishes or after 999 rounds, so a slider that never finishes cannot hang the test.
        for (int tick = 1, before = bar.getProgress(); !slider.isFinishing() && tick < 1000; tick++, before = bar.getProgress()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // one tick of the bar
            // Each simulated second must raise the bar strictly; a tick with no growth fails with
            // its number and the bar's value and maximum.
            assertTrue("tick " + tick + ": " + bar.getProgress() + " of " + bar.getMax(), bar.getProgress() > before);
        }
        // Fails if the loop stopped at its cap instead of at the slider's finish.
        assertTrue(slider.isFinishing());
        assertEquals(bar.getMax(), bar.getProgress());
    }

    @Test
    public void internetCheckFindsTheInternetBehindTheRouter() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppStartTest.setUpPhone(app);
        OrbiWizardController wizard = ((NetgearUpApp) app).getComponent().forTestOrbiWizardController();
        wizard.registerOrbiCallBackHandler();

        // The check brings up the wizard screen; the test builds it from the next started intent
        // and then waits for the result.
        wizard.checkInternetConnectivity(0);
        OrbiWizardActivity screen = Robolectric.buildActivity(OrbiWizardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // At most 100 rounds of about 50 ms, roughly five seconds. Each round lets the check's
        // thread run, then idles the main looper to deliver what that thread posted. The loop
        // stops as soon as the detection step is marked completed.
        for (int i = 0; i < 100 && !screen.wizardStatusModel.stepOrbiInternetDetected.isCompleted(); i++) {
            Thread.sleep(50); // the check answers on a thread of its own
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Read after the loop whether or not the step completed, so a timeout shows up as the
        // wrong heading.
        assertEquals(String.valueOf(screen.contentModel.orbiInternetDetectionSuccessContent.getTitle()), screen.orbiWizardStatusHead.getText().toString());
    }

    @Test
    public void pppoeAccountReachesTheRouter() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppStartTest.setUpPhone(app);
        RouterFlow.Screen screen = RouterFlow.injected(app);
        // Logs in with the admin password the router was created with in setUp.
        RouterFlow.login(app, screen, "password");
        // the router's SOAP port, which detection takes from config.json (80 on a router): the stand-in's own here
        screen.routerStatusModel.soapPort = Integer.parseInt(router.address().split(":")[1]);
        OrbiWizardController wizard = ((NetgearUpApp) app).getComponent().forTestOrbiWizardController();

        wizard.setPPPoE("home-net", "isp-pass", null);
        String account = "";
        // Up to 200 rounds of about 50 ms, roughly ten seconds, polling the router's stored login
        // name until it is non-empty.
        for (int i = 0; i < 200 && account.isEmpty(); i++) {
            Thread.sleep(50); // the wizard's router tasks run on a thread of their own
            shadowOf(Looper.getMainLooper()).idle();
            account = router.value("urn:NETGEAR-ROUTER:service:WANIPConnection:1#GetConnectionType", "NewISPLoginname");
        }

        assertEquals("home-net", account);
        // The connection type must also report PPPoE, not just the account name.
        assertEquals("PPPoE", router.value("urn:NETGEAR-ROUTER:service:WANIPConnection:1#GetConnectionType", "NewConnectionType"));
    }

    @Test
    public void factoryFreshOrbiChosenInTheProductChoiceGetsTheWiFiAndAdminSettingsGivenInItsWizardAndReachesTheOverview() throws Exception {
        // The router from setUp is stopped and replaced with one built with a model and a further
        // flag; assigning the field keeps tearDown stopping the live one.
        router.stop();
        router = new StandInRouter(0, "password", "RBR50", false);
        // Detection and SOAP both move to the new router's address, since setUp's SOAP URL named
        // the stopped one.
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        FreshRouter.start();
        // Kept in the field so that tearDown signs out, clears the cloud URL property and stops
        // it.
        cloud = StandInHosts.cloudForTheAppStart();
        Application app = ApplicationProvider.getApplicationContext();
        AppStartTest.setUpPhone(app);
        CamWrapper.get().initCam(app); // the account's set-up at the app's start, against the stand-in cloud
        StartPathTest.signedInFromTheSignInPage(app, cloud, "US");
        RouterFlow.injected(app).navController.showNighthawkProductSelection();
        // The product choice screen is built from the intent the nav controller started, and the
        // mesh item is clicked to open the wizard.
        Robolectric.buildActivity(ProductSelectionActivity.class, RouterWizardTest.started(app, ProductSelectionActivity.class)).setup().get()
                .findViewById(R.id.ll_product_mesh).performClick();
        // The ActivityController is kept, not just the activity, so the screen can be recreated
        // and get() then returns the current instance.
        ActivityController<OrbiWizardActivity> wizard = Robolectric.buildActivity(OrbiWizardActivity.class,
                RouterWizardTest.started(app, OrbiWizardActivity.class)).setup();
        RouterWizardTest.run(app); // found, checked and online: "Your Orbi is active"
        wizard.recreate(); // a configuration change makes the screen anew, which resumes the step it shows
        // After recreate, get() gives the new activity, so the click lands on the screen being
        // shown.
        wizard.get().orbiWizardPrimaryButton.performClick();
        RouterWizardTest.run(app);

        CreateWiFiNetworkActivity createWiFi = Robolectric.buildActivity(CreateWiFiNetworkActivity.class,
                RouterWizardTest.started(app, CreateWiFiNetworkActivity.class)).setup().get();
        // The fragment is awaited rather than looked up at once; its view-model fields are set
        // before the create button is clicked.
        CreateWiFiNetworkFragment network = Screens.INSTANCE.awaitFragment(createWiFi, CreateWiFiNetworkFragment.class);
        network.getNewViewModel().getSsid().set("Home-Net");
        network.getNewViewModel().getPassphrase().set("s3cret-pass");
        network.requireView().findViewById(R.id.create_network_btn).performClick();
        RouterWizardTest.run(app);
        // Only create() runs for this screen and the next; their fields are set and their buttons
        // clicked without starting or resuming them.
        Activity admin = Robolectric.buildActivity(ChangeAdminPasswordActivity.class, RouterWizardTest.started(app, ChangeAdminPasswordActivity.class)).create().get();
        ((EditText) admin.findViewById(R.id.setup_password)).setText("N3wAdminPass");
        admin.findViewById(R.id.reset_password_button).performClick();
        Activity questions = Robolectric.buildActivity(SecurityQuestionsActivity.class, RouterWizardTest.started(app, SecurityQuestionsActivity.class)).create().get();
        // Both spinners get index 1 of their own list.
        RouterWizardTest.pick(questions, R.id.security_question1, 1);
        RouterWizardTest.pick(questions, R.id.security_question2, 1);
        ((EditText) questions.findViewById(R.id.security_answer1)).setText("Rex");
        ((EditText) questions.findViewById(R.id.security_answer2)).setText("Oslo");
        questions.findViewById(R.id.security_questions_button).performClick();
        RouterWizardTest.run(app);

        // The Wi-Fi settings are read back from the router server through the SOAP actions that
        // report them, and the admin password straight from the server.
        assertEquals("Home-Net", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo", "NewSSID"));
        assertEquals("s3cret-pass", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWPASecurityKeys", "NewWPAPassphrase"));
        assertEquals("N3wAdminPass", router.adminPassword());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80)); // the wait while the Orbi restarts its Wi-Fi
        ActivityController<JoinNetworkActivity> join = Robolectric.buildActivity(JoinNetworkActivity.class,
                RouterWizardTest.started(app, JoinNetworkActivity.class)).setup();
        // Continue on the join screen starts the system's add-network panel, whose action is
        // checked below.
        Screens.INSTANCE.awaitFragment(join.get(), JoinNetworkFragment.class).requireView().findViewById(R.id.btn_continue).performClick();
        Intent panel = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, panel.getAction());
        // the system's add-network panel adds the new network, and the phone joins it
        WifiInfo joined = ShadowWifiInfo.newInstance();
        // The phone's connection info names the new SSID before the panel's result is delivered.
        shadowOf(joined).setSSID("Home-Net");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(joined);
        // The result comes back as the system would return it: RESULT_OK, with a result list
        // holding one success code for the one network added.
        shadowOf(join.get()).receiveResult(panel, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST, new ArrayList<>(List.of(Settings.ADD_WIFI_RESULT_SUCCESS))));
        RouterWizardTest.run(app); // found on the new network: "Firmware up to date"
        wizard.get().orbiWizardPrimaryButton.performClick(); // Next: "Setup up and running"
        RouterWizardTest.run(app);
        wizard.get().orbiWizardPrimaryButton.performClick(); // Next: the setup ends on the overview
        RouterWizardTest.run(app);
        RouterWizardTest.run(app);
        RouterWizardTest.started(app, OverviewActivity.class);
        // Up to 200 rounds, roughly ten seconds; here the main looper idles before each sleep, and
        // the loop ends once the cloud holds a registration for the serial.
        for (int i = 0; i < 200 && cloud.registrationOf("5TX1234567") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the wizard's end: the session, the serial's search and its registration
            Thread.sleep(50);
        }
        // The message names what failed if the wait ran out.
        assertNotNull("the new Orbi's serial is registered on the account", cloud.registrationOf("5TX1234567"));
    }

    /** The cable wizard's five-second polling of the router ends with its screen. */
    @Test
    public void closingTheCableWizardEndsItsPolling() {
        // Built without an intent, straight to its resumed state, because this test starts the
        // polling itself.
        ActivityController<CableOrbiWizardActivity> wizard = Robolectric.buildActivity(CableOrbiWizardActivity.class).setup();
        wizard.get().routerStatusModel.setXfinityUser(true); // self-activation: no Wi-Fi reconnect check
        wizard.get().startPolling();
        // The lifecycle runs in order through pause, stop and destroy; after destroy the timer
        // field must be null.
        wizard.pause().stop().destroy();
        assertNull(wizard.get().pollingTimer);
    }
}
