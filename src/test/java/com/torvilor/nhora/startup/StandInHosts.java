package com.torvilor.nhora.startup;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.AppStartTest;
import com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetection;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;

import org.junit.rules.ExternalResource;

import standin.StandInRouter;

/**
 * Test rule: the phone as the start sets it up, and the hosts that the start reaches, pointed at this
 * machine through the settings the app reads. The router's current settings and SOAP answers come
 * from the stand-in router, and the internet probe asks it for a path that it does not serve (so the
 * start sees no internet and reaches no outside host).
 */
public class StandInHosts extends ExternalResource {

    private StandInRouter router;
    private String probeUrl;

    @Override
    protected void before() throws Throwable {
        AppStartTest.setUpPhone(ApplicationProvider.getApplicationContext());
        router = new StandInRouter(0, "password");
        RouterDetection.Companion.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        probeUrl = MicrosoftInternetService.requestUrl;
        MicrosoftInternetService.setRequestUrl("http://" + router.address() + "/ncsi.txt");
    }

    @Override
    protected void after() {
        RouterDetection.Companion.setMockWebServerAddress("");
        RouterBaseSoapService.setMockWebServerUrl("");
        MicrosoftInternetService.setRequestUrl(probeUrl);
        router.stop();
    }
}
