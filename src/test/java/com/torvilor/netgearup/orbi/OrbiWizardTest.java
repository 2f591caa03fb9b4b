package com.torvilor.netgearup.orbi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.torvilor.netgearup.AppStartTest;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.AggregatorEntryPoint;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.nhora.internet.InternetAPIProviderImpl;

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
 * Job 9: the Orbi wizard shows the connect step and, on Next, the power-up sliders; its internet check
 * finds the internet behind the router, and the PPPoE account it is given reaches the router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrbiWizardTest {

    private StandInRouter router;
    private HttpServer internet;
    private String[] checkUrls;

    @Before
    public void setUp() throws Exception {
        router = new StandInRouter(0, "password");
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        // the internet behind the router: the check file that the wizard's internet check reads, over Wi-Fi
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
    public void tearDown() {
        InternetAPIProviderImpl.NETGEAR_URL = checkUrls[0];
        InternetAPIProviderImpl.NETGEAR_ICA_URL = checkUrls[1];
        internet.stop(0);
        RouterBaseSoapService.setMockWebServerUrl("");
        router.stop();
    }

    @Test
    public void connectStepLeadsToThePowerUpSliders() {
        Application app = ApplicationProvider.getApplicationContext();
        AggregatorEntryPoint component = ((NetgearUpApp) app).getComponent();
        OrbiWizardController wizard = component.forTestOrbiWizardController();

        wizard.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OrbiWizardActivity.class.getName(), started.getComponent().getClassName());
        OrbiWizardActivity screen = Robolectric.buildActivity(OrbiWizardActivity.class, started).setup().get();
        assertEquals(String.valueOf(screen.contentModel.orbiConnectEthernetContent.getTitle()), screen.orbiWizardStatusHead.getText().toString());

        screen.orbiWizardPrimaryButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EducationalSliderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void internetCheckFindsTheInternetBehindTheRouter() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppStartTest.setUpPhone(app);
        OrbiWizardController wizard = ((NetgearUpApp) app).getComponent().forTestOrbiWizardController();
        wizard.registerOrbiCallBackHandler();

        wizard.checkInternetConnectivity(0);
        OrbiWizardActivity screen = Robolectric.buildActivity(OrbiWizardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && !screen.wizardStatusModel.stepOrbiInternetDetected.isCompleted(); i++) {
            Thread.sleep(50); // the check answers on a thread of its own
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(String.valueOf(screen.contentModel.orbiInternetDetectionSuccessContent.getTitle()), screen.orbiWizardStatusHead.getText().toString());
    }

    @Test
    public void pppoeAccountReachesTheRouter() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppStartTest.setUpPhone(app);
        RouterFlow.Screen screen = RouterFlow.injected(app);
        RouterFlow.login(app, screen, "password");
        // the router's SOAP port, which detection takes from config.json (80 on a router): the stand-in's own here
        screen.routerStatusModel.soapPort = Integer.parseInt(router.address().split(":")[1]);
        OrbiWizardController wizard = ((NetgearUpApp) app).getComponent().forTestOrbiWizardController();

        wizard.setPPPoE("home-net", "isp-pass", null);
        String account = "";
        for (int i = 0; i < 200 && account.isEmpty(); i++) {
            Thread.sleep(50); // the wizard's router tasks run on a thread of their own
            shadowOf(Looper.getMainLooper()).idle();
            account = router.value("urn:NETGEAR-ROUTER:service:WANIPConnection:1#GetConnectionType", "NewISPLoginname");
        }

        assertEquals("home-net", account);
        assertEquals("PPPoE", router.value("urn:NETGEAR-ROUTER:service:WANIPConnection:1#GetConnectionType", "NewConnectionType"));
    }
}
