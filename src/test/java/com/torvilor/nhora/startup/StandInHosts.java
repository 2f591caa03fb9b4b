package com.torvilor.nhora.startup;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.torvilor.netgearup.AppStartTest;
import com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetection;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.nhora.cam.CamWrapper;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import standin.StandInCloud;
import standin.StandInRouter;

/**
 * Test rule: the phone as the start sets it up, and the hosts that the start reaches, pointed at this
 * machine through the settings the app reads. The router's current settings and SOAP answers come
 * from the stand-in router, and the internet probe asks it for a path that it does not serve (so the
 * start sees no internet and reaches no outside host), unless the test answers the probe.
 */
public class StandInHosts extends ExternalResource {

    private StandInRouter router;
    private String probeUrl;
    private HttpServer internet;

    @Override
    protected void before() throws Throwable {
        AppStartTest.setUpPhone(ApplicationProvider.getApplicationContext());
        router = new StandInRouter(0, "password");
        RouterDetection.Companion.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        probeUrl = MicrosoftInternetService.requestUrl;
        MicrosoftInternetService.setRequestUrl("http://" + router.address() + "/ncsi.txt");
    }

    /** The stand-in router that the app reaches. */
    public StandInRouter router() {
        return router;
    }

    /** The test answers the probe: the start sees internet (stopped after the test). */
    public void answerTheProbe() throws IOException {
        internet = internet();
    }

    /**
     * The internet behind the router: the probe's file, as Microsoft serves it, from a server on this machine,
     * which the probe asks from now on.
     */
    public static HttpServer internet() throws IOException {
        HttpServer internet = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        internet.createContext("/", exchange -> {
            byte[] body = "Microsoft NCSI".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        internet.start();
        MicrosoftInternetService.setRequestUrl("http://127.0.0.1:" + internet.getAddress().getPort() + "/ncsi.txt");
        return internet;
    }

    /**
     * Starts a stand-in cloud and names it in the app's cloud URL setting; CamWrapper, which sets the account up
     * once per process, is cleared so that the next app start points the account at it.
     */
    public static StandInCloud cloudForTheAppStart() throws Exception {
        StandInCloud cloud = new StandInCloud(0);
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url());
        Field instance = CamWrapper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return cloud;
    }

    @Override
    protected void after() {
        RouterDetection.Companion.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        MicrosoftInternetService.setRequestUrl(probeUrl);
        router.stop();
        if (internet != null) {
            internet.stop(0);
        }
    }
}
