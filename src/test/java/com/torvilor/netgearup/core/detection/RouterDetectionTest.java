package com.torvilor.netgearup.core.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.AdminLoginActivity;
import com.torvilor.netgearup.core.view.SecurityQaAnsVerifyActivity;
import com.torvilor.nhora.cam.CamWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.StandInCloud;
import standin.StandInRouter;

/**
 * Job 7: local detection finds the router through its currentsetting.htm and asks for the admin login;
 * signed in, it reads the router's serial number, and the app's screens keep the router's model as they resume.
 * Job 6: a router of the admin SSO login method found on the LAN is signed in to through the signed-in
 * account, or, when the account does not hold it, once with its recovery answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterDetectionTest {

    private StandInRouter router;
    private StandInCloud cloud;

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password");
        RouterDetectionService.setMockWebServerAddress(router.address());
        cloud = new StandInCloud(0);
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url());
    }

    @After
    public void tearDown() {
        GlobalModeSetting.soapToken = "";
        GlobalModeSetting.resetLoginMethod();
        CamWrapper.get().getCAM().saveAccessToken("");
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
        RouterDetectionService.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        // the stored router models stay with the process (the store keeps the first test's preferences)
        DataModelLocalStorage.getSharedPreference(ApplicationProvider.getApplicationContext()).edit().clear().commit();
        router.stop();
    }

    @Test
    public void localDetectionReadsTheRouterAndOpensTheAdminLogin() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);

        screen.detectionController.checkLocalConnection();
        RouterFlow.run(app);

        assertEquals("RBR50", screen.routerStatusModel.model);
        assertEquals(AdminLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screensResumeWithTheSignedInRoutersModel() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        screen.detectionController.checkLocalConnection();
        RouterFlow.run(app);
        Intent adminLogin = shadowOf(app).getNextStartedActivity();

        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        RouterFlow.login(app, screen, "password");
        assertEquals("5TX1234567", screen.routerStatusModel.getSerialNumber());
        Robolectric.buildActivity(AdminLoginActivity.class, adminLogin).setup(); // resuming, a screen stores the router's model

        assertEquals("5TX1234567", DataModelLocalStorage.getLastConnectedSerialNum(app));
    }

    @Test
    public void ssoRouterIsSignedInToThroughTheSignedInAccount() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        setUpRouter().adminSso();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        CamWrapper.get().getCAM().saveAccessToken("token-sso"); // the signed-in account
        cloud.addRemoteDevice("token-sso", "5TX1234567", "LAX20", true); // holds the router
        cloud.reachDevice("5TX1234567", router.address());

        signIn(app, screen);
        for (int i = 0; i < 100 && screen.routerStatusModel.getSerialNumber().isEmpty(); i++) {
            Thread.sleep(50); // the account's device list answers on a thread of its own
            RouterFlow.run(app);
        }

        assertTrue("the router gave a SOAP token through the cloud", !GlobalModeSetting.soapToken.isEmpty());
        assertEquals("and answered with it", "5TX1234567", screen.routerStatusModel.getSerialNumber());
    }

    @Test
    public void ssoRouterNotOnTheAccountTakesItsRecoveryAnswersOnce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        setUpRouter();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        screen.detectionController.checkLocalConnection(); // the answers its set-up gave it
        RouterFlow.run(app);
        RouterFlow.login(app, screen, "password");
        screen.deviceAPIController.sendUpdateAdminPassword("password", "password", "1", 1, "Rex", 2, "Oslo");
        RouterFlow.run(app);
        router.adminSso();
        CamWrapper.get().getCAM().saveAccessToken("token-sso"); // an account that does not hold it

        signIn(app, screen);
        Intent qa = null;
        int asked = 0;
        for (int i = 0; i < 100 && asked == 0; i++) {
            Thread.sleep(50);
            RouterFlow.run(app);
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (SecurityQaAnsVerifyActivity.class.getName().equals(started.getComponent().getClassName())) {
                    qa = started;
                    asked++;
                }
            }
        }
        RouterFlow.run(app);
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            asked += SecurityQaAnsVerifyActivity.class.getName().equals(started.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals("the recovery answers are asked once", 1, asked);

        SecurityQaAnsVerifyActivity answers = Robolectric.buildActivity(SecurityQaAnsVerifyActivity.class, qa).create().get();
        ((EditText) answers.findViewById(R.id.security_answer1)).setText("Rex");
        ((EditText) answers.findViewById(R.id.security_answer2)).setText("Oslo");
        answers.findViewById(R.id.security_questions_button).performClick();
        RouterFlow.run(app);
        assertTrue("the right answers sign in and close the screen", answers.isFinishing());
        assertTrue("and the login that asked for them hears back", !screen.routerSsoHandler.isLoginInProgress);
    }

    /** A set-up router (of a model whose firmware has the SOAP login) in place of the first one. */
    private StandInRouter setUpRouter() throws Exception {
        router.stop();
        router = new StandInRouter(0, "password", "LAX20", true);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        return router;
    }

    /** Detection on the LAN (the phone's internet check passed) and the login that follows it. */
    private static void signIn(Application app, RouterFlow.Screen screen) throws Exception {
        screen.routerStatusModel.internetAvailable = true;
        screen.detectionController.checkLocalConnection();
        RouterFlow.run(app);
        assertTrue(GlobalModeSetting.isRouterSsoSupported());
        RouterFlow.login(app, screen, "");
    }
}
