package com.torvilor.nhora.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.commonaccount.Activity.sso.SsoActivity;
import com.torvilor.commonaccount.Activity.sso.SsoActivityViewModel;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.JSBridge.JSEvent;
import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.eudata.EuDataOptActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity;
import com.torvilor.nhora.startup.terms.TermsConditionsActivity;
import com.torvilor.nhora.startup.terms.TermsConditionsFragment;
import com.torvilor.nhora.startup.terms.webview.LegalDocumentsWebViewActivity;
import com.torvilor.nhora.startup.terms.webview.LegalDocumentsWebViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.function.Predicate;

import standin.StandInCloud;

/**
 * Job 1 past the splash and job 2: the start goes from the launcher to the splash screen, which on a
 * first run routes to the terms screen; accepting the terms there stores the acceptance and moves on,
 * and its terms link opens the terms document. After sign-in on a router that offers the EU data opt-in,
 * only a user of an EU country is asked, and the choice reaches the router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest {

    @Rule
    public final StandInHosts hosts = new StandInHosts();

    /** Runs the main looper until an activity matching the test is started (others are skipped). */
    public static Intent awaitStarted(Predicate<Intent> wanted) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && wanted.test(next)) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no matching activity was started");
    }

    public static Predicate<Intent> activity(Class<?> type) {
        return intent -> intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /** Runs the main looper until the router has put a screen of the given class in the activity. */
    static void awaitShown(FragmentActivity activity, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
                if (screen.isInstance(shown)) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(screen.getSimpleName() + " was not shown");
    }

    private TermsConditionsActivity startToTheTerms() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent splash = awaitStarted(activity(SplashActivity.class));
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        awaitShown(splashActivity, SplashFragment.class);
        Intent terms = awaitStarted(activity(TermsConditionsActivity.class));
        return Robolectric.buildActivity(TermsConditionsActivity.class, terms).setup().get();
    }

    @Test
    public void firstRunGoesFromTheSplashToTheTerms() throws Exception {
        awaitShown(startToTheTerms(), TermsConditionsFragment.class);
    }

    @Test
    public void acceptingTheTermsStoresItAndMovesOn() throws Exception {
        TermsConditionsActivity terms = startToTheTerms();
        awaitShown(terms, TermsConditionsFragment.class);
        terms.findViewById(R.id.cb_terms_conditions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(terms.findViewById(R.id.btn_agree).isEnabled());
        terms.findViewById(R.id.btn_agree).performClick();
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        Intent next = awaitStarted(intent -> true);
        assertTrue(app.getLocalStorageModel().getTermsAccepted());
        // The wizard goes on to its next step, the notification permission (push education).
        assertEquals(PushEducationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTermsLinkOpensTheTermsDocument() throws Exception {
        TermsConditionsActivity terms = startToTheTerms();
        awaitShown(terms, TermsConditionsFragment.class);
        // The link ignores taps within a second of the device's boot clock start (a double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView text = terms.findViewById(R.id.tv_terms_conditions);
        ((Spanned) text.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(text);
        Intent document = awaitStarted(activity(LegalDocumentsWebViewActivity.class));
        assertEquals(terms.getString(R.string.terms_and_conditions), document.getStringExtra("title"));
        LegalDocumentsWebViewActivity shown = Robolectric.buildActivity(LegalDocumentsWebViewActivity.class, document).setup().get();
        awaitShown(shown, LegalDocumentsWebViewFragment.class);
    }

    @Test
    public void afterSignInOnARouterOfferingTheOptInOnlyAnEuUserIsAskedAboutEuDataAndTheChoiceReachesTheRouter() throws Exception {
        hosts.router().offerRaOptIn();
        StandInCloud cloud = StandInHosts.cloudForTheAppStart();
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        try {
            CamWrapper.get().initCam(app); // the account's set-up at the app's start, against the stand-in cloud
            RouterFlow.Screen screen = RouterFlow.foundAndLoggedIn(app, "password");
            signIn(app, screen, cloud, "BR");
            assertNull(RouterFlow.started(app, EuDataOptActivity.class));

            signIn(app, screen, cloud, "FR");
            EuDataOptActivity euData = Robolectric.buildActivity(EuDataOptActivity.class, RouterFlow.started(app, EuDataOptActivity.class)).setup().get();
            euData.findViewById(R.id.btn_allow).performClick();
            RouterFlow.run(app);
            assertEquals("1", hosts.router().value("urn:NETGEAR-ROUTER:service:UserOptionsTC:1#GetRaEnableStatus", "RaEnableStatus"));
        } finally {
            PreferenceManager.getInstance(app).deleteAllPreferences(); // signed out for the next tests
            System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
            cloud.stop();
        }
    }

    /** The user signs in on the sign-in page as a user of that country, and the setup's billing step goes on signed in. */
    private static void signIn(NetgearUpApp app, RouterFlow.Screen screen, StandInCloud cloud, String country) throws Exception {
        CamWrapper.get().openLoginScreen();
        awaitStarted(activity(SsoActivity.class));
        signedInFromTheSignInPage(app, cloud, country);
        screen.billingSdkHandler.ssoTokenExist();
    }

    /** The sign-in page hands the app its signed-in user of that country, and the app exchanges the code for its tokens. */
    public static void signedInFromTheSignInPage(Application app, StandInCloud cloud, String country) throws InterruptedException {
        handOffFromTheSignInPage(app, cloud, country);
        for (int i = 0; i < 200 && CamWrapper.get().getAccessToken().equals("page-token"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The sign-in page hands the app its signed-in user of that country, with the code for its tokens, as its script does. */
    public static void handOffFromTheSignInPage(Application app, StandInCloud cloud, String country) {
        new SsoActivityViewModel(CommonAccountManager.getInstance(), new SavedStateHandle(), PreferenceManager.getInstance(app)).handleWebViewCallbacks(
                JSEvent.NAVIGATE_TO_DASHBOARD, "{\"userId\":\"u1\",\"token\":\"page-token\",\"refreshToken\":\"page-refresh\","
                        + "\"userEmail\":\"a@b.example\",\"country\":\"" + country + "\",\"code\":\"" + cloud.issueCode() + "\"}");
    }
}
