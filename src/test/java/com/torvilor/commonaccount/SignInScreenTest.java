/*
 * Exercises the account sign-in flow: opening sign-in or sign-up starts SsoActivity, whose view
 * model, JavaScript bridge and web client are driven directly, and a signed-in page's tokens are
 * exchanged for the cloud's. Each test initializes the CommonAccountManager singleton itself,
 * against a local address or a StandInCloud, since the singleton keeps its setup between tests.
 * The shared EarlierPreferences rule puts the preference singleton back after each test. The last
 * two tests run under the full app class, end the session with an expired-token signal and pass
 * through signInFromTheExpiredTokenDialog before checking that setup or overview polling picks up
 * again.
 */
package com.torvilor.commonaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.commonaccount.Activity.nointernet.NoInternetFragment;
import com.torvilor.commonaccount.Activity.sso.SsoActivity;
import com.torvilor.commonaccount.Activity.sso.SsoActivityViewModel;
import com.torvilor.commonaccount.Controller.AccessTokenProvider;
import com.torvilor.commonaccount.Fragment.PrivacyPolicyFragment;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.JSBridge.JSEvent;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.detection.DataModelLocalStorage;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterDeviceGetInfoSoapService;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.TokenExpiredDialogActivity;
import com.torvilor.netgearup.core.view.WizardActivity;
import com.torvilor.nhora.startup.StartPathTest;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInCloud;
import standin.StandInRouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 3: opening sign-in starts the sign-in screen on the hybrid login page of the configured
 * account site (reached through the logout page, which ends any earlier web session). The screen's
 * layout needs the merged data-binding mapper, not built yet, so the page is read from the
 * screen's view model, built from the start intent as the screen builds it. Signing in from the
 * expired-token dialog goes on with the app's setup, or polls the open overview again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class SignInScreenTest {

    /**
     * Ignores every transition callback, so the manager can be initialized with a tracker that
     * does nothing.
     */
    private static class NoTracking implements TransitionTrackerCam {
        @Override public void begin() { }
        @Override public void begin(String transitionName, TransitionTypeCam type) { }
        @Override public void begin(String transitionName) { }
        @Override public void end(String transitionName) { }
        @Override public void end(String transitionName, TransitionTypeCam type) { }
        @Override public void cancelPendingTransition() { }
        @Override public void cancelPendingTransition(String transitionName) { }
    }

    /**
     * Restores the preference singleton after each test, so the app that this test binds it to
     * does not stay bound for later tests.
     */
    @Rule public final AccountManagementTest.EarlierPreferences earlierPreferences = new AccountManagementTest.EarlierPreferences();

    @Test
    public void loginOpensTheHybridLoginPageAfterLoggingOut() {
        Application app = ApplicationProvider.getApplicationContext();
        String site = "http://127.0.0.1:8082/";
        CommonAccountManager cam = CommonAccountManager.getInstance();
        cam.initialize(app, "key", "http://127.0.0.1:8082/api/", "QA", null, null, site, new NoTracking());

        cam.openLoginScreen();
        // openLoginScreen starts its activity from the application context, so the intent is read
        // from the application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SsoActivity.class.getName(), started.getComponent().getClassName());

        Bundle extras = started.getExtras();
        // Each extra becomes an entry of the map, giving the view model the same saved state the
        // screen would hand it.
        Map<String, Object> state = new HashMap<>();
        for (String key : extras.keySet()) state.put(key, extras.get(key));
        SsoActivityViewModel viewModel = new SsoActivityViewModel(cam, new SavedStateHandle(state),
                PreferenceManager.getInstance(app));
        viewModel.initWebViewUrl(false, false);
        Uri loaded = Uri.parse(viewModel.getUrl());
        assertTrue(loaded.toString().startsWith(site + "logout?"));
        // getQueryParameter decodes the redirectUrl value, so it can be compared with the plain
        // login/hybrid?platform=Android path.
        String redirect = loaded.getQueryParameter("redirectUrl");
        assertTrue(redirect, redirect.startsWith(site + "login/hybrid?platform=Android"));
    }

    @Test
    public void theSignUpPagesAccountTermsLinkOpensTheTermsPageOverItAndBackReturnsToIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CommonAccountManager cam = CommonAccountManager.getInstance();
        cam.initialize(app, "key", "http://127.0.0.1:8082/api/", "QA", null, null, "http://127.0.0.1:8082/", new NoTracking());
        cam.openSignUpScreen();
        // The activity is built from the intent openSignUpScreen started, so it sees the same
        // extras.
        SsoActivity page = Robolectric.buildActivity(SsoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Gives the screen a connected Wi-Fi network when it checks connectivity.
        AccountManagementTest.connectWifi(page);

        // the sign-up page's account-terms link calls the screen's bridge as the page's script does
        Object bridge = shadowOf((WebView) page.findViewById(R.id.m_landing_web_view))
                .getJavascriptInterface(JSEvent.OPEN_NETGEAR_ACCOUNT_TERMS_URL.getEventName());
        // The bridge's class is not reachable from here, so performClick(String) is looked up and
        // called by reflection, with setAccessible letting the call through.
        Method click = bridge.getClass().getMethod("performClick", String.class);
        click.setAccessible(true);
        click.invoke(bridge, "http://127.0.0.1:8082/account-terms");
        // Idling the main looper runs the posted fragment transaction before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment terms = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The message shows which fragment was found if the check fails.
        assertTrue(String.valueOf(terms), terms instanceof PrivacyPolicyFragment && terms.isVisible());

        // Back pops only the terms fragment: it is removed, and the activity keeps running on the
        // sign-up page.
        page.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(terms.isAdded());
        assertFalse(page.isFinishing());
    }

    @Test
    public void anAbortedPictureOnTheSignInPageLeavesThePageUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CommonAccountManager cam = CommonAccountManager.getInstance();
        cam.initialize(app, "key", "http://127.0.0.1:8082/api/", "QA", null, null, "http://127.0.0.1:8082/", new NoTracking());
        cam.openLoginScreen();
        SsoActivity page = Robolectric.buildActivity(SsoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AccountManagementTest.connectWifi(page);

        // the page's logo is cancelled while loading; the page itself has loaded
        WebView web = page.findViewById(R.id.m_landing_web_view);
        // isForMainFrame returns false, marking this as a resource inside the page rather than the
        // page itself.
        WebResourceRequest logo = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("http://127.0.0.1:8082/logo.png"); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // The error carries the connection-aborted code the screen's web client compares against.
        WebResourceError aborted = new WebResourceError() {
            @Override public int getErrorCode() { return Constants.ERROR_CODE_CONNECTION_ABORTED; }
            @Override public CharSequence getDescription() { return "net::ERR_CONNECTION_ABORTED"; }
        };
        ShadowChoreographer.setPaused(true); // the no-internet screen's animation would run on without end
        // The web client's error callback is called directly, as a WebView would report the failed
        // image load.
        shadowOf(web).getWebViewClient().onReceivedError(web, logo, aborted);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The container must not hold the no-internet screen; an aborted side resource leaves the
        // page shown.
        assertFalse(String.valueOf(shown), shown instanceof NoInternetFragment);
    }

    @Test
    public void signedInPageHandsTheSessionToTheAppAndItsRefreshTokenRenewsIt() throws Exception {
        StandInCloud cloud = new StandInCloud(0);
        try {
            Application app = ApplicationProvider.getApplicationContext();
            CommonAccountManager cam = CommonAccountManager.getInstance();
            // The API base is the cloud's URL plus api/, and the account site is the cloud's URL
            // itself.
            cam.initialize(app, "key", cloud.url() + "api/", "QA", null, null, cloud.url(), new NoTracking());
            PreferenceManager preferences = PreferenceManager.getInstance(app);

            // After the hand-off the access token is still the page's token until the code
            // exchange replaces it.
            StartPathTest.handOffFromTheSignInPage(app, cloud, "US");
            // Waits up to 100 rounds of 50 ms, about 5 seconds, idling the main looper each round
            // so results posted to it are applied.
            for (int i = 0; i < 100 && cam.getAccessToken().equals("page-token"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            String signedIn = cam.getAccessToken();
            // The exchanged tokens start with access- and refresh-, and the email comes from the
            // page's user.
            assertTrue(signedIn, signedIn.startsWith("access-"));
            assertTrue(preferences.getRefreshToken().startsWith("refresh-"));
            assertEquals("a@b.example", preferences.getEmail());

            // The refresh token renews the session's access token (the interceptors ask this way).
            String renewed = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> AccessTokenProvider.INSTANCE.getAccessToken(continuation));
            // A renewed token must differ from the first one and be stored back in the manager.
            assertTrue(renewed, renewed.startsWith("access-") && !renewed.equals(signedIn));
            assertEquals(renewed, cam.getAccessToken());
        } finally {
            cloud.stop();
        }
    }

    @Test
    @Config(application = NetgearUpApp.class)
    public void signingInFromTheExpiredTokenDialogGoesOnWithTheSetup() throws Exception {
        StandInCloud cloud = new StandInCloud(0);
        try {
            NetgearUpApp app = ApplicationProvider.getApplicationContext();
            // The app's injected screen objects are used by the test to trigger and inspect the
            // same state the app uses.
            RouterFlow.Screen screen = RouterFlow.injected(app);
            CommonAccountManager cam = CommonAccountManager.getInstance(); // set up by the process's first app: here for this one
            cam.initialize(app, "key", cloud.url() + "api/", "QA", null, null, cloud.url(), new NoTracking());
            // The app stands in its setup, no dashboard open; the session ends and is not renewed (no refresh token).
            screen.deviceAPIController.showExpiredToken(app);
            signInFromTheExpiredTokenDialog(app, cloud);

            // awaitStarted waits for the wizard's start, after which its current step must be
            // product detection.
            StartPathTest.awaitStarted(StartPathTest.activity(WizardActivity.class)); // the setup detects the router again
            assertEquals(screen.contentModel.stepDetectProduct, screen.wizardStatusModel.currentWizardStepcontent);
        } finally {
            // The manager's events callback is cleared so the singleton holds no reference to this
            // app for later tests.
            CommonAccountManager.getInstance().setCamSDKEvents(null);
            cloud.stop();
        }
    }

    @Test
    @Config(application = NetgearUpApp.class)
    public void signingInFromTheExpiredTokenDialogPollsTheOpenOverviewAgain() throws Exception {
        StandInCloud cloud = new StandInCloud(0);
        // The router is served locally, and both the detection service and the SOAP service are
        // pointed at its address.
        StandInRouter router = new StandInRouter(0, "password");
        RouterDetectionService.setMockWebServerAddress(router.address());
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        try {
            CommonAccountManager.getInstance().initialize(app, "key", cloud.url() + "api/", "QA", null, null, cloud.url(), new NoTracking());
            screen.detectionController.checkLocalConnection(); // detection and the admin login that the start goes through
            RouterFlow.run(app);
            RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
            RouterFlow.login(app, screen, "password");
            screen.navController.showOverview("Orbi");
            // The overview is built from the intent the app started for it, so it runs with the
            // app's own extras.
            OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class, RouterFlow.started(app, OverviewActivity.class)).setup().get();
            screen.navController.hideUnhideOverviewProgressBar(false); // the overview waits for the polling's router values

            // a router call through the cloud answers that the session expired, and the session is not renewed
            Robolectric.buildService(RouterDeviceGetInfoSoapService.class).create().get().dispatchTokenExpiredIntent();
            signInFromTheExpiredTokenDialog(app, cloud);

            // 400 rounds of at least 50 ms give about 20 seconds, longer than the 10 s pause
            // before polling resumes; the loop ends as soon as the progress bar is no longer
            // visible.
            for (int i = 0; i < 400 && overview.progressBar.getVisibility() == View.VISIBLE; i++) { // polling resumes after 10 s
                RouterFlow.run(app);
                Thread.sleep(50);
            }
            assertEquals(View.GONE, overview.progressBar.getVisibility()); // a polling round brought the router's values
        } finally {
            // Cleanup stops the update task, clears the stored router data and resets both service
            // addresses to empty, so later tests start with no router remembered.
            screen.deviceAPIController.stopUpdateTask();
            DataModelLocalStorage.getSharedPreference(app).edit().clear().commit();
            RouterDetectionService.setMockWebServerAddress("");
            RouterBaseSoapService.setMockWebServerUrl("");
            CommonAccountManager.getInstance().setCamSDKEvents(null);
            router.stop();
            cloud.stop();
        }
    }

    /** The expired-token dialog opens; its OK opens the sign-in page, where the user signs in. */
    private static void signInFromTheExpiredTokenDialog(Application app, StandInCloud cloud) throws Exception {
        // Each step waits for the activity the previous step started, so the page hand-off only
        // runs once SsoActivity has been started.
        Intent dialog = StartPathTest.awaitStarted(StartPathTest.activity(TokenExpiredDialogActivity.class));
        // Building the dialog activity shows its alert, which ShadowDialog then reports as the
        // latest dialog.
        Robolectric.buildActivity(TokenExpiredDialogActivity.class, dialog).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartPathTest.awaitStarted(StartPathTest.activity(SsoActivity.class));

        StartPathTest.handOffFromTheSignInPage(app, cloud, "US");
    }
}
