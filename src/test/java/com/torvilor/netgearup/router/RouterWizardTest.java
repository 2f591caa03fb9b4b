package com.torvilor.netgearup.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.torvilor.netgearup.AppStartTest;
import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.AdminLoginActivity;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.ChangeAdminPasswordActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.ProductSelectionActivity;
import com.torvilor.netgearup.core.view.RebootModemActivity;
import com.torvilor.netgearup.core.view.SecurityQuestionsActivity;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.internet.InternetAPIProviderImpl;
import com.torvilor.nhora.onboarding.Screens;
import com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup.NewSystemSetupFragment;
import com.torvilor.nhora.onboarding.cob.welcome.resumesetup.ResumeSetupFragment;
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkActivity;
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkFragment;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkActivity;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkFragment;
import com.torvilor.nhora.screenrouting.FreshRouter;
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import standin.StandInRouter;

/**
 * Job 8: the router setup wizard, from the router row of the product selection through the reboot-modem
 * steps and the Wi-Fi instructions to the new network: it finds and checks a factory-fresh router (asking
 * for its admin password when it is not the default one, going on by itself when it is), then writes the
 * Wi-Fi name and passphrase that the routed create-Wi-Fi screen takes, the admin password and the recovery
 * questions that the user chose, and goes on to reconnect the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterWizardTest {

    private StandInRouter router;
    private HttpServer internet;
    private String[] checkUrls;

    /** Opens the wizard controller that BaseActivity keeps for its subclasses. */
    public static class Screen extends BaseActivity {
        RouterWizardController wizard() {
            return routerWizardController;
        }

        CableRouterWizardController cableWizard() {
            return cableRouterWizardController;
        }
    }

    @Before
    public void setUp() throws Exception {
        FreshRouter.start();
        // the internet behind the router: the check file that the app's internet check reads, over Wi-Fi
        internet = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        internet.createContext("/", exchange -> {
            byte[] body = "NETGEAR".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        internet.start();
        checkUrls = new String[] {InternetAPIProviderImpl.NETGEAR_URL, InternetAPIProviderImpl.NETGEAR_ICA_URL};
        InternetAPIProviderImpl.NETGEAR_URL = "http://127.0.0.1:" + internet.getAddress().getPort() + "/connection-check.chk";
        InternetAPIProviderImpl.NETGEAR_ICA_URL = InternetAPIProviderImpl.NETGEAR_URL;
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() throws Exception {
        RebootModemActivity.setRebootModemStep(RebootModemActivity.RebootModemStep.REBOOT_MODEM_STEP_1);
        InternetAPIProviderImpl.NETGEAR_URL = checkUrls[0];
        InternetAPIProviderImpl.NETGEAR_ICA_URL = checkUrls[1];
        internet.stop(0);
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void wizardWritesTheChosenWiFiAndAdminSettingsToTheRouter() throws Exception {
        setUpFactoryFreshRouter("N0t-the-default", false, false); // not the default admin password: the wizard asks for it
    }

    @Test
    public void wizardLogsInWithTheDefaultPasswordByItselfAndWritesTheChosenSettings() throws Exception {
        setUpFactoryFreshRouter(LocalStorageModel.DEFAULT_PASSWORD, false, false);
    }

    @Test
    public void backOnCreateWiFiThenTheRouterActiveNextReopensItAndTheWizardWritesTheValuesGivenThen() throws Exception {
        setUpFactoryFreshRouter(LocalStorageModel.DEFAULT_PASSWORD, true, false);
    }

    @Test
    public void backOnTheAdminPasswordAndQuestionsScreensReopensCreateWiFiAndTheWizardWritesTheValuesGivenThen() throws Exception {
        setUpFactoryFreshRouter(LocalStorageModel.DEFAULT_PASSWORD, false, true);
    }

    /**
     * Jobs 8 and 12: a setup left on create-Wi-Fi, its screens closed, and the app started again from the launcher,
     * with the app's objects as a new start has them, goes on (Continue on a resume screen; from the welcome screen,
     * the product choice again); the Wi-Fi values given then reach the router, and the setup goes on to the admin
     * screen, the new network and the overview.
     */
    @Test
    public void aSetupLeftOnCreateWiFiGoesOnAfterANewStartFromTheLauncherToTheOverview() throws Exception {
        router = new StandInRouter(0, LocalStorageModel.DEFAULT_PASSWORD, "R7000", false);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        AppStartTest.setUpPhone(app);
        app.getLocalStorageModel().saveTermsAccepted(true);
        RouterFlow.injected(app);
        Screen screen = new Screen();
        app.getComponent().inject(screen);
        List<ActivityController<?>> screens = new ArrayList<>();
        forgetCheckpoint(); // a new install's: an earlier test's finished setup left the legacy one
        try {
            app.getComponent().getNavController().showNighthawkProductSelection(); // as the setup's scan screen opens it for a manual setup
            toCreateWiFi(app, screen.wizard(), screens);
            for (ActivityController<?> shown : screens) {
                shown.pause().stop().destroy(); // the app's screens closed
            }
            FreshRouter.start(); // a new start's screen router and reboot steps
            RebootModemActivity.setRebootModemStep(RebootModemActivity.RebootModemStep.REBOOT_MODEM_STEP_1);
            Robolectric.buildActivity(LauncherActivity.class).setup();
            givesTheWiFiAndAdminValues(app, toCreateWiFi(app, screen.wizard(), screens), "Bars-Den-Net", "Den-pass-47");
            assertEquals("Bars-Den-Net", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo", "NewSSID"));
            assertEquals("Den-pass-47", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWPASecurityKeys", "NewWPAPassphrase"));
            assertEquals("N3wAdminPass", router.adminPassword());
            joinsTheNewNetworkAndEndsOnTheOverview(app, "Bars-Den-Net");
        } finally {
            forgetCheckpoint(); // the next tests' start
        }
    }

    /** The stored checkpoint is forgotten (the store is one per process). */
    private static void forgetCheckpoint() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ScreenRoutingResumeRepository.Companion.getInstance().clearLastSeen(continuation));
    }

    /**
     * Opens each screen that the app starts, as the phone would, and takes the user's step on it until create-Wi-Fi
     * shows: Continue on the resume screen; on the welcome screen, the product choice (as its manual setup opens it);
     * the router row; the three power-cycle steps; in the router's wizard "Connect power", the Wi-Fi instructions and
     * "Your router is active".
     */
    private static CreateWiFiNetworkFragment toCreateWiFi(NetgearUpApp app, RouterWizardController wizard,
                                                          List<ActivityController<?>> screens) throws Exception {
        Set<Fragment> taken = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100); // the screen router and the stores work on threads of their own
            RouterFlow.run(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                screens.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
                Activity shown = screens.get(screens.size() - 1).get();
                if (shown instanceof ProductSelectionActivity) {
                    shown.findViewById(R.id.ll_product).performClick();
                } else if (shown instanceof RebootModemActivity) {
                    for (int step = 1; step <= 3; step++) {
                        shown.findViewById(R.id.nextButton).performClick();
                    }
                } else if (shown instanceof RouterWizardActivity) {
                    shown.findViewById(R.id.setup_button).performClick();
                    wizard.connectNetworkNext();
                    wizard.resumeAppAfterLeaving();
                    run(app);
                    shown.findViewById(R.id.setup_button).performClick();
                } else if (shown instanceof CreateWiFiNetworkActivity) {
                    return Screens.INSTANCE.awaitFragment((CreateWiFiNetworkActivity) shown, CreateWiFiNetworkFragment.class);
                }
            }
            for (ActivityController<?> opened : screens) {
                Fragment shown = ((FragmentActivity) opened.get()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (shown instanceof ResumeSetupFragment && shown.getView() != null && taken.add(shown)) {
                    shown.requireView().findViewById(R.id.primary_button).performClick();
                } else if (shown instanceof NewSystemSetupFragment && shown.getView() != null && taken.add(shown)) {
                    app.getComponent().getNavController().showNighthawkProductSelection();
                }
            }
        }
        throw new AssertionError("create-Wi-Fi was not shown");
    }

    /**
     * Sets up a factory-fresh router with that admin password and checks what reached it; with backFirst the
     * user first gives other Wi-Fi values on the create-Wi-Fi screen, goes back, and takes the "router active"
     * Next again; with backOnAdmin the user goes on to the admin password screen and goes back (its header arrow),
     * then on to the questions screen and goes back (the phone's back), and the wizard reopens create-Wi-Fi each time.
     */
    private void setUpFactoryFreshRouter(String adminPassword, boolean backFirst, boolean backOnAdmin) throws Exception {
        router = new StandInRouter(0, adminPassword, "R7000", false);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.injected(app);
        Screen screen = new Screen();
        ((NetgearUpApp) app).getComponent().inject(screen);
        RouterWizardController wizard = screen.wizard();

        ((NetgearUpApp) app).getComponent().getNavController().showNighthawkProductSelection();
        Activity products = open(app, ProductSelectionActivity.class);
        products.findViewById(R.id.ll_product).performClick();
        Activity reboot = open(app, RebootModemActivity.class);
        for (int step = 1; step <= 3; step++) {
            reboot.findViewById(R.id.nextButton).performClick(); // the three power-cycle steps
        }
        RouterWizardActivity wizardScreen = open(app, RouterWizardActivity.class);
        wizardScreen.findViewById(R.id.setup_button).performClick(); // "Connect power": Next, to the Wi-Fi instructions
        wizard.connectNetworkNext(); // "Continue" on the Wi-Fi instructions, which open the system Wi-Fi settings
        wizard.resumeAppAfterLeaving(); // back in the app on the router's Wi-Fi
        run(app);
        if (!adminPassword.equals(LocalStorageModel.DEFAULT_PASSWORD)) {
            Activity login = open(app, AdminLoginActivity.class); // the default password was refused
            ((EditText) login.findViewById(R.id.login_password)).setText(adminPassword);
            login.findViewById(R.id.login_confirm_button).performClick();
            run(app);
        }
        wizardScreen.findViewById(R.id.setup_button).performClick(); // "Your router is active": Next
        run(app);

        CreateWiFiNetworkActivity createWiFi = open(app, CreateWiFiNetworkActivity.class);
        CreateWiFiNetworkFragment network = Screens.INSTANCE.awaitFragment(createWiFi, CreateWiFiNetworkFragment.class);
        if (backFirst) {
            network.getNewViewModel().getSsid().set("First-Net");
            network.getNewViewModel().getPassphrase().set("f1rst-pass");
            createWiFi.onBackPressed(); // the phone's back
            run(app);
            wizardScreen.findViewById(R.id.setup_button).performClick(); // "Your router is active": Next
            run(app);
            createWiFi = open(app, CreateWiFiNetworkActivity.class);
            network = Screens.INSTANCE.awaitFragment(createWiFi, CreateWiFiNetworkFragment.class);
        }
        for (int backOn = 0; backOnAdmin && backOn < 2; backOn++) {
            network.getNewViewModel().getSsid().set("First-Net");
            network.getNewViewModel().getPassphrase().set("f1rst-pass");
            network.requireView().findViewById(R.id.create_network_btn).performClick();
            run(app);
            Activity admin = open(app, ChangeAdminPasswordActivity.class);
            if (backOn == 0) {
                admin.findViewById(R.id.toolbar_back_arrow).performClick(); // the header's back arrow
            } else {
                ((EditText) admin.findViewById(R.id.setup_password)).setText("F1rstAdminPass");
                admin.findViewById(R.id.reset_password_button).performClick();
                open(app, SecurityQuestionsActivity.class).onBackPressed(); // the phone's back
            }
            run(app);
            createWiFi = open(app, CreateWiFiNetworkActivity.class);
            network = Screens.INSTANCE.awaitFragment(createWiFi, CreateWiFiNetworkFragment.class);
        }
        givesTheWiFiAndAdminValues(app, network, "Home-Net", "s3cret-pass");

        assertEquals("N3wAdminPass", router.adminPassword());
        String recovery = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetSecurityQuestions";
        assertEquals("1", router.value(recovery, "NewSecurityQuestion2"));
        assertEquals("Rex", router.value(recovery, "NewAnswer1"));
        assertEquals("Home-Net", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo", "NewSSID"));
        assertEquals("s3cret-pass", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWPASecurityKeys", "NewWPAPassphrase"));
        started(app, EducationalSliderActivity.class); // the phone joins the new network
    }

    /**
     * A try whose internet check fails ends at "no internet", and the user closes it (the phone's back, "Are you
     * sure": Ok); a second try in the same app, from the router row again, shows Next on its first step, and its
     * values reach the router and the setup ends on the overview.
     */
    @Test
    public void aSecondTryAfterOneThatEndedWithNoInternetShowsNextOnItsFirstStepAndEndsOnTheOverview() throws Exception {
        router = new StandInRouter(0, LocalStorageModel.DEFAULT_PASSWORD, "R7000", false);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        String online = InternetAPIProviderImpl.NETGEAR_URL;
        // no internet behind the router: the check file is asked of the router, which has none
        InternetAPIProviderImpl.NETGEAR_URL = InternetAPIProviderImpl.NETGEAR_ICA_URL = "http://" + router.address() + "/connection-check.chk";
        Application app = ApplicationProvider.getApplicationContext();
        AppStartTest.setUpPhone(app);
        RouterFlow.Screen screen = RouterFlow.injected(app);
        ActivityController<RouterWizardActivity> wizard = null;
        for (int attempt = 1; attempt <= 2; attempt++) {
            screen.navController.showNighthawkProductSelection(); // "Set up manually"
            open(app, ProductSelectionActivity.class).findViewById(R.id.ll_product).performClick();
            Activity reboot = open(app, RebootModemActivity.class);
            while (!reboot.isFinishing()) {
                reboot.findViewById(R.id.nextButton).performClick(); // the power-cycle steps (the second try opens on the last)
            }
            wizard = Robolectric.buildActivity(RouterWizardActivity.class, started(app, RouterWizardActivity.class)).setup();
            assertEquals("Next on the first step of try " + attempt, View.VISIBLE, wizard.get().findViewById(R.id.setup_button).getVisibility());
            wizard.get().findViewById(R.id.setup_button).performClick(); // "Connect power": Next
            screen.routerWizardController().connectNetworkNext(); // "Continue" on the Wi-Fi instructions
            screen.routerWizardController().resumeAppAfterLeaving(); // back in the app on the router's Wi-Fi
            run(app);
            if (attempt == 1) {
                run(app);
                run(app); // the internet check tries again for a minute
                assertEquals(app.getString(R.string.internet_not_connected), ((TextView) wizard.get().findViewById(R.id.bottom_progress_indicator)).getText().toString());
                wizard.get().onBackPressed(); // the phone's back
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Are you sure": Ok
                wizard.pause().stop().destroy(); // the system ends the finished screen
                run(app);
                run(app); // meanwhile the no-internet screen that this try had timed is routed
                InternetAPIProviderImpl.NETGEAR_URL = InternetAPIProviderImpl.NETGEAR_ICA_URL = online;
            }
        }
        wizard.get().findViewById(R.id.setup_button).performClick(); // "Your router is active": Next
        run(app);
        givesTheWiFiAndAdminValues(app, Screens.INSTANCE.awaitFragment(open(app, CreateWiFiNetworkActivity.class), CreateWiFiNetworkFragment.class),
                "Home-Net", "s3cret-pass");
        assertEquals("N3wAdminPass", router.adminPassword());
        assertEquals("Home-Net", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo", "NewSSID"));
        assertEquals("s3cret-pass", router.value("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWPASecurityKeys", "NewWPAPassphrase"));
        joinsTheNewNetworkAndEndsOnTheOverview(app, "Home-Net");
    }

    /** On create-Wi-Fi the user gives these Wi-Fi values, then the admin password and the security questions. */
    private static void givesTheWiFiAndAdminValues(Application app, CreateWiFiNetworkFragment network, String ssid, String passphrase) throws Exception {
        network.getNewViewModel().getSsid().set(ssid);
        network.getNewViewModel().getPassphrase().set(passphrase);
        network.requireView().findViewById(R.id.create_network_btn).performClick();
        run(app);

        Activity admin = Robolectric.buildActivity(ChangeAdminPasswordActivity.class, started(app, ChangeAdminPasswordActivity.class)).create().get();
        ((EditText) admin.findViewById(R.id.setup_password)).setText("N3wAdminPass");
        admin.findViewById(R.id.reset_password_button).performClick();
        Activity questions = Robolectric.buildActivity(SecurityQuestionsActivity.class, started(app, SecurityQuestionsActivity.class)).create().get();
        pick(questions, R.id.security_question1, 1);
        pick(questions, R.id.security_question2, 1);
        ((EditText) questions.findViewById(R.id.security_answer1)).setText("Rex");
        ((EditText) questions.findViewById(R.id.security_answer2)).setText("Oslo");
        questions.findViewById(R.id.security_questions_button).performClick();
        run(app);
    }

    /**
     * While the router restarts its Wi-Fi, the phone joins the new network from the join screen; the wizard finds the
     * router there, and its Ok and Next end the setup on the overview.
     */
    private static void joinsTheNewNetworkAndEndsOnTheOverview(Application app, String ssid) throws Exception {
        Robolectric.buildActivity(EducationalSliderActivity.class, started(app, EducationalSliderActivity.class)).setup();
        run(app);
        run(app); // the router restarts its Wi-Fi
        JoinNetworkActivity join = open(app, JoinNetworkActivity.class);
        Screens.INSTANCE.awaitFragment(join, JoinNetworkFragment.class).requireView().findViewById(R.id.btn_continue).performClick();
        Intent panel = shadowOf(app).getNextStartedActivity();
        // the system's add-network panel adds the new network, and the phone joins it
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID(ssid);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(joined);
        shadowOf(join).receiveResult(panel, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST, new ArrayList<>(List.of(Settings.ADD_WIFI_RESULT_SUCCESS))));
        run(app); // found on the new network: "Firmware up to date"
        RouterWizardActivity wizardScreen = ((NetgearUpApp) app).getComponent().getNavController().routerWizardActivityInstance();
        wizardScreen.findViewById(R.id.setup_button).performClick(); // Ok: "Setup complete"
        run(app);
        wizardScreen.findViewById(R.id.setup_button).performClick(); // Next: the setup ends on the overview
        run(app);
        run(app);
        started(app, OverviewActivity.class);
    }

    /** Runs the router calls and the screens' timers as the app's threads would, for the time the wizard takes. */
    public static void run(Application app) throws Exception {
        for (int i = 0; i < 12; i++) {
            Thread.sleep(100); // the internet check answers on a thread of its own
            RouterFlow.run(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    /** Opens the screen of that class that the app started. */
    private static <T extends Activity> T open(Application app, Class<T> type) {
        return Robolectric.buildActivity(type, started(app, type)).setup().get();
    }

    /** The screen of that class that the app started, after any others. */
    public static Intent started(Application app, Class<? extends Activity> screen) {
        Intent intent = RouterFlow.started(app, screen);
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        return intent;
    }

    /** Taps a question and picks one from the list that opens. */
    public static void pick(Activity screen, int questionId, int position) {
        screen.findViewById(questionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, position, position);
    }
}
