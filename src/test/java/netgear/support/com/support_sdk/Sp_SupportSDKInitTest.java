package netgear.support.com.support_sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.OAuthAccessTokenProvider;
import com.torvilor.commonaccount.Model.hybridevents.UserInfo;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.startup.StartPathTest;
import com.torvilor.nhora.startup.StandInHosts;

import java.lang.reflect.Proxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import standin.StandInCloud;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account screens start support through the SDK, which opens its landing screen: products and topics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Sp_SupportSDKInitTest {

    /**
     * Shared by both tests; the second one asks it for a sign-in code.
     */
    private static StandInCloud cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        // Started before any test, so the app start under NetgearUpApp can reach it.
        cloud = StandInHosts.cloudForTheAppStart();
    }

    @AfterClass
    public static void stopCloud() {
        // Cleared before the cloud stops, so later classes in the same JVM do not read this
        // cloud's address.
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
    }

    @After
    public void signOut() {
        // The account keeps its tokens in the preferences of the first app start, for the whole JVM: signed out,
        // the next tests' splash loads the bundled config as for a new user.
        PreferenceManager.getInstance(ApplicationProvider.getApplicationContext()).deleteAllPreferences();
    }

    @Test
    public void startingSupportOpensTheLandingScreenWithTheSession() {
        Application app = ApplicationProvider.getApplicationContext();
        // A dynamic proxy implements TransitionTrackerSupport with every method returning null, so
        // the SDK gets a tracker that records nothing.
        TransitionTrackerSupport tracker = (TransitionTrackerSupport) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TransitionTrackerSupport.class}, (p, m, a) -> null);
        Sp_SupportSDKInit sdk = Sp_SupportSDKInit.getInstance();

        // initSupportSDK must come before startSupportSDK, which uses the base URL and tracker set
        // here.
        sdk.initSupportSDK(app, "http://127.0.0.1:8081/", "api-key", "NightHawk", null, tracker);
        sdk.startSupportSDK("oc-token", "cloud-id", "US", "user@example.com");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Sp_LandingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8081/", started.getStringExtra("baseUrl"));
        assertEquals("oc-token", started.getStringExtra("ocToken"));
        // The integrating name reads "Up" although "NightHawk" was passed, so it does not come
        // straight from this argument.
        assertEquals("Up", sdk.getIntegratingAppName());

        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class, started).setup().get();
        TabLayout tabs = landing.findViewById(R.id.sp_landing_tabs);
        // The landing screen must inflate with exactly two tabs.
        assertEquals(2, tabs.getTabCount());
    }

    @Test
    @Config(application = NetgearUpApp.class)
    public void aSignedInUsersSupportStartOpensSupportNotTheSignIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CommonAccountManager cam = CamWrapper.get().getCAM();
        // The hybrid sign-in page hands over the user and its code, which the account exchanges for its tokens.
        cam.saveTokensOnLoginSuccess(new UserInfo("u1", "page-token", "page-refresh", "a@b.example", "US",
                null, null, null, null, null, cloud.issueCode()));
        // runBlocking waits for getOAuthToken, so the code has been exchanged for tokens before
        // support starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> OAuthAccessTokenProvider.INSTANCE.getOAuthToken(continuation));

        // The empty Runnable is the callback; the test checks the started activity instead.
        cam.startSupportSDK(app, () -> { });
        // Accepts the next started activity of any kind; it must be the landing screen, not a
        // sign-in page.
        Intent started = StartPathTest.awaitStarted(intent -> true);
        assertEquals(Sp_LandingActivity.class.getName(), started.getComponent().getClassName());
        // The xCloudId extra carries the "u1" user id saved above.
        assertEquals("u1", started.getStringExtra("xCloudId"));
    }
}
